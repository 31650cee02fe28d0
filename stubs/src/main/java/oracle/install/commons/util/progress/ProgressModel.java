package oracle.install.commons.util.progress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the installer framework's progress model: the job trees the progress page shows. */
public class ProgressModel
{
   private final List<CompositeJob> m_jobs = new ArrayList<>();

   public synchronized void clear()
   {
      m_jobs.clear();
   }

   public synchronized void setCompositeJobs(CompositeJob[] jobs)
   {
      m_jobs.clear();
      m_jobs.addAll(Arrays.asList(jobs));
   }

   public synchronized List<CompositeJob> getCompositeJobs()
   {
      return new ArrayList<>(m_jobs);
   }

   /** The fraction of all the jobs done, 0 to 1. */
   public synchronized float getProgress()
   {
      if (m_jobs.isEmpty())
      {
         return 0f;
      }
      float sum = 0;
      for (CompositeJob j : m_jobs)
      {
         sum += j.getProgress();
      }
      return sum / m_jobs.size();
   }
}

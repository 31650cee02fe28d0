package oracle.install.commons.util.progress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the installer framework's job group: its jobs run in order; a required job that
 * fails stops the rest. Its status follows from its jobs' (a required one failed: FAILED; an
 * optional failure or a partial success: SUCCEEDED_PARTIALLY; all done well: SUCCEEDED), its
 * progress is their weighted progress.
 */
public class CompositeJob extends Job
{
   private final List<Job> m_jobs = new ArrayList<>();
   private Status m_ownStatus;

   public CompositeJob()
   {
      this("CompositeJob", "");
   }

   public CompositeJob(String id, String description)
   {
      super(id, description);
   }

   public synchronized void add(Job job)
   {
      m_jobs.add(job);
   }

   public synchronized void add(Job job, boolean required)
   {
      job.setRequired(required);
      m_jobs.add(job);
   }

   public synchronized void remove(Job job)
   {
      m_jobs.remove(job);
   }

   public synchronized void removeAll()
   {
      m_jobs.clear();
   }

   public synchronized List<Job> getJobs()
   {
      return new ArrayList<>(m_jobs);
   }

   /** Shares this job's weight among its jobs after their weightage, down the tree. */
   public void calibrate()
   {
      List<Job> jobs = getJobs();
      float total = 0;
      for (Job j : jobs)
      {
         total += Math.max(0f, j.getWeightage());
      }
      for (Job j : jobs)
      {
         float share = total > 0 ? Math.max(0f, j.getWeightage()) / total : (jobs.isEmpty() ? 0 : 1f / jobs.size());
         j.setActualWeightage(getActualWeightage() * share);
         if (j instanceof CompositeJob)
         {
            ((CompositeJob) j).calibrate();
         }
      }
   }

   @Override
   public Callable<?> getWork()
   {
      return () ->
      {
         for (Job job : getJobs())
         {
            job.run();
            if (job.getStatus() == Status.FAILED && job.isRequired())
            {
               break;
            }
         }
         return null;
      };
   }

   @Override
   public void setStatus(Status status)
   {
      m_ownStatus = status;
   }

   @Override
   public Status getStatus()
   {
      List<Job> jobs = getJobs();
      if (jobs.isEmpty())
      {
         return m_ownStatus != null ? m_ownStatus : Status.PENDING;
      }
      if (m_ownStatus == Status.FAILED)
      {
         return Status.FAILED;
      }
      boolean pending = false;
      boolean running = false;
      boolean failed = false;
      boolean partial = false;
      boolean succeeded = false;
      for (Job j : jobs)
      {
         switch (j.getStatus())
         {
            case PENDING: pending = true; break;
            case INPROGRESS: running = true; break;
            case FAILED:
               if (j.isRequired())
               {
                  failed = true;
               }
               else
               {
                  partial = true;
               }
               break;
            case SUCCEEDED_PARTIALLY: partial = true; break;
            default: succeeded = true; break;
         }
      }
      if (running || (pending && (succeeded || partial) && !failed))
      {
         return Status.INPROGRESS;
      }
      if (failed)
      {
         return Status.FAILED;
      }
      if (pending)
      {
         return Status.PENDING;
      }
      return partial ? Status.SUCCEEDED_PARTIALLY : Status.SUCCEEDED;
   }

   @Override
   public float getProgress()
   {
      List<Job> jobs = getJobs();
      if (jobs.isEmpty())
      {
         return super.getProgress();
      }
      float total = 0;
      float done = 0;
      for (Job j : jobs)
      {
         float w = Math.max(0f, j.getWeightage());
         total += w;
         done += w * j.getProgress();
      }
      return total > 0 ? done / total : 0f;
   }
}

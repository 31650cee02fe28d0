package oracle.install.commons.util.progress;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Stand-in for the installer framework's job helpers: time stamps and job-tree dumps. */
public final class JobHelper
{
   public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

   private JobHelper()
   {
   }

   public static Date getDateTime()
   {
      return new Date();
   }

   /** The tree of jobs, one per line, indented, with status and weight. */
   public static String getJobTreeAsString(Job job)
   {
      StringBuilder sb = new StringBuilder();
      append(sb, job, 0);
      return sb.toString();
   }

   private static void append(StringBuilder sb, Job job, int depth)
   {
      sb.append("   ".repeat(depth)).append(job.getDescription()).append(" [").append(job.getStatus())
            .append(", ").append(job.getActualWeightage()).append("]\n");
      if (job instanceof CompositeJob)
      {
         for (Job j : ((CompositeJob) job).getJobs())
         {
            append(sb, j, depth + 1);
         }
      }
   }

   /** Sets the status of the job and of every job under it. */
   public static void setStatusRecursively(Job job, Status status)
   {
      job.setStatus(status);
      if (job instanceof CompositeJob)
      {
         for (Job j : ((CompositeJob) job).getJobs())
         {
            setStatusRecursively(j, status);
         }
      }
   }
}

// Stand-in for a job-queue library's job.
package work;

public interface Job {
    void execute();
}

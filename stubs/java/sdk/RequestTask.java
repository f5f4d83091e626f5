// Stand-in for the social SDK's async request task.
package sdk;

public final class RequestTask {
    public static int taskCount;
}

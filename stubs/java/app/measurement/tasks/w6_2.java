// Stand-in for Google Analytics' service-connection handler; plain: its thread and set-up checks pass, tasks run at once.
package app.measurement.tasks;

public class w6_2 {
    public void j() {
    }

    public void s() {
    }

    // App metadata; the stand-in keeps none.
    public String J(boolean forUpload) {
        return null;
    }

    public void w(Runnable task) {
        task.run();
    }
}

// Stand-in for Google Analytics' service helper: the service (a) and its logger (b).
package app.measurement.tasks;

public final class k7_2 {
    public final Object a;
    private final s3_2 logger;

    public k7_2(Object service, s3_2 logger) {
        this.a = service;
        this.logger = logger;
    }

    public s3_2 b() {
        return logger;
    }
}

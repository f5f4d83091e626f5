/*
 * Runnable that defers one of two event calls, with the choice fixed by the constructor used: the
 * w5_2 constructor sets mode 0 and the t6_2 constructor sets mode 1. Both store the owner and two
 * payloads in Object fields, and run() casts them back to the types that constructor accepted.
 */
package app.measurement.tasks;

import u7.wc_2;

public final class EventDispatchTask implements Runnable {
    // 0 for the w5_2 task, 1 for the t6_2 task.
    public final int mode;
    public final c2_2 owner;
    public final Object first;
    public final Object second;
    public final long timestamp;
    public final boolean flag;

    public EventDispatchTask(w5_2 owner, r5_2 first, long timestamp, boolean flag, r5_2 second) {
        this.mode = 0;
        this.owner = owner;
        this.first = first;
        this.timestamp = timestamp;
        this.flag = flag;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((w5_2) this.owner).J((r5_2) this.first);
                w5_2.M((w5_2) this.owner, (r5_2) this.first, this.timestamp, false, this.flag);
                wc_2.a();
                // M always runs first, with false as its fourth argument; N runs only when x(null,
                // d0_2.r0) on the owner's a_5.g returns true.
                if (((w5_2) this.owner).a_5.g.x(null, d0_2.r0)) {
                    w5_2.N((w5_2) this.owner, (r5_2) this.first, (r5_2) this.second);
                }
                break;
            default:
                ((t6_2) this.owner).z((u6_2) this.first, (u6_2) this.second, this.timestamp, this.flag, null);
                break;
        }
    }

    /**
     * Unlike the other constructor, this one takes second before timestamp.
     */
    public EventDispatchTask(t6_2 owner, u6_2 first, u6_2 second, long timestamp, boolean flag) {
        this.mode = 1;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.flag = flag;
    }
}

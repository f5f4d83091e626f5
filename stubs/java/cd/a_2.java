package cd;

import java.io.IOException;

/** Stands in for zip4j's ZipException (obfuscated cd.a). */
public class a_2 extends IOException {
    public a_2(Throwable cause) {
        super(cause);
    }
}

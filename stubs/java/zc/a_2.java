package zc;

import java.io.File;

/** Stands in for zip4j's ZipFile (obfuscated zc.a), handing on to net.lingala.zip4j.ZipFile; e is the password. */
public final class a_2 {
    public final File file;
    public char[] e;

    public a_2(File file) {
        this.file = file;
    }

    /** isEncrypted */
    public final boolean c() throws cd.a_2 {
        try (net.lingala.zip4j.ZipFile zip = new net.lingala.zip4j.ZipFile(file)) {
            return zip.isEncrypted();
        } catch (java.io.IOException ex) {
            throw new cd.a_2(ex);
        }
    }

    /** extractAll */
    public final void a(String destination) throws cd.a_2 {
        try (net.lingala.zip4j.ZipFile zip = new net.lingala.zip4j.ZipFile(file, e)) {
            zip.extractAll(destination);
        } catch (java.io.IOException ex) {
            throw new cd.a_2(ex);
        }
    }
}

// Stand-in for the cloud-phone SDK's helper (not served by any registry): only what src/main/java calls.
package app;

import java.io.File;

public class FileDeleter {
    /** Deletes a file or a folder with all it holds. */
    public static boolean delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        return f.delete();
    }
}

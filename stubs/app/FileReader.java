// Stand-in for the cloud-phone SDK's helper (not served by any registry): only what src/main/java calls.
package app;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileReader {
    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readBytes(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}

/*
 * Creates temporary files in a given directory and walks file trees to a chosen depth. The walk
 * sends any exception back to the caller unwrapped, even though the method declares no checked
 * exception.
 */
package app.compat;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;

public final class FileTreeUtils {
    public static Path createTempFileIn(Path directory, FileAttribute<?>[] attrs) throws IOException {
        // The prefix is fixed, and the null suffix makes Files use ".tmp".
        return Files.createTempFile(directory, "FileBackedOutputStream", null, attrs);
    }

    public static void walkFileTreeWithDepth(Path start, Set<FileVisitOption> options, int maxDepth, FileVisitor<? super Path> visitor) {
        try {
            Files.walkFileTree(start, options, maxDepth, visitor);
        } catch (Throwable throwable) {
            // An IOException from the walk reaches the caller as the same object, not wrapped, so
            // callers have to catch it as Exception or Throwable.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast is erased at run time and checks nothing, so the throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw, and no value is ever
        // returned.
        throw (T) throwable;
    }
}

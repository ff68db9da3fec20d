/*
 * Static wrappers that each make one call: clipping a canvas, building color spaces, typefaces and
 * audio-focus builders, registering a service receiver, and creating file-system exceptions. None
 * of them keep state, and each result goes back to the caller without change.
 */
package app.compat;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;

import com.zendara.voice.translate.service.WidgetService;
import com.zendara.voice.translate.service.WidgetService$receiver$1;

import java.nio.file.FileSystemException;

public final class CanvasTypefaceUtils {
    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transfer) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transfer);
    }

    public static void registerWidgetReceiver(WidgetService service, WidgetService$receiver$1 receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver, not only
        // broadcasts from this app.
        service.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static Typeface.Builder createTypefaceFromAssets(AssetManager assets, String path) {
        return new Typeface.Builder(assets, path);
    }

    public static FileSystemException createRecursiveCopyException(String file, String other) {
        // Both paths are stored on the exception, so a handler can report which directory was
        // being copied and where it was going.
        return new FileSystemException(file, other, "Recursively copying a directory into its subdirectory is prohibited.");
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static FileSystemException createFileSystemException(String file) {
        // Only the file is set here; the other path and the reason stay null.
        return new FileSystemException(file);
    }
}

/*
 * Holds, as final references set once, the inputs an image data source needs: header parsers, a
 * Uri-to-Cursor provider, a Glide byte-array pool and a content resolver.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

public final class ImageDataContext {
    public final UriCursorProvider cursorProvider;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> headerParsers;

    /**
     * The parser list comes first among the arguments, unlike the field order.
     */
    public ImageDataContext(List<ImageHeaderParser> list, UriCursorProvider uriCursorProvider, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.cursorProvider = uriCursorProvider;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.headerParsers = list;
    }
}

/*
 * Turns a content Uri into a Cursor; each implementation chooses how the query runs.
 */
package app.image;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorProvider {
    Cursor query(Uri uri);
}

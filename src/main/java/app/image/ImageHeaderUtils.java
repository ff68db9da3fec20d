/*
 * Declares no members, so it carries no state or behaviour.
 */
package app.image;

public final class ImageHeaderUtils {
}

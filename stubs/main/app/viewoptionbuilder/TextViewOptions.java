// Stands in for the text options of the app maker's ad library (see NativeAdViewOptions); nothing is drawn
// from them.
package app.viewoptionbuilder;

public class TextViewOptions {
    private TextViewOptions() {
    }

    public static TextViewOptions create() {
        return new TextViewOptions();
    }
}

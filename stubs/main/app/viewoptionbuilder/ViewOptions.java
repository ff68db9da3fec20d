// Stands in for the view options of the app maker's ad library (see NativeAdViewOptions); nothing is drawn
// from them.
package app.viewoptionbuilder;

public class ViewOptions {
    private ViewOptions() {
    }

    public static ViewOptions create() {
        return new ViewOptions();
    }

    public ViewOptions setBgColorRes(int colorRes) {
        return this;
    }
}

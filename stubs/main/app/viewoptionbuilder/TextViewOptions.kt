// Stand-in for the maker's view-option builder (app.viewoptionbuilder, no public artifact): options for a
// text view of an ad layout.
package app.viewoptionbuilder

class TextViewOptions : ViewOptions() {
    companion object {
        @JvmStatic
        fun create() = TextViewOptions()
    }
}

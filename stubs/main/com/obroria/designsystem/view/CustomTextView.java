// Stand-in for the maker's design-system text view (com.obroria.designsystem, no public artifact): a TextView
// whose weight is chosen by setFont/getFont from the sans-serif faces the system has.
package com.obroria.designsystem.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    // Same values as the app's font enum (attr feature_billing_text_font: regular, medium, bold).
    public static final int REGULAR = 0;
    public static final int MEDIUM = 1;
    public static final int BOLD = 2;
    public static final int SEMIBOLD = 3;

    private int font = REGULAR;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getFont() {
        return font;
    }

    public void setFont(int font) {
        this.font = font;
        setTypeface(typefaceOf(font));
    }

    private static Typeface typefaceOf(int font) {
        switch (font) {
            case BOLD:
                return Typeface.DEFAULT_BOLD;
            case MEDIUM:
            case SEMIBOLD:
                if (Build.VERSION.SDK_INT >= 28) {
                    return Typeface.create(Typeface.DEFAULT, font == SEMIBOLD ? 600 : 500, false);
                }
                return Typeface.create("sans-serif-medium", Typeface.NORMAL);
            default:
                return Typeface.DEFAULT;
        }
    }
}

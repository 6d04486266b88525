// Stand-in for the reader library's page style (g.d.a.h.f_2), which is not published:
// text size, line spacing, padding and colours, in px from the context's display metrics.
package g.d.a.h;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class f_2 {

    private final float textSize;
    private final float lineSpacing;
    private final float padding;

    public f_2(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, metrics);
        lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, metrics);
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
    }

    public float getTextSize() {
        return textSize;
    }

    /** Extra space between two lines, in px. */
    public float getLineSpacing() {
        return lineSpacing;
    }

    /** Space on every side of the page, in px. */
    public float getPadding() {
        return padding;
    }

    public int getTextColor() {
        return Color.rgb(0x33, 0x33, 0x33);
    }

    public int getBackgroundColor() {
        return Color.rgb(0xF5, 0xF0, 0xE1);
    }
}

package g.e.a.p;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** Thin stand-in for QMUIDisplayHelper under its shrunk name: a is dp2px. */
public final class e_2 {
    private e_2() {
    }

    public static int a(Context context, int dp) {
        return QMUIDisplayHelper.dp2px(context, dp);
    }
}

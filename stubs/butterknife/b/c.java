package butterknife.b;

import android.view.View;

import butterknife.internal.Utils;

/** Thin stand-in for ButterKnife's Utils under its shrunk name; hands on to the served class. */
public final class c {
    private c() {
    }

    /** findRequiredViewAsType */
    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** findRequiredView */
    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** castView */
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}

// Stand-in for the reader library's book source (g.d.a.f.b), which is not published:
// subclasses give the text b() and the title e(); g() sets the page style, h() the title flag.
package g.d.a.f;

import android.content.Context;

import g.d.a.h.f_2;

public abstract class b {

    private f_2 style;
    private boolean showTitle;

    public b(Context context) {
    }

    /** The book's text. */
    public abstract String b();

    /** The book's title. */
    public abstract String e();

    public void g(f_2 style) {
        this.style = style;
    }

    public void h(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public f_2 getStyle() {
        return style;
    }

    public boolean isShowTitle() {
        return showTitle;
    }
}

package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;

/**
 * Thin stand-in for QMUIDialog under its shrunk name: wraps the served dialog that an action
 * reports. b.a is its MessageDialogBuilder.
 */
public class b {
    private final QMUIDialog dialog;

    public b(QMUIDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** MessageDialogBuilder: t = setTitle, A = setMessage, c and b = addAction, u = show. */
    public static class a extends QMUIDialog.MessageDialogBuilder {
        public a(Context context) {
            super(context);
        }

        public a t(String title) {
            setTitle(title);
            return this;
        }

        public a A(CharSequence message) {
            setMessage(message);
            return this;
        }

        public a c(CharSequence text, c.b listener) {
            addAction(text, listener);
            return this;
        }

        public a b(int iconRes, CharSequence text, int prop, c.b listener) {
            addAction(iconRes, text, prop, listener);
            return this;
        }

        public b u() {
            return new b(show());
        }
    }
}

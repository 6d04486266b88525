package com.qmuiteam.qmui.widget.dialog;

/** Thin stand-in for QMUIDialogAction under its shrunk name: c.b is its ActionListener. */
public final class c {
    private c() {
    }

    public interface b extends QMUIDialogAction.ActionListener {
        void a(com.qmuiteam.qmui.widget.dialog.b dialog, int index);

        @Override
        default void onClick(QMUIDialog dialog, int index) {
            a(new com.qmuiteam.qmui.widget.dialog.b(dialog), index);
        }
    }
}

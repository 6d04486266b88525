// Stand-in for the reader library's page view (com.nurmemet.readbook.widget.NurReaderView),
// which is not published: splits the book's text into pages that fit the view, draws the
// current page, and turns pages on a tap (right half = next, left half = previous).
package com.nurmemet.readbook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import g.d.a.f.b;
import g.d.a.g.a;
import g.d.a.h.f_2;

public class NurReaderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private f_2 style;
    private String text;
    private List<List<String>> pages;
    private int page;
    private a listener;

    public NurReaderView(Context context) {
        this(context, null);
    }

    public NurReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this book from its first page. */
    public void h(b source) {
        style = source.getStyle() != null ? source.getStyle() : new f_2(getContext());
        paint.setTextSize(style.getTextSize());
        paint.setColor(style.getTextColor());
        String body = source.b() == null ? "" : source.b();
        String title = source.e();
        text = source.isShowTitle() && title != null && !title.isEmpty() ? title + "\n" + body : body;
        pages = null;
        page = 0;
        paginate();
        invalidate();
    }

    public void setmPageChangeListeners(a listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paginate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (style == null) {
            return;
        }
        canvas.drawColor(style.getBackgroundColor());
        if (pages == null) {
            paginate();
        }
        if (pages == null) {
            return;
        }
        float x = style.getPadding();
        float y = style.getPadding() + style.getTextSize();
        for (String line : pages.get(page)) {
            canvas.drawText(line, x, y, paint);
            y += style.getTextSize() + style.getLineSpacing();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && pages != null) {
            int target = event.getX() > getWidth() / 2f ? page + 1 : page - 1;
            if (target >= 0 && target < pages.size()) {
                page = target;
                invalidate();
                if (listener != null) {
                    int total = pages.size();
                    listener.c(page + 1, total, (page + 1) / (float) total);
                }
            }
        }
        return true;
    }

    private void paginate() {
        if (text == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float padding = style.getPadding();
        float lineWidth = Math.max(1, getWidth() - 2 * padding);
        float lineHeight = style.getTextSize() + style.getLineSpacing();
        int linesPerPage = Math.max(1, (int) ((getHeight() - 2 * padding) / lineHeight));

        List<String> lines = new ArrayList<>();
        for (String paragraph : text.replace("\r", "").split("\n")) {
            breakParagraph(paragraph, lineWidth, lines);
        }
        pages = new ArrayList<>();
        for (int i = 0; i < lines.size(); i += linesPerPage) {
            pages.add(lines.subList(i, Math.min(i + linesPerPage, lines.size())));
        }
        if (pages.isEmpty()) {
            pages.add(new ArrayList<String>());
        }
        page = Math.min(page, pages.size() - 1);
    }

    private void breakParagraph(String paragraph, float lineWidth, List<String> lines) {
        int start = 0;
        float width = 0;
        int i = 0;
        while (i < paragraph.length()) {
            int next = i + Character.charCount(paragraph.codePointAt(i));
            float charWidth = paint.measureText(paragraph, i, next);
            if (width + charWidth > lineWidth && i > start) {
                lines.add(paragraph.substring(start, i));
                start = i;
                width = 0;
            }
            width += charWidth;
            i = next;
        }
        lines.add(paragraph.substring(start));
    }
}

package butterknife.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Thin stand-in for ButterKnife's DebouncingOnClickListener under its shrunk name: a(View) is doClick. */
public abstract class b extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}

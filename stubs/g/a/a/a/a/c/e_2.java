package g.a.a.a.a.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/** Thin stand-in for BRVAH's OnItemLongClickListener under its shrunk name: a is onItemLongClick. */
public interface e_2 extends OnItemLongClickListener {
    boolean a(g.a.a.a.a.a<?, ?> adapter, View view, int position);

    @Override
    default boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        return a((g.a.a.a.a.a<?, ?>) adapter, view, position);
    }
}

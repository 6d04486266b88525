package g.a.a.a.a.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/** Thin stand-in for BRVAH's OnItemChildClickListener under its shrunk name: a is onItemChildClick. */
public interface b extends OnItemChildClickListener {
    void a(g.a.a.a.a.a<?, ?> adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        a((g.a.a.a.a.a<?, ?>) adapter, view, position);
    }
}

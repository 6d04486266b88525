package g.a.a.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

/** Thin stand-in for BRVAH's BaseQuickAdapter under its shrunk name; each member hands on. */
public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public a(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** setList */
    public void M(Collection<? extends T> list) {
        setList(list);
    }

    /** setOnItemClickListener */
    public void R(g.a.a.a.a.c.d_2 listener) {
        setOnItemClickListener(listener);
    }

    /** getItem */
    public T x(int position) {
        return getItem(position);
    }

    /** setEmptyView(layout) */
    public void J(int layoutResId) {
        setEmptyView(layoutResId);
    }

    /** addChildClickViewIds */
    public void f(int... viewIds) {
        addChildClickViewIds(viewIds);
    }

    /** setOnItemChildClickListener */
    public void O(g.a.a.a.a.c.b listener) {
        setOnItemChildClickListener(listener);
    }

    /** setOnItemLongClickListener */
    public void T(g.a.a.a.a.c.e_2 listener) {
        setOnItemLongClickListener(listener);
    }
}

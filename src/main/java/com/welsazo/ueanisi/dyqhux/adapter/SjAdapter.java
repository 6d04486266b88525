/*
 * Lists shelf books by name only, in the shared one-line text row. The path and the reading
 * counters are not shown here.
 */
package com.welsazo.ueanisi.dyqhux.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.entity.SjModel;

import java.util.List;

/** Books on the shelf. */
public class SjAdapter extends BaseQuickAdapter<SjModel, BaseViewHolder> {

    public SjAdapter(List<SjModel> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SjModel item) {
        holder.setText(R.id.name, item.name);
    }
}

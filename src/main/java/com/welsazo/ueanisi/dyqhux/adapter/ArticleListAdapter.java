/*
 * Binds each XsModel to a row: Glide loads the image string into the cover view, and the name and
 * type go into text views. The protected constructor lets subclasses swap the row layout, which
 * must still hold the cover, name and type ids.
 */
package com.welsazo.ueanisi.dyqhux.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.entity.XsModel;

import java.util.List;

/** Novels with cover, name and type. */
public class ArticleListAdapter extends BaseQuickAdapter<XsModel, BaseViewHolder> {

    public ArticleListAdapter(List<XsModel> data) {
        this(R.layout.item_xs, data);
    }

    protected ArticleListAdapter(int layoutResId, List<XsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, XsModel item) {
        Glide.with(getContext()).load(item.image).into((ImageView) holder.getView(R.id.cover));
        holder.setText(R.id.name, item.name);
        holder.setText(R.id.type, item.type);
    }
}

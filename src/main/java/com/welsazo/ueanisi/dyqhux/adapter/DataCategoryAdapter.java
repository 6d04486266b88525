/*
 * Draws the category strip and colours the selected entry. selectedPosition starts at 0, so the
 * first category is highlighted until setSelectedPosition is called.
 */
package com.welsazo.ueanisi.dyqhux.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.entity.DataModel;

import java.util.List;

/** The category strip; the selected category is highlighted. */
public class DataCategoryAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    private int selectedPosition;

    public DataCategoryAdapter(List<DataModel> data) {
        super(R.layout.item_text, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound, so the old selection loses its colour and the new one gets it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.name, item.name);
        // getItemPosition gives the item's index in the data list, and that index is compared with
        // the selection.
        holder.setTextColor(R.id.name, getItemPosition(item) == selectedPosition
                ? Color.parseColor("#E8553A") : Color.parseColor("#666666"));
    }
}

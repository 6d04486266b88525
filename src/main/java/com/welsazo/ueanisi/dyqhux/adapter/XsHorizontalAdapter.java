/*
 * Keeps the inherited binding but uses its own row layout, which must still have cover, name and
 * type views.
 */
package com.welsazo.ueanisi.dyqhux.adapter;

import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.entity.XsModel;

import java.util.List;

/** Novels in a row, each with a start button (tab2_adapter_kaishi). */
public class XsHorizontalAdapter extends ArticleListAdapter {

    public XsHorizontalAdapter(List<XsModel> data) {
        super(R.layout.item_xs_horizontal, data);
    }
}

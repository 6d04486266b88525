/*
 * Same row layout and binding as ArticleListAdapter; only the type differs.
 */
package com.welsazo.ueanisi.dyqhux.adapter;

import com.welsazo.ueanisi.dyqhux.entity.XsModel;

import java.util.List;

public class XsGridAdapter extends ArticleListAdapter {

    public XsGridAdapter(List<XsModel> data) {
        super(data);
    }
}

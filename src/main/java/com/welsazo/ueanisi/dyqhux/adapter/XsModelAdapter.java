/*
 * Another ArticleListAdapter under its own name, with the default row layout and binding.
 */
package com.welsazo.ueanisi.dyqhux.adapter;

import com.welsazo.ueanisi.dyqhux.entity.XsModel;

import java.util.List;

public class XsModelAdapter extends ArticleListAdapter {

    public XsModelAdapter(List<XsModel> data) {
        super(data);
    }
}

/*
 * Keeps ArticleListAdapter's row layout and binding, with no initial list passed in.
 */
package com.welsazo.ueanisi.dyqhux.adapter;

/** Search results; the list starts empty. */
public class SearchAdapter extends ArticleListAdapter {

    public SearchAdapter() {
        super(null);
    }
}

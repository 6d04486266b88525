/*
 * Rows are written by App.loadNovels, each with the same bundled cover as its image.
 */
package com.welsazo.ueanisi.dyqhux.entity;

import org.litepal.crud.LitePalSupport;

/** A novel of the bundled library. */
public class XsModel extends LitePalSupport {
    public String name;
    public String content;
    public String image;
    public String type;
}

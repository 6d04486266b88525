/*
 * Stored by LitePal. CheckFileActivity.save fills name and path and leaves num and tatol at 0.
 */
package com.welsazo.ueanisi.dyqhux.entity;

import org.litepal.crud.LitePalSupport;

/** A book on the shelf: a text file, with the page read (num) and the page count (tatol). */
public class SjModel extends LitePalSupport {
    public long id;
    public String name;
    public String path;
    public int num;
    public int tatol;
}

/*
 * Copies a few layout ids from R into static fields of its own, so code can refer to them through
 * this class. The values are set when the class is first loaded.
 */
package com.welsazo.ueanisi.dyqhux;

public final class ViewIds {
    public static final int back;
    public static final int rv;
    public static final int search;
    public static final int btnPickPicture;
    public static final int btnPickPictures;
    public static final int btnPickVideo;
    public static final int btnPickAudio;
    public static final int topBar;

    static {
        // Static-block assignment keeps these out of callers' compile-time constant inlining.
        back = R.id.back;
        rv = R.id.rv;
        search = R.id.search;
        btnPickPicture = R.id.btnPickPicture;
        btnPickPictures = R.id.btnPickPictures;
        btnPickVideo = R.id.btnPickVideo;
        btnPickAudio = R.id.btnPickAudio;
        topBar = R.id.topBar;
    }
}

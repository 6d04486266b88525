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
        back = 2131230946;
        rv = 2131231243;
        search = 2131231374;
        // Blank finals set here are not inlined; callers read them at class load.
        btnPickPicture = 2131231198;
        btnPickPictures = 2131231199;
        btnPickVideo = 2131231319;
        btnPickAudio = 2131231320;
        topBar = R.id.topBar;
    }
}

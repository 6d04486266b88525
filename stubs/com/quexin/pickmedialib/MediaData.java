// Stand-in for one picked item of the media picker (com.quexin.pickmedialib), which is not
// published: the path is the content uri as a string.
package com.quexin.pickmedialib;

public class MediaData {

    private final String path;

    public MediaData(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

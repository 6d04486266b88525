// Stand-in for the media picker's result (com.quexin.pickmedialib), which is not published.
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {

    private final boolean picked;
    private final int requestCode;
    private final List<MediaData> resultData;

    public PickerMediaResult(boolean picked, int requestCode, List<MediaData> resultData) {
        this.picked = picked;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicked() {
        return picked;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaData> getResultData() {
        return resultData;
    }
}

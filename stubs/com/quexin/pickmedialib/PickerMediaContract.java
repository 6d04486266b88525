// Stand-in for the media picker (com.quexin.pickmedialib), which is not published: it opens
// the system picker (ACTION_GET_CONTENT) and reads back the picked uris, at most max of them.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    private int requestCode;
    private int max;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        requestCode = input.getRequestCode();
        max = input.getMax();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(input.getMimeType());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (input.getMax() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaData> items = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new PickerMediaResult(false, requestCode, items);
        }
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount() && items.size() < max; i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    items.add(new MediaData(uri.toString()));
                }
            }
        } else if (intent.getData() != null) {
            items.add(new MediaData(intent.getData().toString()));
        }
        return new PickerMediaResult(!items.isEmpty(), requestCode, items);
    }
}

/*
 * Stand-in for the media picker library (com.quexin.pickmedialib, not served from Maven Central),
 * under the names this app calls: a contract that picks an image through the system's
 * ACTION_GET_CONTENT. The request type set on p comes back in the result q.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<p, q> {

    private int requestType;

    @Override
    public Intent createIntent(Context context, p input) {
        requestType = input.type;
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public q parseResult(int resultCode, Intent intent) {
        List<m> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            items.add(new m(intent.getData().toString()));
        }
        return new q(!items.isEmpty(), requestType, items);
    }
}

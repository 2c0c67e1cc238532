/*
 * Contract for an NFC tag reader: start and stop tag dispatch for an activity, and read one tag
 * from a delivered intent.
 */
package com.renbelia.yotitag;

import android.app.Activity;
import android.content.Intent;

import com.renbelia.yotitag.common.Callback;
import com.renbelia.yotitag.common.tag.ProtoTag;

public interface TagService {
    void startReader(final Activity activity);
    void stopReader(Activity activity);
    void readTag(Intent intent, Callback<ProtoTag.StandardTag> callback);
}

// Stand-in for TPNS's XGPushManager (com.tencent.android.tpush), a push service: registerPush
// answers with this install's device token (made once and kept in the app's preferences),
// unregisterPush reports success. Callbacks arrive on the main thread.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public class XGPushManager {
    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        String result = token;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result, 0));
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null, 0));
    }
}

// Stand-in for MobSDK (com.mob): takes the user's privacy grant (the stand-in platforms collect
// nothing, so there is nothing to switch on) and gives the application context.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted) {
    }

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

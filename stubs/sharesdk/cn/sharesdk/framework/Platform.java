// Stand-in for ShareSDK's Platform (cn.sharesdk.framework): a share / sign-in service. This device
// has none of the platforms' apps, so authorize, showUser and share report onError through the
// listener (on the main thread) with a "not installed" throwable.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** The name of the platform's app, as a user knows it. */
    protected abstract String getAppName();

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void share() {
        fail(ACTION_SHARE);
    }

    private void fail(int action) {
        PlatformActionListener target = listener;
        if (target == null) return;
        Throwable error = new IllegalStateException(getAppName() + "客户端未安装");
        new Handler(Looper.getMainLooper()).post(() -> target.onError(this, action, error));
    }
}

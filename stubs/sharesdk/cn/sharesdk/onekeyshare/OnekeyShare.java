// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): collects what to share and, on
// show(), shares it to the chosen platform. As on a device without the platforms' apps, the callback
// gets onError with a "not installed" throwable.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private Bitmap imageData;
    private String url;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDisappearShareToast(boolean disappear) {
    }

    public PlatformActionListener getCallback() {
        return callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * With no platform set this only reports onError, where OnekeyShare would open its platform
     * panel; title, text, image and url are never passed on, and context is unused.
     */
    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform);
        if (target != null) {
            target.setPlatformActionListener(callback);
            target.share();
        } else if (callback != null) {
            PlatformActionListener listener = callback;
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(null, Platform.ACTION_SHARE,
                    new IllegalStateException("没有可分享的客户端")));
        }
    }
}

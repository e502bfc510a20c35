// Stand-in for ShareSDK's WechatHandlerActivity (cn.sharesdk.wechat.utils): the activity WeChat
// starts to hand the app a message. No WeChat runs here, so the message comes from the starting
// intent's extras: "extInfo" (the shared app data) is passed to onShowMessageFromWXReq, and with
// "wxminiprogram_ext_msg" the message goes to onGetMessageFromWXReq instead. Then it finishes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("extInfo")) {
            WXAppExtendObject object = new WXAppExtendObject();
            object.extInfo = intent.getStringExtra("extInfo");
            WXMediaMessage message = new WXMediaMessage();
            message.mediaObject = object;
            message.wxminiprogram_ext_msg = intent.getStringExtra("wxminiprogram_ext_msg");
            if (message.wxminiprogram_ext_msg != null) onGetMessageFromWXReq(message);
            else onShowMessageFromWXReq(message);
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}

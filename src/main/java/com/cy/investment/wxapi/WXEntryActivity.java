/*
 * Handles messages that come back from WeChat through the ShareSDK handler activity. A get-message
 * request that carries mini program extra data relaunches this app through its own launch intent,
 * then shows the app-extend object's extInfo in a toast. A show-message request reads extInfo as
 * JSON with type and id. Type 0 opens the article detail screen, and any other type opens the
 * report detail screen.
 */
package com.cy.investment.wxapi;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.cy.investment.ui.activity.ArticleDetailsActivity;
import com.cy.investment.ui.activity.ReportDetailActivity;
import com.lc.mvvmhelper.ext.CommExtKt;
import com.socks.library.KLog;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WechatHandlerActivity {

    //微信小程序跳转回来时调用，直接启动app
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        KLog.d("onGetMessageFromWXReq");
        // Without mini program extra data nothing happens; otherwise the app is brought forward
        // before any other step.
        if (wxMediaMessage == null || wxMediaMessage.wxminiprogram_ext_msg == null) {
            return;
        } else {
            {
                PackageManager packageManager = getPackageManager();
                Intent it = packageManager.getLaunchIntentForPackage(getPackageName());
                startActivity(it);
            }

        }

        Log.e("ShareSDK", " WXEntryActivity onGetMessageFromWXReq ===> " + wxMediaMessage.wxminiprogram_ext_msg);

        // Only an app-extend object carries extInfo, so other media types stop after the relaunch.
        if (!(wxMediaMessage.mediaObject instanceof WXAppExtendObject)) {
            return;
        }
        WXAppExtendObject obj = (WXAppExtendObject) wxMediaMessage.mediaObject;
        Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        Log.e("ShareSDK", " obj.extInfo===> " + obj.extInfo);
    }

    //用户分享给好友显示内容，只处理WXAppExtendObject，按type跳转到文章或报告详情
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null && wxMediaMessage.mediaObject instanceof WXAppExtendObject) {
//        获取分享出来的参数
            WXAppExtendObject extendObject = (WXAppExtendObject) wxMediaMessage.mediaObject;
            //由于前面传过来的是json格式的数据而且带的有参数，所以我们要解析这个json
            String extInfo = extendObject.extInfo;
            // Null or empty extInfo is skipped, because an empty string is not valid JSON.
            if (extInfo != null && extInfo.length() != 0) {
                try {
                    JSONObject parmasJsonobject = new JSONObject(extInfo);

                    // isNull is true for a missing key or a JSON null, so both keys are required.
                    if (parmasJsonobject.isNull("type") || parmasJsonobject.isNull("id")) {
                        return;
                    }
                    // A type that is not numeric throws JSONException, which is caught below and
                    // only printed; a numeric id is turned into a string.
                    int type = parmasJsonobject.getInt("type");
                    String sourceId = parmasJsonobject.getString("id");
                    Bundle bundle = new Bundle();
                    // Each screen expects its own extras key: {"type":0,"id":"12"} opens the
                    // article with articleId "12", while {"type":3,"id":"12"} opens the report
                    // with SOURCEID "12".
                    if (type == 0) {
                        bundle.putString("articleId", sourceId);
                        CommExtKt.toStartActivity(ArticleDetailsActivity.class, bundle);
                    } else {
                        bundle.putString("SOURCEID", sourceId);
                        CommExtKt.toStartActivity(ReportDetailActivity.class, bundle);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}

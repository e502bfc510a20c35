// Stand-in for ShareSDK's WXMediaMessage (cn.sharesdk.wechat.utils): a message WeChat hands the app.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    /** What a message carries, e.g. a WXAppExtendObject. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String wxminiprogram_ext_msg;
}

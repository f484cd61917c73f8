// Stand-in for ShareSDK (cn.sharesdk), which no registry serves. WeChat is a sign-in service that
// is not rebuilt: this plays the WeChat client. It authorizes with the unionid of the setting
// (system property "sharesdk.wechat.unionid") and reports an error when none is set; a share is
// reported done. Results come on the main thread, as the SDK's do.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_IMAGE = 2;

    /** What is shared. */
    public static class ShareParams extends java.util.HashMap<String, Object> {
        public void setShareType(int type) {
            put("shareType", type);
        }

        public void setTitle(String title) {
            put("title", title);
        }

        public void setText(String text) {
            put("text", text);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            put("imageUrl", imageUrl);
        }

        public void setImageData(android.graphics.Bitmap bitmap) {
            put("imageData", bitmap);
        }
    }
    public static final String UNIONID_SETTING = "sharesdk.wechat.unionid";

    private final String name;
    private PlatformActionListener listener;
    private boolean authorized;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        return authorized;
    }

    public void removeAccount(boolean removeCookie) {
        authorized = false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disableSSO) {
    }

    public void share(final ShareParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>(params));
            }
        });
    }

    public void showUser(String account) {
        final String unionid = System.getProperty(UNIONID_SETTING, "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (unionid.isEmpty()) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("no WeChat account"));
                return;
            }
            authorized = true;
            HashMap<String, Object> res = new HashMap<>();
            res.put("unionid", unionid);
            listener.onComplete(this, ACTION_USER_INFOR, res);
        });
    }
}

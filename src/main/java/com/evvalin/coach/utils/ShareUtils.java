package com.evvalin.coach.utils;

import android.graphics.Bitmap;

import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.pojo.po.ShareBO;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** Shares to WeChat: channel 0 a friend, 1 Moments. */
public class ShareUtils {

    private static Platform platform(int channel) {
        Platform platform = ShareSDK.getPlatform(channel == 1 ? WechatMoments.NAME : Wechat.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtil.show("分享已取消");
            }
        });
        return platform;
    }

    public static void shareApp(int channel, ShareBO shareBO) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(shareBO.getTitle());
        params.setText(shareBO.getContent());
        params.setUrl(shareBO.getUrl());
        params.setImageUrl(shareBO.getImage());
        platform(channel).share(params);
    }

    public static void shareImage(int channel, Bitmap bitmap) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImageData(bitmap);
        platform(channel).share(params);
    }

    /** Tells the server what was shared (type 3 a test, 5 the app) and where. */
    public static void addShare(int id, int type, int channel) {
        HttpServerImpl.addShare(id, type, channel).subscribe(new HttpResultSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
            }

            @Override
            public void onFiled(String errmsg) {
            }
        });
    }
}

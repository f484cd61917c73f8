/*
 * Bound service that downloads one URL with OkHttp on a background thread into a download folder,
 * preferring app-specific external storage over internal files. Callers bind, take the service
 * from DownloadBinder, call downApk with a callback, and may call cancelDownLoad. onPrepare runs
 * on the caller's thread; progress, completion and failure are posted to the main thread. A failed
 * or cancelled download deletes its file.
 */
package com.evvalin.coach.common;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a file into the app's storage, telling its progress. */
public class DownloadService extends Service {

    public interface DownloadCallback {
        void onPrepare();

        void onProgress(int progress);

        void onComplete(String filePath);

        void onFail(String msg);
    }

    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    private final DownloadBinder binder = new DownloadBinder();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Volatile because downApk writes it on the caller's thread while the worker and
     * cancelDownLoad read it; only the latest call is held.
     */
    private volatile Call call;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void downApk(String url, DownloadCallback callback) {
        callback.onPrepare();
        File dir = getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(getFilesDir(), "download");
        }
        dir.mkdirs();
        final File file = new File(dir, fileName(url));
        call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        new Thread(() -> {
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length; progress then stays 0 until
                // onComplete.
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Computed in long before the cast, e.g. 4096 of 8192 bytes gives 409600 /
                        // 8192 = 50.
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        main.post(() -> callback.onProgress(progress));
                    }
                }
                main.post(() -> callback.onComplete(file.getAbsolutePath()));
            } catch (Exception e) {
                // Runs for network, HTTP and write errors alike, including the non-2xx answer
                // thrown above.
                file.delete();
                main.post(() -> callback.onFail(call.isCanceled() ? "下载已取消" : "下载失败"));
            }
        }, "DownloadService").start();
    }

    /**
     * e.g. ".../files/app.apk?t=1" gives "app.apk", and a URL ending in '/' gives "update.apk".
     */
    private static String fileName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name.isEmpty() ? "update.apk" : name;
    }

    public void cancelDownLoad() {
        if (call != null) {
            call.cancel();
        }
    }
}

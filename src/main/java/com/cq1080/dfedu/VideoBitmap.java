package com.cq1080.dfedu;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * 取网络视频的第一帧作为封面
 */
public class VideoBitmap {

    /**
     * The frame is read on a worker thread and handed to the callback on the main thread. A video
     * that cannot be read gives a null bitmap.
     */
    public static void getNetVideoBitmap(String url, CallBack callBack) {
        new Thread(() -> {
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(url, new HashMap<>());
                bitmap = retriever.getFrameAtTime();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Bitmap frame = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> callBack.returnBitmap(frame));
        }).start();
    }

    public interface CallBack {
        void returnBitmap(Bitmap bitmap);
    }
}

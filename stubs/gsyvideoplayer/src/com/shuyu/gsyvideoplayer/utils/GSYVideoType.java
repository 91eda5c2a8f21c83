// Stand-in for GSYVideoPlayer: the process-wide show type; 0 keeps the video's aspect ratio, other values fill the view.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static int sShowType = 0;

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }
}

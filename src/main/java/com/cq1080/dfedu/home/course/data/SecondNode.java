/*
 * Forms the leaf of the course directory tree: one lesson with its id, duration in seconds, name,
 * sd and hd strings, cover, free flag and category id. isPlay is the only mutable field. Together
 * with isFree it picks the row's icon and text color, so calling setPlay and then rebinding the
 * row changes how that row is highlighted.
 */
package com.cq1080.dfedu.home.course.data;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cq1080.dfedu.R;

import java.util.List;

public class SecondNode extends BaseExpandNode {

    private final int id;
    // 单位是秒
    private final int second;
    private final String name;
    private final String sd;
    private final String hd;
    private final String coverPicture;
    private final boolean isFree;
    private final int courseCategoryId;

    /**
     * Set only by the constructor and setPlay; it drives both getImgStatusByIsFree and
     * getTextColor.
     */
    private boolean isPlay;

    public SecondNode(int id, int second, String name, String sd, String hd, String coverPicture, boolean isFree, boolean isPlay, int courseCategoryId) {
        this.id = id;
        this.second = second;
        this.name = name;
        this.sd = sd;
        this.hd = hd;
        this.coverPicture = coverPicture;
        this.isFree = isFree;
        this.isPlay = isPlay;
        this.courseCategoryId = courseCategoryId;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getId() {
        return id;
    }

    public int getSecond() {
        return second;
    }

    public String getName() {
        return name;
    }

    public String getSd() {
        return sd;
    }

    public String getHd() {
        return hd;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public boolean isFree() {
        return isFree;
    }

    public int getCourseCategoryId() {
        return courseCategoryId;
    }

    /**
     * Free lessons show the playing icon while isPlay is true and the play icon otherwise.
     * Non-free lessons always show the lock: isFree false with isPlay true still returns
     * ic_index_lock.
     */
    public int getImgStatusByIsFree() {
        if (isFree) {
            if (isPlay) {
                return R.drawable.ic_playing;
            } else {
                return R.mipmap.ic_course_play;
            }
        }
        return R.mipmap.ic_index_lock;
    }

    public int getTextColor() {
        // Returns a color resource id, not an ARGB value. A playing lesson gets blue_check and
        // every other lesson select_right_section_title.
        return isPlay ? R.color.blue_check : R.color.select_right_section_title;
    }


    @Override
    public List<BaseNode> getChildNode() {
        // Always null, so a lesson has no children and the tree ends at this level.
        return null;
    }
}

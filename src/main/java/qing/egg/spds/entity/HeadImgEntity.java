package qing.egg.spds.entity;

import java.io.Serializable;
import java.util.Arrays;

public final class HeadImgEntity implements Serializable {
    private boolean isEmotion;
    private String imgid = "";
    private int resId;
    private String thumb = "";

    /**
     * A null or empty imgid falls back to the numeric resId, e.g. resId 12 gives "12.png".
     * Otherwise imgid is used as is, e.g. "a7" gives "a7.png". The result always ends in .png.
     */
    public final String getImgName() {
        String str = this.imgid;
        String format;

        if (str == null || str.length() == 0) {
            format = String.format("%d.png", Arrays.copyOf(new Object[]{this.resId}, 1));
        } else {
            format = String.format("%s.png", Arrays.copyOf(new Object[]{this.imgid}, 1));
        }
        return format;
    }

    public final String getImgid() {
        return this.imgid;
    }

    public final int getResId() {
        return this.resId;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final boolean isEmotion() {
        return this.isEmotion;
    }

    public final void setEmotion(boolean isEmotion) {
        this.isEmotion = isEmotion;
    }

    public final void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public final void setResId(int resId) {
        this.resId = resId;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }
}

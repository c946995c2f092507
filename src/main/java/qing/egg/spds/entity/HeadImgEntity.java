/*
 * Serializable avatar image record holding a string imgid, an int resId, a thumb string and an
 * emotion flag. getImgName builds a .png file name from imgid when one is set, and from resId
 * otherwise.
 */
package qing.egg.spds.entity;

import java.io.Serializable;

public final class HeadImgEntity implements Serializable {
    private boolean isEmotion;
    private String imgid = "";
    private int resId;
    private String thumb = "";

    public final String getImgName() {
        String imgName;

        // A null or empty imgid makes the resource id the file name, so resId 42 gives "42.png".
        // Any non-empty imgid wins even when resId is also set: imgid "x9" gives "x9.png".
        if (this.imgid == null || this.imgid.length() == 0) {
            imgName = String.format("%d.png", this.resId);
        } else {
            imgName = String.format("%s.png", this.imgid);
        }
        return imgName;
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

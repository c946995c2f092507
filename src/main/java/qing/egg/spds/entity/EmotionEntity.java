/*
 * Describes an image by uid, big_url and format, all of which start as empty strings. It builds a
 * local file name from uid plus an extension picked from format.
 */
package qing.egg.spds.entity;

public final class EmotionEntity {

    private String uid = "";
    private String big_url = "";
    private String format = "";

    public final String getBig_url() {
        return big_url;
    }

    public final String getFormat() {
        return format;
    }

    public final String getImgName() {
        String imgName;
        // Checks run in this order, so a format that contains both "gif" and "jpg" gets .gif.
        // "jpeg" does not contain "jpg", so it needs its own branch, which also gives .jpg. A null
        // or unmatched format falls back to .png: for example, uid "a1" with format "webp" gives
        // "a1.png".
        if (this.format != null && this.format.contains("gif")) {
            imgName = String.format("%s.gif", this.uid);
        } else if (this.format != null && this.format.contains("jpg")) {
            imgName = String.format("%s.jpg", this.uid);
        } else if (this.format != null && this.format.contains("jpeg")) {
            imgName = String.format("%s.jpg", this.uid);
        } else {
            imgName = String.format("%s.png", this.uid);
        }
        return imgName;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setBig_url(String big_url) {
        this.big_url = big_url;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}

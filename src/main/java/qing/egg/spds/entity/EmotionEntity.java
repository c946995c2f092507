package qing.egg.spds.entity;

import java.util.Arrays;

/**
 * Fields start as empty strings, but the setters accept null.
 */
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

    /**
     * Checks format against gif, then jpg, then jpeg, and the first match wins; jpeg still yields
     * a .jpg name. A null or any other format falls back to .png, e.g. uid "42" with format "webp"
     * gives "42.png".
     */
    public final String getImgName() {
        String format;
        String str = this.format;
        if (str != null && str.contains("gif")) {
            format = String.format("%s.gif", Arrays.copyOf(new Object[]{this.uid}, 1));
        } else {
            String format2 = this.format;
            if (format2 != null && format2.contains("jpg")) {
                format = String.format("%s.jpg", Arrays.copyOf(new Object[]{this.uid}, 1));
            } else {
                String format3 = this.format;
                if (format3 != null && format3.contains("jpeg")) {
                    format = String.format("%s.jpg", Arrays.copyOf(new Object[]{this.uid}, 1));
                } else {
                    format = String.format("%s.png", Arrays.copyOf(new Object[]{this.uid}, 1));
                }
            }
        }
        return format;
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

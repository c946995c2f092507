/*
 * Plain data holder for a response: an int status code whose known values are the three constants
 * below, a message, a string-to-string map, and two int fields, closeAd and vacation. Each field
 * is read and written only through its getter and setter, and none of them checks its value.
 */
package qing.egg.spds.entity;

import java.util.Map;

public class AdConfigModel {

    public static final int SUCCESSCODE = 200;  //成功状态码
    public static final int ERRORCODE = 0;  //错误状态码
    public static final int USEREXISTCODE = 1;  //用户已存在

    private int code;
    private String msg;
    /**
     * The setter stores the map reference it is given and the getter returns that same reference,
     * so every caller shares one instance.
     */
    private Map<String,String> obj;

    private int closeAd;

    private int vacation;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}

/*
 * Plain holder for an ad-configuration result: an int status code meant to be compared with the
 * three constants, a string map, vacation and closeAd ints, and a message, each set and read
 * through its own accessor with no checks.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import java.util.Map;

/**
 * obj stays null until setObj is called. code, vacation and closeAd default to 0, so an unset code
 * reads as ERRORCODE.
 */
public class AdConfigModel {

    /**
     * setCode accepts any int, so a value such as 500 matches none of these constants.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    private int code;
    private Map<String, String> obj;
    private int vacation;
    private int closeAd;

    private String msg;

    public int getCloseAd() {
        return closeAd;
    }


    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    /**
     * Stores the caller's map reference, so later changes to that map show through getObj.
     */
    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public int getVacation() {
        return vacation;
    }



    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }



    public void setMsg(String msg) {
        this.msg = msg;
    }


}

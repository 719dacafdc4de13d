/*
 * Plain data holder for a logged-in user that adds five string fields to UserInfo, each with a
 * getter and setter. The setters store values exactly as given, with no checks, and each field
 * stays null until its setter runs. DefaultLoginNotifier keeps the instance it receives on a
 * successful login.
 */
package com.quavedor.mediator.sdk.user;

public class XLUserInfo extends UserInfo {
    private String sitecode;
    private String passport;
    private String t;
    private String ck;
    private String gameCode;

    public String getSitecode() {
        return sitecode;
    }

    public void setSitecode(String sitecode) {
        this.sitecode = sitecode;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }
}

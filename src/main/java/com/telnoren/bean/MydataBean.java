/*
 * Holds one list entry: an int image value, a title, and an optional URL and message. Three
 * constructors fill larger or smaller sets of these fields, and any field a constructor skips
 * stays null. Getters and setters exist for image, title and URL only.
 */
package com.telnoren.bean;

public class MydataBean {

    private int image;//图片
    private String mtitle;//标题
    private String murl;
    private  String message;

    public MydataBean(int image, String mtitle, String murl) {
        this.image = image;
        this.mtitle = mtitle;
        this.murl = murl;
    }

    public MydataBean(int image, String mtitle, String murl, String message) {
        this.image = image;
        this.mtitle = mtitle;
        this.murl = murl;
        this.message = message;
    }

    /**
     * Leaves murl and message null, so callers of getMurl must handle null for entries built this
     * way.
     */
    public MydataBean(int image, String mtitle) {

        this.image = image;
        this.mtitle = mtitle;
    }


    public String getMurl() {
        return murl;
    }

    public void setMurl(String murl) {
        this.murl = murl;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getMtitle() {
        return mtitle;
    }

    public void setMtitle(String mtitle) {
        this.mtitle = mtitle;
    }
}

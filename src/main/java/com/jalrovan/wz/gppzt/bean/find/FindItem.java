/*
 * Pairs an int image value with a name, both set through the only constructor; declaring that
 * constructor means Java generates no no-argument one, and the setters may replace either value
 * later.
 */
package com.jalrovan.wz.gppzt.bean.find;

public class FindItem {
    private int findImg;
    private String findName;

    public FindItem(int findImg, String findName) {
        this.findImg = findImg;
        this.findName = findName;
    }

    public int getFindImg() {
        return findImg;
    }

    public void setFindImg(int findImg) {
        this.findImg = findImg;
    }

    public String getFindName() {
        return findName;
    }

    public void setFindName(String findName) {
        this.findName = findName;
    }



}

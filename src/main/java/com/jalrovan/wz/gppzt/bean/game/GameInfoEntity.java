/*
 * Holds one contest record as plain mutable state: an id and type id, a title, start and end
 * strings for a regular phase and a post phase, three int money amounts, twenty int rank slots for
 * each phase, and an lgnTkn string. Nothing here validates the fields or links them to each other.
 * Each setter just overwrites its one field and each getter returns it. Any rule between fields,
 * such as a start coming before an end, has to be kept by the code that fills the object. toString
 * flattens all of the fields into a single line of text.
 */
package com.jalrovan.wz.gppzt.bean.game;

/**
 * 炒股比拼赛
 */

public class GameInfoEntity {

    /**
     * Int fields start at 0 until a setter runs, so an id of 0 here looks the same as an id that
     * was never set.
     */
    private int id;
    /**
     * typeId is stored as a bare int, and this class gives no meaning to any particular value of
     * it.
     */
    private int typeId;
    /**
     * String fields such as this title start as null, and toString then prints them as 'null'
     * inside the quotes.
     */
    private String matchTitle;
    /**
     * The four phase bounds are kept as raw strings and are not parsed here, so their format, and
     * whether a start comes before its end, depend entirely on the caller.
     */
    private String regular_start;
    private String regular_end;
    private String post_start;
    private String post_end;
    /**
     * Amounts are ints, so a value with a fractional part has to be rounded or scaled before it is
     * set; nothing here clamps negative values.
     */
    private int regular_money;
    private int post_money;
    /**
     * regular_money_reset is an int like the amounts above, and this class attaches no behaviour
     * to it; any reset logic lives in the code that reads it.
     */
    private int regular_money_reset;
    /**
     * The twenty regular rank slots are separate fields rather than an array. Code that walks them
     * must call each numbered getter in turn, and slot N is read only by getRegular_rankN and
     * written only by setRegular_rankN.
     */
    private int regular_rank1;
    private int regular_rank2;
    private int regular_rank3;
    private int regular_rank4;
    private int regular_rank5;
    private int regular_rank6;
    private int regular_rank7;
    private int regular_rank8;
    private int regular_rank9;
    private int regular_rank10;
    private int regular_rank11;
    private int regular_rank12;
    private int regular_rank13;
    private int regular_rank14;
    private int regular_rank15;
    private int regular_rank16;
    private int regular_rank17;
    private int regular_rank18;
    private int regular_rank19;
    private int regular_rank20;
    /**
     * The post rank slots mirror the regular ones one for one, numbered 1 to 20, and also default
     * to 0.
     */
    private int post_rank1;
    private int post_rank2;
    private int post_rank3;
    private int post_rank4;
    private int post_rank5;
    private int post_rank6;
    private int post_rank7;
    private int post_rank8;
    private int post_rank9;
    private int post_rank10;
    private int post_rank11;
    private int post_rank12;
    private int post_rank13;
    private int post_rank14;
    private int post_rank15;
    private int post_rank16;
    private int post_rank17;
    private int post_rank18;
    private int post_rank19;
    private int post_rank20;
    /**
     * lgnTkn rides along with the contest data and has no logic here; it is a String in this
     * class.
     */
    private String lgnTkn;

    /**
     * Builds the text by plain concatenation in declaration order. String fields are wrapped in
     * single quotes and int fields are printed bare. For example, id 3 with no other field set
     * gives GameInfoEntity{id=3, typeId=0, matchTitle='null', ... , lgnTkn='null'}.
     */
    @Override
    public String toString() {
        // Each field has its own line in this chain, so a field added to the class is left out of
        // the output unless a matching line is added here too.
        return "GameInfoEntity{" +
                "id=" + id +
                ", typeId=" + typeId +
                ", matchTitle='" + matchTitle + '\'' +
                ", regular_start='" + regular_start + '\'' +
                ", regular_end='" + regular_end + '\'' +
                ", post_start='" + post_start + '\'' +
                ", post_end='" + post_end + '\'' +
                ", regular_money=" + regular_money +
                ", post_money=" + post_money +
                ", regular_money_reset=" + regular_money_reset +
                ", regular_rank1=" + regular_rank1 +
                ", regular_rank2=" + regular_rank2 +
                ", regular_rank3=" + regular_rank3 +
                ", regular_rank4=" + regular_rank4 +
                ", regular_rank5=" + regular_rank5 +
                ", regular_rank6=" + regular_rank6 +
                ", regular_rank7=" + regular_rank7 +
                ", regular_rank8=" + regular_rank8 +
                ", regular_rank9=" + regular_rank9 +
                ", regular_rank10=" + regular_rank10 +
                ", regular_rank11=" + regular_rank11 +
                ", regular_rank12=" + regular_rank12 +
                ", regular_rank13=" + regular_rank13 +
                ", regular_rank14=" + regular_rank14 +
                ", regular_rank15=" + regular_rank15 +
                ", regular_rank16=" + regular_rank16 +
                ", regular_rank17=" + regular_rank17 +
                ", regular_rank18=" + regular_rank18 +
                ", regular_rank19=" + regular_rank19 +
                ", regular_rank20=" + regular_rank20 +
                ", post_rank1=" + post_rank1 +
                ", post_rank2=" + post_rank2 +
                ", post_rank3=" + post_rank3 +
                ", post_rank4=" + post_rank4 +
                ", post_rank5=" + post_rank5 +
                ", post_rank6=" + post_rank6 +
                ", post_rank7=" + post_rank7 +
                ", post_rank8=" + post_rank8 +
                ", post_rank9=" + post_rank9 +
                ", post_rank10=" + post_rank10 +
                ", post_rank11=" + post_rank11 +
                ", post_rank12=" + post_rank12 +
                ", post_rank13=" + post_rank13 +
                ", post_rank14=" + post_rank14 +
                ", post_rank15=" + post_rank15 +
                ", post_rank16=" + post_rank16 +
                ", post_rank17=" + post_rank17 +
                ", post_rank18=" + post_rank18 +
                ", post_rank19=" + post_rank19 +
                ", post_rank20=" + post_rank20 +
                ", lgnTkn='" + lgnTkn + '\'' +
                '}';
    }

    /**
     * No getter or setter copies or checks anything; each one reads or overwrites exactly one
     * field.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored type id unchanged, which is 0 when it was never set.
     */
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Returns the title reference as stored, which may be null.
     */
    public String getMatchTitle() {
        return matchTitle;
    }

    public void setMatchTitle(String matchTitle) {
        this.matchTitle = matchTitle;
    }

    /**
     * These accessor names keep the underscores of the fields, so JavaBeans property names derived
     * from them come out as regular_start and the like, not in camel case.
     */
    public String getRegular_start() {
        return regular_start;
    }

    public void setRegular_start(String regular_start) {
        this.regular_start = regular_start;
    }

    public String getRegular_end() {
        return regular_end;
    }

    public void setRegular_end(String regular_end) {
        this.regular_end = regular_end;
    }

    public String getPost_start() {
        return post_start;
    }

    public void setPost_start(String post_start) {
        this.post_start = post_start;
    }

    public String getPost_end() {
        return post_end;
    }

    public void setPost_end(String post_end) {
        this.post_end = post_end;
    }

    /**
     * The amount is returned as stored; a negative or zero value is accepted because the setter
     * does no range check.
     */
    public int getRegular_money() {
        return regular_money;
    }

    public void setRegular_money(int regular_money) {
        this.regular_money = regular_money;
    }

    public int getPost_money() {
        return post_money;
    }

    public void setPost_money(int post_money) {
        this.post_money = post_money;
    }

    /**
     * Like the other amounts, the reset value is a plain int with no default other than 0.
     */
    public int getRegular_money_reset() {
        return regular_money_reset;
    }

    public void setRegular_money_reset(int regular_money_reset) {
        this.regular_money_reset = regular_money_reset;
    }

    /**
     * Each numbered rank accessor touches only its own slot. The number is part of the method
     * name, so there is no index to check and a slot 21 does not exist.
     */
    public int getRegular_rank1() {
        return regular_rank1;
    }

    public void setRegular_rank1(int regular_rank1) {
        this.regular_rank1 = regular_rank1;
    }

    public int getRegular_rank2() {
        return regular_rank2;
    }

    public void setRegular_rank2(int regular_rank2) {
        this.regular_rank2 = regular_rank2;
    }

    public int getRegular_rank3() {
        return regular_rank3;
    }

    public void setRegular_rank3(int regular_rank3) {
        this.regular_rank3 = regular_rank3;
    }

    public int getRegular_rank4() {
        return regular_rank4;
    }

    public void setRegular_rank4(int regular_rank4) {
        this.regular_rank4 = regular_rank4;
    }

    public int getRegular_rank5() {
        return regular_rank5;
    }

    public void setRegular_rank5(int regular_rank5) {
        this.regular_rank5 = regular_rank5;
    }

    public int getRegular_rank6() {
        return regular_rank6;
    }

    public void setRegular_rank6(int regular_rank6) {
        this.regular_rank6 = regular_rank6;
    }

    public int getRegular_rank7() {
        return regular_rank7;
    }

    public void setRegular_rank7(int regular_rank7) {
        this.regular_rank7 = regular_rank7;
    }

    public int getRegular_rank8() {
        return regular_rank8;
    }

    public void setRegular_rank8(int regular_rank8) {
        this.regular_rank8 = regular_rank8;
    }

    public int getRegular_rank9() {
        return regular_rank9;
    }

    public void setRegular_rank9(int regular_rank9) {
        this.regular_rank9 = regular_rank9;
    }

    public int getRegular_rank10() {
        return regular_rank10;
    }

    public void setRegular_rank10(int regular_rank10) {
        this.regular_rank10 = regular_rank10;
    }

    public int getRegular_rank11() {
        return regular_rank11;
    }

    public void setRegular_rank11(int regular_rank11) {
        this.regular_rank11 = regular_rank11;
    }

    public int getRegular_rank12() {
        return regular_rank12;
    }

    public void setRegular_rank12(int regular_rank12) {
        this.regular_rank12 = regular_rank12;
    }

    public int getRegular_rank13() {
        return regular_rank13;
    }

    public void setRegular_rank13(int regular_rank13) {
        this.regular_rank13 = regular_rank13;
    }

    public int getRegular_rank14() {
        return regular_rank14;
    }

    public void setRegular_rank14(int regular_rank14) {
        this.regular_rank14 = regular_rank14;
    }

    public int getRegular_rank15() {
        return regular_rank15;
    }

    public void setRegular_rank15(int regular_rank15) {
        this.regular_rank15 = regular_rank15;
    }

    public int getRegular_rank16() {
        return regular_rank16;
    }

    public void setRegular_rank16(int regular_rank16) {
        this.regular_rank16 = regular_rank16;
    }

    public int getRegular_rank17() {
        return regular_rank17;
    }

    public void setRegular_rank17(int regular_rank17) {
        this.regular_rank17 = regular_rank17;
    }

    public int getRegular_rank18() {
        return regular_rank18;
    }

    public void setRegular_rank18(int regular_rank18) {
        this.regular_rank18 = regular_rank18;
    }

    public int getRegular_rank19() {
        return regular_rank19;
    }

    public void setRegular_rank19(int regular_rank19) {
        this.regular_rank19 = regular_rank19;
    }

    public int getRegular_rank20() {
        return regular_rank20;
    }

    public void setRegular_rank20(int regular_rank20) {
        this.regular_rank20 = regular_rank20;
    }

    /**
     * The post rank accessors follow the same pattern as the regular ones, from getPost_rank1
     * through setPost_rank20.
     */
    public int getPost_rank1() {
        return post_rank1;
    }

    public void setPost_rank1(int post_rank1) {
        this.post_rank1 = post_rank1;
    }

    public int getPost_rank2() {
        return post_rank2;
    }

    public void setPost_rank2(int post_rank2) {
        this.post_rank2 = post_rank2;
    }

    public int getPost_rank3() {
        return post_rank3;
    }

    public void setPost_rank3(int post_rank3) {
        this.post_rank3 = post_rank3;
    }

    public int getPost_rank4() {
        return post_rank4;
    }

    public void setPost_rank4(int post_rank4) {
        this.post_rank4 = post_rank4;
    }

    public int getPost_rank5() {
        return post_rank5;
    }

    public void setPost_rank5(int post_rank5) {
        this.post_rank5 = post_rank5;
    }

    public int getPost_rank6() {
        return post_rank6;
    }

    public void setPost_rank6(int post_rank6) {
        this.post_rank6 = post_rank6;
    }

    public int getPost_rank7() {
        return post_rank7;
    }

    public void setPost_rank7(int post_rank7) {
        this.post_rank7 = post_rank7;
    }

    public int getPost_rank8() {
        return post_rank8;
    }

    public void setPost_rank8(int post_rank8) {
        this.post_rank8 = post_rank8;
    }

    public int getPost_rank9() {
        return post_rank9;
    }

    public void setPost_rank9(int post_rank9) {
        this.post_rank9 = post_rank9;
    }

    public int getPost_rank10() {
        return post_rank10;
    }

    public void setPost_rank10(int post_rank10) {
        this.post_rank10 = post_rank10;
    }

    public int getPost_rank11() {
        return post_rank11;
    }

    public void setPost_rank11(int post_rank11) {
        this.post_rank11 = post_rank11;
    }

    public int getPost_rank12() {
        return post_rank12;
    }

    public void setPost_rank12(int post_rank12) {
        this.post_rank12 = post_rank12;
    }

    public int getPost_rank13() {
        return post_rank13;
    }

    public void setPost_rank13(int post_rank13) {
        this.post_rank13 = post_rank13;
    }

    public int getPost_rank14() {
        return post_rank14;
    }

    public void setPost_rank14(int post_rank14) {
        this.post_rank14 = post_rank14;
    }

    public int getPost_rank15() {
        return post_rank15;
    }

    public void setPost_rank15(int post_rank15) {
        this.post_rank15 = post_rank15;
    }

    public int getPost_rank16() {
        return post_rank16;
    }

    public void setPost_rank16(int post_rank16) {
        this.post_rank16 = post_rank16;
    }

    public int getPost_rank17() {
        return post_rank17;
    }

    public void setPost_rank17(int post_rank17) {
        this.post_rank17 = post_rank17;
    }

    public int getPost_rank18() {
        return post_rank18;
    }

    public void setPost_rank18(int post_rank18) {
        this.post_rank18 = post_rank18;
    }

    public int getPost_rank19() {
        return post_rank19;
    }

    public void setPost_rank19(int post_rank19) {
        this.post_rank19 = post_rank19;
    }

    public int getPost_rank20() {
        return post_rank20;
    }

    public void setPost_rank20(int post_rank20) {
        this.post_rank20 = post_rank20;
    }

    /**
     * lgnTkn is typed String here, while the other record classes in this code hold it as Object.
     */
    public String getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(String lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}

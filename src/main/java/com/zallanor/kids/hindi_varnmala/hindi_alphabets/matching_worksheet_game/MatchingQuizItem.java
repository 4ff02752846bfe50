/*
 * Holds the data for one quiz entry: a type code, an image name, a position, a value string and a
 * child count, each read and replaced through plain getters and setters with no checks.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.matching_worksheet_game;

public class MatchingQuizItem  {

    private String imageNameInGfx;
    private int quizType;
    private int actualPosition;
    private String actualValue;
    /**
     * The constructor does not set this, so it stays 0 until setCountingNumbersChilds is called.
     */
    private int countingNumbersChilds;

    public int getCountingNumbersChilds() {
        return countingNumbersChilds;
    }

    public void setCountingNumbersChilds(int countingNumbersChilds) {
        this.countingNumbersChilds = countingNumbersChilds;
    }

    /**
     * Takes quizType before imageNameInGfx, the reverse of the field order; arguments are stored
     * as given, so null strings are kept.
     */
    public MatchingQuizItem(int quizType, String imageNameInGfx, int actualPosition, String actualValue) {
        this.imageNameInGfx = imageNameInGfx;
        this.actualPosition = actualPosition;
        this.quizType = quizType;
        this.actualValue = actualValue;
    }

    public String getImageNameInGfx() {
        return imageNameInGfx;
    }

    public void setImageNameInGfx(String imageNameInGfx) {
        this.imageNameInGfx = imageNameInGfx;
    }

    public int getQuizType() {
        return quizType;
    }

    public void setQuizType(int quizType) {
        this.quizType = quizType;
    }

    public int getActualPosition() {
        return actualPosition;
    }

    public void setActualPosition(int actualPosition) {
        this.actualPosition = actualPosition;
    }

    public String getActualValue() {
        return actualValue;
    }

    public void setActualValue(String actualValue) {
        this.actualValue = actualValue;
    }
}

package com.welvelio.sakura.shiporsheep.model;

/**
 * One row of the words table; the word is also the name of its picture's drawable.
 */
public class Word {
    private int id;
    private String word;

    /**
     * A Word is filled only through setters, so a new one has id 0 and a null word.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}

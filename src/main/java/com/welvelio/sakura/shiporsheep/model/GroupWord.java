package com.welvelio.sakura.shiporsheep.model;

/**
 * One row of a pair's screen: a word of the first symbol beside the matching word of the second.
 */
public class GroupWord {
    private Word word1;
    private Word word2;

    /**
     * Both words come from the same index of their symbols' word lists.
     */
    public GroupWord(Word word1, Word word2) {
        this.word1 = word1;
        this.word2 = word2;
    }

    public Word getWord1() {
        return word1;
    }

    public Word getWord2() {
        return word2;
    }
}

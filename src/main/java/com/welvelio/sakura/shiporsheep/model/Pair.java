package com.welvelio.sakura.shiporsheep.model;

/**
 * One row of the pairs table: its id and the pair's text.
 */
public class Pair {
    private int id;
    private String pair;

    /**
     * Both fields are set only here and have no setters.
     */
    public Pair(int id, String pair) {
        this.id = id;
        this.pair = pair;
    }

    public int getId() {
        return id;
    }

    public String getPair() {
        return pair;
    }
}

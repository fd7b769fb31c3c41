/*
 * Holds one symbols row as DatabaseOpenHelper reads it: id, symbol text and third-column value,
 * plus the pair id it was queried by.
 */
package com.example.sakura.shiporsheep.model;

public class Symbol {
    private int id;
    private String symbol;
    private int pair;
    /**
     * Filled from the id the query matched on, not from a column, so it equals the owning pair's
     * id.
     */
    private int id_pair;

    public Symbol(int id, String symbol, int pair, int id_pair) {
        this.id = id;
        this.symbol = symbol;
        this.pair = pair;
        this.id_pair = id_pair;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getPair() {
        return pair;
    }

    public void setPair(int pair) {
        this.pair = pair;
    }

    public int getId_pair() {
        return id_pair;
    }

    public void setId_pair(int id_pair) {
        this.id_pair = id_pair;
    }
}

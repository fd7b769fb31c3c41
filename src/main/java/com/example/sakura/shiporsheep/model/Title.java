/*
 * Groups one pair with its symbols; DatabaseOpenHelper.getListTitle builds one per pairs row, and
 * TitleAdapter expects at least two symbols, reading the first two for its row.
 */
package com.example.sakura.shiporsheep.model;

import com.welvelio.sakura.shiporsheep.model.Pair;

import java.util.List;

public class Title {
    private Pair pair;
    private List<Symbol> lstSymbol;

    public Title() {
    }

    public Title(Pair pair, List<Symbol> lstSymbol) {
        this.pair = pair;
        this.lstSymbol = lstSymbol;
    }

    public Pair getPair() {
        return pair;
    }

    public void setPair(Pair pair) {
        this.pair = pair;
    }

    public List<Symbol> getLstSymbol() {
        return lstSymbol;
    }

    public void setLstSymbol(List<Symbol> lstSymbol) {
        this.lstSymbol = lstSymbol;
    }
}

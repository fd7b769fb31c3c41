/*
 * Groups one Pair with its Symbols. DatabaseOpenHelper.getListTitle builds one Title per pairs
 * row, and TitleAdapter reads the pair text and the first two symbols.
 */
package com.welvelio.sakura.shiporsheep.model;

import java.util.List;

public class Title {
    private Pair pair;
    private List<Symbol> lstSymbol;

    /**
     * Leaves both the pair and the symbol list null.
     */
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

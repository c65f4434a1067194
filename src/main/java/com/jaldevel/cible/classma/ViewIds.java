/*
 * Re-exports six generated view ids as plain int constants in this package, with the same names
 * and values as in R.id.
 */
package com.jaldevel.cible.classma;

public final class ViewIds {
    public static final int btn_dictionary = R.id.btn_dictionary;
    public static final int btn_word_query = R.id.btn_word_query;
    public static final int btn_antonym = R.id.btn_antonym;
    public static final int list = R.id.list;
    public static final int topbar = R.id.topbar;
    public static final int recycler_mine = R.id.recycler_mine;
}

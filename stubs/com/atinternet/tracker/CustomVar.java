package com.atinternet.tracker;

/** Stand-in for AT Internet's CustomVar: one custom variable of the next hit. */
public class CustomVar {
    public enum CustomVarType {
        App,
        Screen
    }

    final int id;
    final String value;

    CustomVar(int id, String value) {
        this.id = id;
        this.value = value;
    }
}

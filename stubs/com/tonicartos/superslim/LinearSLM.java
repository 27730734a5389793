package com.tonicartos.superslim;

/** Stand-in for SuperSLiM's LinearSLM: its ID is the linear section layout id. */
public class LinearSLM {
    public static final int ID = LayoutManager.SECTION_MANAGER_LINEAR;
}

package com.tonicartos.superslim;

/** Stand-in for SuperSLiM's LinearSLM (was obfuscated com.tonicartos.superslim.c_2; a = ID): the linear section layout id. */
public class LinearSLM {
    public static final int ID = LayoutManager.SECTION_MANAGER_LINEAR;
}

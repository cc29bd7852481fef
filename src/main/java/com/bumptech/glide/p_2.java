package com.bumptech.glide;

import com.bumptech.glide.manager.g_2;
import com.bumptech.glide.manager.h_2;

/** Glide's RequestManager as its addSelfToLifecycle runnable sees it: c = its lifecycle. */
public abstract class p_2 implements h_2 {
    public final g_2 c;

    protected p_2(g_2 lifecycle) {
        this.c = lifecycle;
    }
}

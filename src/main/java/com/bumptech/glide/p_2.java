package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/** Glide's RequestManager as its addSelfToLifecycle runnable sees it: c = its lifecycle. */
public abstract class p_2 implements LifecycleListener {
    public final Lifecycle c;

    protected p_2(Lifecycle lifecycle) {
        this.c = lifecycle;
    }
}

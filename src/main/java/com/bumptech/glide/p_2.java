package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/** Glide's RequestManager as its addSelfToLifecycle runnable sees it. */
public abstract class p_2 implements LifecycleListener {
    /**
     * The lifecycle the manager registers itself with as a listener.
     */
    public final Lifecycle lifecycle;

    protected p_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}

package com.bumptech.glide.manager;

/** Glide's LifecycleListener under its compiled name: j() = onStart. */
public interface h_2 {
    void j();
}

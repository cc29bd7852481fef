package com.bumptech.glide.manager;

/** Glide's Lifecycle under its compiled name: k = addListener, r = removeListener. */
public interface g_2 {
    void k(h_2 listener);

    void r(h_2 listener);
}

package com.bumptech.glide.manager;

/** A Glide manager interface of the merged class under its compiled name: h() (not identified further). */
public interface f_2 {
    /**
     * A single abstract method, so a lambda can implement it.
     */
    void h();
}

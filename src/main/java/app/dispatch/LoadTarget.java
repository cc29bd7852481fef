/*
 * Joins the player, media source and DRM session listener interfaces into one type for a single
 * receiver.
 */
package app.dispatch;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

public interface LoadTarget extends Player.Listener, MediaSourceEventListener, DrmSessionEventListener {}

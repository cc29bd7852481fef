package app.dispatch;

import player.PlayerListener;

import session.SessionListener;

import source.SourceListener;

/**
 * A single type for objects that take player, source and session events alike.
 */
public interface LoadTarget extends PlayerListener, SourceListener, SessionListener {}

package com.renriro.composer.adapter;

/**
 * The host of a composer icon bar, kept by ComposerAdapter for the items' panels.
 */
public interface ComposerCallback {
}

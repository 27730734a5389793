package com.renriro.composer.send;

/**
 * Sends the composed text. The text is cleared right after send returns, so keep a copy.
 */
public interface MessageSender {
    void send(CharSequence text);
}

/*
 * On each click, hands the input's current text to the MessageSender and then empties the field.
 */
package com.renriro.composer.send;

import android.view.View;
import android.widget.EditText;

public final class SendButtonListener implements View.OnClickListener {
    private final MessageSender sender;
    private final EditText input;

    public SendButtonListener(MessageSender sender, EditText input) {
        this.sender = sender;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        sender.send(input.getText());
        // Order matters: send runs first, so it receives the text before clear() empties the
        // field.
        input.getText().clear();
    }

}

package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play services' SmsRetrieverClient. SMS cannot be read automatically here: the task
 * startSmsRetriever() returns fails at once, and the user types the code.
 */
public class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forException(new UnsupportedOperationException("SMS Retriever is not available"));
    }
}

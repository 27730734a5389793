/*
 * Moshi adapter between JSON and Payment. fromJson starts every value at a default, reads the
 * known keys in any order, skips unknown keys and nulls, and only then builds the Payment with the
 * date reformatted through TimeUtils. toJson writes the same six keys back from the getters, and
 * "date" is written in its display form. It does not write the UTC text that was read.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.payments.Payment;
import com.zenrerio.adverts.utils.TimeUtils;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Moshi adapter for the payment history: reads {id, date, description, amount, method, status}
 * and turns the UTC date into a display date ("05 Mar 2017"). A date that cannot be read is
 * kept as sent. Unknown keys are skipped and null values read as empty.
 */
public class PaymentDeserializerAdapter extends JsonAdapter<Payment> {

    private final TimeUtils mTimeUtils;

    public PaymentDeserializerAdapter(TimeUtils timeUtils) {
        mTimeUtils = timeUtils;
    }

    @Override
    public Payment fromJson(JsonReader reader) throws IOException {
        long id = 0;
        String date = "";
        String description = "";
        double amount = 0;
        String method = "";
        String status = "";

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed and skipped, so that field keeps its default: 0 for the
            // numbers and "" for the text.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    id = reader.nextLong();
                    break;
                case "date":
                    date = reader.nextString();
                    break;
                case "description":
                    description = reader.nextString();
                    break;
                case "amount":
                    amount = reader.nextDouble();
                    break;
                case "method":
                    method = reader.nextString();
                    break;
                case "status":
                    status = reader.nextString();
                    break;
                default:
                    // Skipping the whole value, including any nested object or array, keeps the
                    // reader in step for the next key.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // Formatting runs after the object is fully read, so the date is handled the same wherever
        // "date" appears among the keys.
        return new Payment(id, formatDate(date), description, amount, method, status);
    }

    private String formatDate(String utcDate) {
        try {
            // Parses the UTC text with getFormattedDateUtc, then reformats it with FORMAT_DATE. An
            // IllegalArgumentException from either step keeps the raw text. An empty date goes
            // through the same path.
            return mTimeUtils.formatDateTo(TimeUtils.FORMAT_DATE, mTimeUtils.getFormattedDateUtc(utcDate));
        } catch (IllegalArgumentException e) {
            return utcDate;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Payment payment) throws IOException {
        // A null Payment is written as JSON null instead of as an empty object.
        if (payment == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id").value(payment.getId());
        writer.name("date").value(payment.getDate());
        writer.name("description").value(payment.getDescription());
        writer.name("amount").value(payment.getAmount());
        writer.name("method").value(payment.getPaymentMethod());
        writer.name("status").value(payment.getStatus());
        writer.endObject();
    }
}

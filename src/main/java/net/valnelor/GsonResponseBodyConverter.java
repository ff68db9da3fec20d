/*
 * Decodes a Retrofit response body as JSON through a Gson type adapter and returns the decoded
 * object, rejecting any body that still holds content after the first JSON value.
 */
package net.valnelor;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        Reader reader = body.charStream();
        JsonReader jsonReader = this.gson.newJsonReader(reader);

        Object paramResponseBody;
        try {
            paramResponseBody = this.adapter.read(jsonReader);
            // Peeking after the read catches trailing data: for input such as {"a":1}{"b":2}, a
            // token remains instead of END_DOCUMENT, so the call fails rather than silently
            // dropping the rest.
            JsonToken token = jsonReader.peek();
            if (token != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether reading succeeds or throws, which releases its stream; it
            // cannot be read again afterwards.
            body.close();
        }

        return paramResponseBody;
    }
}

/*
 * Serializes a value to JSON through a Gson type adapter and wraps the resulting bytes as an
 * OkHttp request body tagged as UTF-8 JSON, so it can serve as a Retrofit converter for outgoing
 * request bodies.
 */
package net.valnelor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter {
    /**
     * The content type given to every body that convert builds; its charset matches the UTF-8
     * writer used to encode the JSON.
     */
    public static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);

        this.adapter.write(jsonWriter, (T) value);
        // Closing flushes both the JsonWriter and the OutputStreamWriter beneath it into the
        // buffer; reading the bytes before this could leave characters stuck in the writers.
        jsonWriter.close();
        ByteString content = buffer.readByteString();
        RequestBody body = RequestBody.create(mediaType, content);
        return body;
    }
}

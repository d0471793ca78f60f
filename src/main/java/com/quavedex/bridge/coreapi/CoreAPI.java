/*
 * Sends operations to the bridge server, either at once through dooNowOrThrow or by storing them
 * in the OperationQueue for the sync adapter. A send first takes the session id from the
 * SessionManager and repeats the request once with a fresh id after a 401. Each request builds the
 * query string, headers and either a multipart form or a JSON body, then writes status, raw body,
 * headers and parsed result back into the operation. Attachments with a File param are sent chunk
 * by chunk, each chunk's reply copied onto the original operation.
 */
package com.quavedex.bridge.coreapi;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.splitter.OperationSplitter;
import com.quavedex.bridge.coreapi.sync.OperationQueue;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.uoc.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Sends operations to the bridge server: at once on the calling thread (dooNowOrThrow), or later
 * from the persistent queue that the sync adapter drains (doo).
 */
public class CoreAPI {

    /**
     * Bytes per attachment chunk; chunk i starts at i * PART_SIZE in the file.
     */
    private static final int PART_SIZE = 1000;
    private static final String PREFS = "coreapi";

    /**
     * One shared Gson for request bodies and replies, so Dates use epoch milliseconds both ways.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(Date.class, new EpochDates()).create();

    private final SessionManager sessionManager;
    private final Context context;

    /**
     * Package-private: callers go through CoreAPIFactory.
     */
    CoreAPI(SessionManager sessionManager, Context context) {
        this.sessionManager = sessionManager;
        this.context = context.getApplicationContext();
    }

    public void setDeviceID(String deviceId) {
        // Skips the preferences write when the id is unchanged; a null deviceId throws here.
        if (!deviceId.equals(getDeviceID())) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("device_id", deviceId).apply();
        }
    }

    private String getDeviceID() {
        // An empty default means no X-DEVICEID header is sent.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("device_id", "");
    }

    public OperationQueue getQueue() {
        return OperationQueue.get(context);
    }

    /** Queues the operation; the sync adapter sends it later. */
    public void doo(Operation<?> operation) {
        doo(operation, PriorityQueue.High);
    }

    public void doo(Operation<?> operation, PriorityQueue priorityQueue) {
        // Stamps the account name on the operation before it is stored, so the queued copy records
        // whose it is.
        if (sessionManager instanceof AndroidSessionManager && ((AndroidSessionManager) sessionManager).getAccount() != null) {
            operation.setUser(((AndroidSessionManager) sessionManager).getAccount().name);
        }
        getQueue().add(operation, priorityQueue);
    }

    /**
     * Sends the operation on this thread and fills its status, result, raw response and response
     * headers, whatever the status. When the server can't be reached the status stays null and the
     * raw response says why. A file over PART_SIZE bytes goes in chunks; the last chunk's reply, or
     * the first failing one, becomes the operation's.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void dooNowOrThrow(Operation<?> operation) {
        // Chunking is used only when the "file" param holds a File; any other value sends the
        // operation whole.
        List<Operation<?>> chunks = operation.getParams().get("file") instanceof File
                ? OperationSplitter.preHookForAttachment(operation) : null;
        // A null or empty chunk list falls back to one whole send, marked by chunk -1.
        if (chunks == null || chunks.isEmpty()) {
            send(operation, -1);
            return;
        }
        for (int i = 0; i < chunks.size(); i++) {
            Operation chunk = chunks.get(i);
            send(chunk, i);
            // The original operation mirrors each chunk's reply, so after the loop it holds the
            // reply of the last chunk sent.
            operation.setStatus(chunk.getStatus());
            ((Operation) operation).setResult(chunk.getResult());
            operation.setRawResponse(chunk.getRawResponse());
            operation.setRawResponseBytes(chunk.getRawResponseBytes());
            operation.getResponseHeaders().putAll(chunk.getResponseHeaders());
            // A null status (unreachable) or a non-2xx stops the remaining chunks; for example a
            // 500 on chunk 1 of 3 leaves chunk 2 unsent.
            if (chunk.getStatus() == null || chunk.getStatus() / 100 != 2) {
                return;
            }
        }
    }

    private void send(Operation<?> operation, int chunk) {
        // The id may be null when no account is set; the request then goes without a session
        // header.
        String sessionId = sessionManager.getSessionId();
        if (request(operation, chunk, sessionId) == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Passing the id that failed lets the session manager return an id another caller
            // already renewed instead of signing in again.
            String newSessionId = sessionManager.getNewSessionId(sessionId);
            if (newSessionId != null) {
                // The second request's results overwrite the first one's on the operation; a
                // second 401 is not retried.
                request(operation, chunk, newSessionId);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private int request(Operation<?> operation, int chunk, String sessionId) {
        String url = context.getString(R.string.bridge_base_url) + operation.getUrl();
        try {
            // The first URI param gets "?", later ones "&"; both keys and values are URL-encoded.
            char separator = '?';
            for (Map.Entry<String, String> param : operation.getUriParams().entrySet()) {
                url += separator + URLEncoder.encode(param.getKey(), "UTF-8") + "="
                        + URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8");
                separator = '&';
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            setMethod(connection, operation.getMethod().name());
            for (Map.Entry<String, String> header : operation.getRequestHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Header keys set by the operation are applied first, so a session or device header
            // here replaces one with the same name.
            if (sessionId != null) {
                connection.setRequestProperty("X-SESSIONID", sessionId);
            }
            if (!getDeviceID().isEmpty()) {
                connection.setRequestProperty("X-DEVICEID", getDeviceID());
            }
            // Params win over the message: an operation with both sends only the multipart form.
            if (!operation.getParams().isEmpty()) {
                writeMultipart(connection, operation, chunk);
            } else if (operation.getMessage() != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(GSON.toJson(operation.getMessage()).getBytes("UTF-8"));
                }
            }
            int status = connection.getResponseCode();
            // For 4xx and 5xx the body comes from the error stream, which can be null; the body
            // then stays empty.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = new byte[0];
            if (in != null) {
                try (InputStream stream = in) {
                    body = readAll(stream);
                }
            }
            operation.setStatus(status);
            operation.setRawResponseBytes(body);
            operation.setRawResponse(new String(body, "UTF-8"));
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    // Only the first value of each header is kept; the status line has a null key
                    // and is skipped.
                    operation.addResponseHeader(header.getKey(), header.getValue().get(0));
                }
            }
            ((Operation) operation).setResult(status / 100 == 2 ? parse(operation, operation.getRawResponse()) : null);
            // The status lets send() spot a 401; -1 below marks an unreachable server.
            return status;
        } catch (IOException e) {
            // Status null is the signal dooNowOrThrow and the sync adapter use for an unreachable
            // server.
            operation.setStatus(null);
            operation.setRawResponse("Could not reach " + url + ": " + e);
            return -1;
        }
    }

    /** Java's own HttpURLConnection refuses PATCH: it is then sent as a POST with a method override. */
    private static void setMethod(HttpURLConnection connection, String method) throws ProtocolException {
        try {
            connection.setRequestMethod(method);
        } catch (ProtocolException e) {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("X-HTTP-Method-Override", method);
        }
    }

    /** The params as a multipart form; for chunk i the "file" part holds only that chunk's bytes. */
    private static void writeMultipart(HttpURLConnection connection, Operation<?> operation, int chunk) throws IOException {
        // A random UUID as boundary keeps it from appearing inside the part data.
        String boundary = UUID.randomUUID().toString();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = connection.getOutputStream()) {
            for (Map.Entry<String, Object> param : operation.getParams().entrySet()) {
                Object value = param.getValue();
                // Null values and File values that are not existing regular files are left out of
                // the form.
                if (value == null || value instanceof File && !((File) value).isFile()) {
                    continue;
                }
                String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey() + "\"";
                if (value instanceof File) {
                    File file = (File) value;
                    out.write((head + "; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                    try (InputStream in = new FileInputStream(file)) {
                        byte[] bytes = readAll(in);
                        // Example: chunk 2 starts at byte 2000; a whole send (chunk -1) starts at
                        // 0.
                        int from = chunk < 0 ? 0 : chunk * PART_SIZE;
                        // A chunk's length comes from its X-Content-Length request header, so
                        // chunk operations must carry one.
                        int length = chunk < 0 ? bytes.length : Integer.parseInt(operation.getRequestHeaders().get("X-Content-Length"));
                        // The write is capped at the bytes left; for a 2500-byte file, chunk 2
                        // with length 1000 writes min(1000, 500) = 500 bytes.
                        out.write(bytes, from, Math.min(length, bytes.length - from));
                    }
                } else {
                    out.write((head + "\r\n\r\n" + value).getBytes("UTF-8"));
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
            // The closing boundary ends with two dashes, as multipart requires.
            out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        }
    }

    /** Gson reads the element class, or a List of it; Object gives Gson's own maps and lists. */
    private static Object parse(Operation<?> operation, String body) {
        // With the list flag, an element class of Foo is read as List<Foo>.
        Type type = operation.getIsListMessage()
                ? TypeToken.getParameterized(List.class, operation.getElementClass()).getType()
                : operation.getElementClass();
        try {
            return GSON.fromJson(body, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // Reads until the stream reports its end, collecting all bytes in memory.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** Dates travel as epoch milliseconds. */
    private static class EpochDates implements JsonSerializer<Date>, JsonDeserializer<Date> {
        @Override
        public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
            // A Date becomes a JSON number of milliseconds since 1970.
            return new JsonPrimitive(date.getTime());
        }

        @Override
        public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // A JSON number of milliseconds becomes a Date; non-numeric values throw from
            // getAsLong.
            return new Date(json.getAsLong());
        }
    }
}

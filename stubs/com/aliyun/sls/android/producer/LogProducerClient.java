package com.aliyun.sls.android.producer;

import android.os.Handler;
import android.os.Looper;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the closed Aliyun SLS log producer client: sends each log on one sender thread as a
 * JSON POST {project, logstore, topic, contents} to its config's endpoint, taken as a URL (the
 * replacement server names its own); the callback gets the result code (0 sent) on the main thread.
 */
public final class LogProducerClient {
    private static final Executor SENDER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "log-producer-sender");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LogProducerConfig config;
    private final Callback callback;

    public LogProducerClient(LogProducerConfig config, Callback callback) throws LogProducerException {
        this.config = config;
        this.callback = callback;
    }

    public LogProducerResult addLog(Log log) {
        final byte[] body;
        try {
            body = new JSONObject().put("project", config.project).put("logstore", config.logstore)
                    .put("topic", config.topic).put("contents", new JSONObject(log.contents))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return LogProducerResult.LOG_PRODUCER_ERROR;
        }
        // Each log goes out alone and at once in this stub; the real client batches logs by the
        // config's packet settings.
        SENDER.execute(() -> {
            int code;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(config.endpoint).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) { out.write(body); }
                code = connection.getResponseCode() == 200 ? 0 : 1;
                connection.disconnect();
            } catch (Exception e) {
                code = 1;
            }
            final int result = code;
            if (callback != null) MAIN.post(() -> callback.onCall(result, "", "", body.length, body.length));
        });
        return LogProducerResult.LOG_PRODUCER_OK;
    }

    public interface Callback {
        void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
    }
}

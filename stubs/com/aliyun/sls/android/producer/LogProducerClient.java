package com.aliyun.sls.android.producer;

/** Stand-in for the closed Aliyun SLS log producer client: drops every log; nothing is sent, so the callback is never called. */
public final class LogProducerClient {
    public LogProducerClient(LogProducerConfig config, Callback callback) throws LogProducerException {}

    public LogProducerResult addLog(Log log) { return LogProducerResult.LOG_PRODUCER_OK; }

    public interface Callback {
        void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
    }
}

package com.aliyun.sls.android.producer;

/** Stand-in for the closed Aliyun SLS producer result codes. */
public enum LogProducerResult {
    LOG_PRODUCER_OK, LOG_PRODUCER_ERROR;

    public static LogProducerResult fromInt(int code) { return code == 0 ? LOG_PRODUCER_OK : LOG_PRODUCER_ERROR; }
}

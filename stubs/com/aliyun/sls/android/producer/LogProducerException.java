package com.aliyun.sls.android.producer;

/** Stand-in for the closed Aliyun SLS producer exception (the stand-in never throws it). */
public class LogProducerException extends Exception {
    public LogProducerException(String message) { super(message); }
}

/*
 * Keeps only endpoint, project, logstore and topic; the credentials, tags and sending settings,
 * which the SLS library applies, are ignored here.
 */
package com.aliyun.sls.android.producer;

import android.content.Context;

/** Stand-in for the closed Aliyun SLS log producer config: keeps where logs go (endpoint, project, logstore, topic); the other settings are accepted and kept by none. */
public final class LogProducerConfig {
    final String endpoint;
    final String project;
    final String logstore;
    String topic = "";

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) throws LogProducerException {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public void setTopic(String topic) { this.topic = topic; }
    public void addTag(String key, String value) {}
    public void setPacketLogBytes(int v) {}
    public void setPacketLogCount(int v) {}
    public void setPacketTimeout(int v) {}
    public void setMaxBufferLimit(int v) {}
    public void setSendThreadCount(int v) {}
    public void setConnectTimeoutSec(int v) {}
    public void setSendTimeoutSec(int v) {}
    public void setDestroyFlusherWaitSec(int v) {}
    public void setDestroySenderWaitSec(int v) {}
    public void setNtpTimeOffset(int v) {}
    public void setMaxLogDelayTime(int v) {}
    public void setDropDelayLog(int v) {}
    public void setDropUnauthorizedLog(int v) {}
    public void setCallbackFromSenderThread(boolean v) {}
}

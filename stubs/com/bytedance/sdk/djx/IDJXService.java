package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOrder;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXProtocol;
import com.bytedance.sdk.djx.model.DJXUser;
import java.util.List;
import java.util.Map;

/** Stand-in for the closed drama SDK's service interface (episode status, sign, login, pay). */
public interface IDJXService {
    void getEpisodesStatus(long dramaId, int freeSet, IDJXCallback<List<DJXEpisodeStatus>> callback);

    void getPayProtocol(IDJXCallback<List<DJXProtocol>> callback);

    /** The data passed to onSuccess is always null (callers use different type arguments). */
    <T> void signedPayProtocol(List<String> protocolIds, IDJXCallback<T> callback);

    String getSignString(String key, String nonce, long timeSec, Map<String, String> params);

    void login(String signString, IDJXCallback<DJXUser> callback);

    void pay(String signString, IDJXCallback<DJXOrder> callback);

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);
        void onError(int code, String msg);
    }
}

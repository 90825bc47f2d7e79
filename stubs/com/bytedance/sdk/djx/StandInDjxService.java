/*
 * Answers every call locally on the main thread without contacting a server: episode status comes
 * from in-memory unlocks, login succeeds whatever sign string it gets, no pay protocols are
 * listed, and pay always fails with -1.
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOrder;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXProtocol;
import com.bytedance.sdk.djx.model.DJXUser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Stand-in for the closed drama SDK's service: local episode status, a real HMAC sign string, login accepted, no pay protocols and pay "not paid". */
final class StandInDjxService implements IDJXService {

    @Override
    public void getEpisodesStatus(final long dramaId, final int freeSet, final IDJXCallback<List<DJXEpisodeStatus>> callback) {
        if (callback == null) return;
        DramaState.post(() -> {
            List<DJXEpisodeStatus> list = new ArrayList<>();
            for (int i = 1; i <= DramaState.total(freeSet); i++) {
                list.add(new DJXEpisodeStatus(i, DramaState.isLocked(dramaId, i, freeSet)));
            }
            callback.onSuccess(list, new DJXOthers());
        });
    }

    @Override
    public void getPayProtocol(final IDJXCallback<List<DJXProtocol>> callback) {
        if (callback != null) DramaState.post(() -> callback.onSuccess(new ArrayList<>(), new DJXOthers()));
    }

    @Override
    public <T> void signedPayProtocol(List<String> protocolIds, final IDJXCallback<T> callback) {
        if (callback != null) DramaState.post(() -> callback.onSuccess(null, new DJXOthers()));
    }

    /** "k1=v1&...&nonce=..&timestamp=..&sign=<hex HMAC-SHA256 of the rest, keyed with key>", params sorted by name. */
    @Override
    public String getSignString(String key, String nonce, long timeSec, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
                sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue()).append('&');
            }
        }
        sb.append("nonce=").append(nonce == null ? "" : nonce).append("&timestamp=").append(timeSec);
        return sb + "&sign=" + hmac(key == null ? "" : key, sb.toString());
    }

    @Override
    public void login(String signString, final IDJXCallback<DJXUser> callback) {
        if (callback != null) DramaState.post(() -> callback.onSuccess(new DJXUser(), new DJXOthers()));
    }

    @Override
    public void pay(String signString, final IDJXCallback<DJXOrder> callback) {
        if (callback != null) DramaState.post(() -> callback.onError(-1, "stand-in: payment unavailable"));
    }

    private static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] k = key.isEmpty() ? new byte[1] : key.getBytes(StandardCharsets.UTF_8);
            mac.init(new SecretKeySpec(k, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return Integer.toHexString((key + text).hashCode());
        }
    }
}

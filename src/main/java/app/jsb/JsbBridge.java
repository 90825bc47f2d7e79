/*
 * Lets H5 pages call native code: each public method marked @JsbMethod can be called from script
 * under its annotated name and gets its arguments by @JsbParam name. Methods that take a
 * @JsbContext JsbCallback answer through callback.sendResult with a JSONObject wrapped by
 * be.b_2.d.f; error paths use be.b_2.d.a or be.b_2.d.d. Most methods look up an SDK service in
 * CJPayServiceManager, post an event on EventManager, set a result code on the CallbackCenter
 * singleton, or hand UI work to the JsbHost. The activity and host fields are shared by every
 * method and cleared by reset, so calls only work between construction and reset. Nearly every
 * method ends by copying its arguments into a string map and passing it to l_2.a, together with
 * its own bridge name, the host page URL, l_2.a_2.Web, the merchant id and the app id.
 */
package app.jsb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import annotation.JsbContext;
import annotation.JsbMethod;
import annotation.JsbParam;

import bridge.JsbCallback;

import center.CallbackCenter;

import com.android.ttcjpaysdk.base.c_2;
import com.android.ttcjpaysdk.base.h5.CJPayH5Activity;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayAliPaymentService;
import com.android.ttcjpaysdk.base.service.ICJPayAlipayAuthService;
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService;
import com.android.ttcjpaysdk.base.service.ICJPayCounterService;
import com.android.ttcjpaysdk.base.service.ICJPayFingerprintService;
import com.android.ttcjpaysdk.base.service.ICJPayFingerprintStateCallback;
import com.android.ttcjpaysdk.base.service.ICJPayFingerprintSwitchCallback;
import com.android.ttcjpaysdk.base.service.ICJPayFrontMyBankCardService;
import com.android.ttcjpaysdk.base.service.ICJPayH5Service;
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedCounterService;
import com.android.ttcjpaysdk.base.service.ICJPayLoginService;
import com.android.ttcjpaysdk.base.service.ICJPayOCRService;
import com.android.ttcjpaysdk.base.service.ICJPayRealNameAuthService;
import com.android.ttcjpaysdk.base.service.ICJPayRechargeService;
import com.android.ttcjpaysdk.base.service.ICJPayServiceRetCallBack;
import com.android.ttcjpaysdk.base.service.ICJPayThirdPartyPaymentService;
import com.android.ttcjpaysdk.base.service.ICJPayWithdrawService;
import com.android.ttcjpaysdk.base.service.bean.CJPayProcessInfoBean;
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder;
import com.android.ttcjpaysdk.ttcjpayapi.IGeneralPay;
import com.android.ttcjpaysdk.ttcjpayapi.IH5PayCallback;
import com.android.ttcjpaysdk.ttcjpayapi.ITTCJPayPhoneCarrierService;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayAlipayAuthCallback;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayDoFaceLive;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayRealNameAuthCallback;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayRealNamePasswordCallback;
import com.bytedance.sdk.empay.proguard.h.b_2;
import com.bytedance.sdk.empay.proguard.l.l_2;
import com.alralin.empay.R;

import container.JsbHost;

import crypto.JsbCrypto;

import device.DeviceInfoSender;

import event.AuthOpenAccountEvent;
import event.BindCardOpenAccountEvent;
import event.BindNewCardEvent;
import event.CardBindEvent;
import event.CreditPayNotifyEvent;
import event.DeductionPageOperationEvent;
import event.H5CloseEvent;
import event.NationalitySelectedEvent;
import event.OpenAccountEvent;
import event.PasswordCancelEvent;
import event.PayAfterUseEvent;
import event.PayNewCardEvent;
import event.ResetPasswordCardEvent;
import event.ResetPasswordEvent;
import event.UnbindCardEvent;
import event.UnionLoginFinishEvent;
import event.VerifyTokenEvent;

import eventbus.EventManager;

import h5.ModalUrlBuilder;
import h5.PasswordCallbackHolder;
import h5.PrefetchCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.CJLogger;

import login.LoginCallback;

import net.DownloadListener;
import net.HttpClient;
import net.JsonCallback;

import notification.H5NotificationEvent;
import notification.TokenEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import page.PageOpener;
import page.UrlChecker;

import perf.H5InitInfo;

import screen.ScreenHelper;

import settings.CJPaySettingsManager;

import text.StringUtils;

import util.AnimationUtils;
import util.DimensionUtils;
import util.ThreadPool;
import util.UrlConfig;

/**
 * One instance serves one host activity. Methods run on whatever thread calls them. Three paths
 * post to the main looper themselves: decrypt, encrypt and the completion of downloadFile.
 */
public class JsbBridge {

    /**
     * Host activity. callHostApp, disallowCapture, goMerchant, requestWxH5Payment and prefetchData
     * cast it to CJPayH5Activity, so those methods need the bridge to be built with that activity
     * type.
     */
    public Activity activity;
    /**
     * Container of the web view. It supplies the page URL, merchant id and app id for every l_2.a
     * call, and it takes the close, loading, title, back-handling and navigation requests. reset
     * sets it to null.
     */
    public JsbHost host;

    /**
     * Reports the end of downloadProtocol: true after the file is written, false on a network
     * failure or on any throwable while writing. The success path calls it from a ThreadPool
     * worker, so the implementation must not touch UI directly.
     */
    public interface DownloadCallback {
        void onComplete(boolean success);
    }

    /**
     * Both references are stored as given and kept until reset clears them.
     */
    public JsbBridge(Activity mActivity, JsbHost mHost) {
        activity = mActivity;
        host = mHost;
    }

    /**
     * A non-empty method first stores the callback on the activity through r0. It then notifies
     * CallbackCenter with result code 114 and a map holding method, plus data when data is
     * non-empty. An empty method skips both steps, and the page gets no answer from this method in
     * either case.
     */
    @JsbMethod(name = "ttcjpay.callHostApp")
    public void callHostApp(@JsbContext JsbCallback callback, @JsbParam(name = "method") String method, @JsbParam(name = "data") String data) {
        if (!TextUtils.isEmpty(method)) {
            ((CJPayH5Activity)activity).r0(callback);
            Map<String, String> params = new HashMap<>();
            params.put("method", method);
            if (!TextUtils.isEmpty(data)) {
                params.put("data", data);
            }
            // Each setter returns the center, so the chain sets the code and the info and then
            // delivers both in a single notifyPayResult.
            CallbackCenter.getInstance()
                    .setResultCode(114)
                    .setCallBackInfo(params)
                    .notifyPayResult();
        }
        // This map is separate from the notification map and always holds both keys, even when
        // method or data is null or empty.
        Map<String, String> params = new HashMap<>();
        params.put("method", method);
        params.put("data", data);
        l_2.a("ttcjpay.callHostApp", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());

    }

    /**
     * Sends the signing parameters, with the page's app and merchant ids, to the
     * ICJPayAliPaymentService. The page is answered only when that service calls back, with its
     * error code and message as code and msg. If the service is not registered, the page never
     * gets an answer.
     */
    @JsbMethod(name = "ttcjpay.signAlipay")
    public void signAlipay(@JsbContext @NonNull JsbCallback callback, @JsbParam(name = "sign_params") @NonNull String signParams) {
        ICJPayAliPaymentService service = (ICJPayAliPaymentService) CJPayServiceManager.getInstance().getIService(ICJPayAliPaymentService.class);
        if (service != null) {
            service.independentSign(activity, signParams, host.getAppId(), host.getMerchantId(), new ICJPayAliPaymentService.OnSignResultCallback() {
                @Override
                public void onResult(int errorCode, String msg) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", errorCode);
                        jsonObject.put("msg", msg);
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
                    } catch (Exception e) {
                        // A JSON failure still answers the page through be.b_2.d.a, so every
                        // service callback produces exactly one reply.
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.a());
                    }
                }
            });
        }
        Map<String, String> params = new HashMap<>();
        params.put("sign_params", signParams);
        l_2.a("ttcjpay.signAlipay", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Maps open_url to a package name and replies installed as 1 or 0. Only two exact scheme
     * literals have their own packages. Any other non-empty value, including one of those schemes
     * with a path added, is checked against the third package. An empty URL replies through
     * be.b_2.d.a. If the JSON put fails, no reply is sent.
     */
    @JsbMethod(name = "ttcjpay.checkAppInstalled")
    public void checkAppInstalled(@JsbContext JsbCallback callback, @JsbParam(name = "open_url") String url) {
        if (!TextUtils.isEmpty(url)) {
            String packageName =
                    TextUtils.equals("weixin://", url)
                            ? "com.tencent.mm"
                            : TextUtils.equals("cmbmobilebank://", url)
                            ? "cmb.pb"
                            : "com.eg.android.AlipayGphone";
            // DimensionUtils.isAppInstalled does the package lookup against the host activity's
            // context.
            boolean installed = DimensionUtils.isAppInstalled(activity, packageName);
            JSONObject resultJsb = new JSONObject();
            try {
                resultJsb.put("installed", (installed ? 1 : 0));
                callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(resultJsb));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.a());
        }
        Map<String, String> params = new HashMap<>();
        params.put("open_url", url);
        l_2.a("ttcjpay.checkAppInstalled", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Replies code 0 with no checks, so any caller is told file support is available.
     */
    @JsbMethod(name = "ttcjpay.supportFile")
    public void supportFile(@JsbContext JsbCallback callback) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(result));
        l_2.a("ttcjpay.supportFile", host.getPageUrl(), l_2.a_2.Web, null,host.getMerchantId(), host.getAppId());
    }

    /**
     * Passes the callback and all four arguments, including compress_size and save_to_dcim, to
     * b_6.s and sends no reply itself.
     */
    @JsbMethod(name = "ttcjpay.chooseMedia")
    public void chooseMedia(@JsbContext JsbCallback callback, @JsbParam(name = "camera_type") String cameraType,
                            @JsbParam(name = "source_type") String sourceType,
                            @JsbParam(name = "compress_size") int compressSize,
                            @JsbParam(name = "save_to_dcim") String saveToDcim) {
        com.bytedance.sdk.empay.proguard.j.e_2.b_6.s(callback, cameraType, sourceType, compressSize, saveToDcim);
        // Only camera_type and source_type are recorded; compressSize and saveToDcim are left out
        // of the map.
        Map<String, String> params = new HashMap<>();
        params.put("camera_type", cameraType);
        params.put("source_type", sourceType);
        l_2.a("ttcjpay.chooseMedia", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }


    /**
     * Switches biometric payment on when open is exactly "1" and off for any other value,
     * including null or "0". The merchant and app ids go into the c_2 returned by c_2.j for the
     * host info. A non-empty uid or did overwrites the static c_2.q or c_2.p, so the value stays
     * in place for later calls from any page. If the fingerprint service is not registered, no
     * reply is sent.
     */
    @JsbMethod(name = "ttcjpay.switchBioPaymentState")
    public void switchBioPaymentState(@JsbContext JsbCallback callback,
                                      @JsbParam(name = "appId") String appId,
                                      @JsbParam(name = "signType") String signType,
                                      @JsbParam(name = "sign") String sign,
                                      @JsbParam(name = "uid") String uid,
                                      @JsbParam(name = "merchantId") String merchantId,
                                      @JsbParam(name = "did") String did,
                                      @JsbParam(name = "timestamp") String timestamp,
                                      @JsbParam(name = "open") String open,
                                      @JsbParam(name = "member_biz_order_no") String member_biz_order_no,
                                      @JsbParam(name = "verify_type") String verify_type,
                                      @JsbParam(name = "verify_info") String verify_info,
                                      @JsbParam(name = "source") String source) {
        ICJPayFingerprintService fingerprintService = (ICJPayFingerprintService) CJPayServiceManager.getInstance().getIService(ICJPayFingerprintService.class);
        if (fingerprintService != null) {
            // bizContentParams is the object passed, through c_2.n, to both the open and the close
            // call below.
            c_2 bizContentParams = c_2.j(host.getHostInfo());
            bizContentParams.a = merchantId;
            bizContentParams.b = appId;
            if (!TextUtils.isEmpty(uid)) {
                c_2.q = uid;
            }
            if (!TextUtils.isEmpty(did)) {
                c_2.p = did;
            }
            // Stays null when verify_info is empty or is not a JSON object; the open call then
            // receives null.
            JSONObject verifyInfoJson = null;
            if (!TextUtils.isEmpty(verify_info)) {
                try {
                    verifyInfoJson = new JSONObject(verify_info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Builds the reply. code is "0" on success and "1" otherwise, bioPaymentState mirrors
            // bioPaymentOpen, and style is passed through. On success, msg is a resource string
            // chosen by the new state. On failure, msg is errMsg when present, otherwise a
            // resource string chosen by the state. The reply is sent even when a put throws,
            // carrying whatever fields were set.
            ICJPayFingerprintSwitchCallback switchCallback = new ICJPayFingerprintSwitchCallback() {
                @Override
                public void onResult(boolean result, boolean bioPaymentOpen, String errMsg, int style) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("code", result ? "0" : "1");
                        jsonObject.put("bioPaymentState", bioPaymentOpen ? "1" : "0");
                        jsonObject.put("style",style);
                        if (result) {
                            if (bioPaymentOpen) {
                                jsonObject.put("msg", activity.getString(R.string.cj_pay_fingerprint_enable_succeeded_tips));
                            } else {
                                jsonObject.put("msg", activity.getString(R.string.cj_pay_fingerprint_disable_succeeded));
                            }
                        } else {
                            if (TextUtils.isEmpty(errMsg)) {
                                if (!bioPaymentOpen) {
                                    jsonObject.put("msg", activity.getString(R.string.cj_pay_fingerprint_enable_failed));
                                } else {
                                    jsonObject.put("msg", activity.getString(R.string.cj_pay_fingerprint_disable_failed));
                                }
                            } else {
                                jsonObject.put("msg", errMsg);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
                }
            };
            // The open path also forwards the order number, the verify type, the parsed verify
            // info and source. The close path needs only uid and the biz params.
            if ("1".equals(open)) {
                fingerprintService.openFingerprint(callback.getActivity(), uid, switchCallback,
                        c_2.n(bizContentParams), member_biz_order_no, verify_type,
                        verifyInfoJson, source);
            } else {
                fingerprintService.closeFingerprint(callback.getActivity(), uid,
                        c_2.n(bizContentParams), switchCallback);
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("signType", signType);
        params.put("sign", sign);
        params.put("uid", uid);
        params.put("merchantId", merchantId);
        params.put("did", did);
        params.put("timestamp", timestamp);
        params.put("open", open);
        params.put("member_biz_order_no", member_biz_order_no);
        params.put("verify_type", verify_type);
        params.put("verify_info", verify_info);
        // source is logged only when non-empty; every other argument is logged even when null.
        if(!TextUtils.isEmpty(source)){
            params.put("source", source);
        }
        l_2.a("ttcjpay.switchBioPaymentState", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Asks the host to close, passing disable_animation unchanged. If a password-setting callback
     * is held, it then reports SET_PASSWORD_CANCEL, so a flow waiting for a password result is
     * released whenever the page closes itself this way.
     */
    @JsbMethod(name = "ttcjpay.close")
    public void closeContainer(@JsbParam(name = "disable_animation") int disableAnimation) {
        host.close(disableAnimation);
        if (PasswordCallbackHolder.get() != null) {
            PasswordCallbackHolder.get().onSetPasswordResult(TTCJPayRealNamePasswordCallback.PasswordResult.SET_PASSWORD_CANCEL);
        }
        Map<String, String> params = new HashMap<>();
        params.put("disable_animation", String.valueOf(disableAnimation));
        l_2.a("ttcjpay.close", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * The flag is passed through unchanged; what each value means is up to the host.
     */
    @JsbMethod(name = "ttcjpay.disableDragBack")
    public void disableDragBack(@JsbParam(name = "disable") int disable) {
        host.disableDragBack(disable);
        Map<String, String> params = new HashMap<>();
        params.put("disable", String.valueOf(disable));
        l_2.a("ttcjpay.disableDragBack", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * id must be a JSON array of strings. Parsing stops at the first error and keeps the ids read
     * so far: ["a",1,"b"] yields ["a"], because casting the Integer 1 to String throws. A null or
     * unparsable id yields an empty list, which is still passed to closeWebviews.
     */
    @JsbMethod(name = "ttcjpay.closeWebview")
    public void closeWebview(@JsbParam(name = "id") String arrayId) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray jsonArr = new JSONArray(arrayId);
            for (int index = 0; index < jsonArr.length(); index++) {
                list.add((String) jsonArr.get(index));
            }
        } catch (Exception ignored) {
        }
        host.closeWebviews(list);
        Map<String, String> params = new HashMap<>();
        params.put("id", arrayId);
        l_2.a("ttcjpay.closeWebview", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Returns true and posts BindCardOpenAccountEvent only when process is bind_card_open_account
     * and code is "0". optString turns a numeric 0 into "0", so both forms match. A true result
     * ends closeCallback's "98" case. Null or malformed data returns false.
     */
    public final boolean handleBindCardResult(String data) {
        try {
            JSONObject resultObj = new JSONObject(data);
            String service = resultObj.optString("process");
            String code = resultObj.optString("code");
            if ("bind_card_open_account".equals(service) && "0".equals(code)) {
                EventManager.INSTANCE.post(new BindCardOpenAccountEvent(code));
                return true;
            }
        } catch (Exception ignored) {}
        return false;
    }

    /**
     * Passes every argument, including both keys, to b_6.t. compress_limit becomes
     * Integer.MAX_VALUE when the page leaves it out. No reply is sent here.
     */
    @JsbMethod(name = "ttcjpay.uploadMedia")
    public void uploadMedia(@JsbContext JsbCallback callback,
                            @JsbParam(name = "file_path") String filePath,
                            @JsbParam(name = "header") String header,
                            @JsbParam(name = "params") String baseHttpParams,
                            @JsbParam(name = "public_key") String public_key,
                            @JsbParam(name = "isec_key") String isecKey,
                            @JsbParam(name = "compress_limit", defaultValue = Integer.MAX_VALUE) int compressLimit,
                            @JsbParam(name = "url") String url) {
        com.bytedance.sdk.empay.proguard.j.e_2.b_6.t(callback, filePath, header, baseHttpParams, public_key, isecKey, compressLimit, url);
        // The recorded map includes public_key but not isec_key.
        Map<String, String> params = new HashMap<>();
        params.put("file_path", filePath);
        params.put("header", header);
        params.put("params", baseHttpParams);
        params.put("public_key", public_key);
        params.put("compress_limit", String.valueOf(compressLimit));
        params.put("url", url);
        l_2.a("ttcjpay.uploadMedia", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Replies with a flat JSON of device and app facts. resolution is width*height of the
     * activity's screen, for example 1080*2340. A JSONException replies through be.b_2.d.a
     * instead.
     */
    @JsbMethod(name = "ttcjpay.deviceInfo")
    public void deviceInfo(@JsbContext JsbCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null static value becomes "". Both device_id and did take c_2.p, and aid takes
            // c_2.o.
            String didStr = c_2.o == null ? "" : c_2.o;
            String openUdidStr = c_2.p == null ? "" : c_2.p;
            jsonObject.put("device_id", openUdidStr);
            jsonObject.put("did", openUdidStr);
            jsonObject.put("device_platform", "android");
            jsonObject.put("device_type", Build.MODEL);
            jsonObject.put("os_api", String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put("os_version", Build.VERSION.RELEASE);
            jsonObject.put("ac", DimensionUtils.getNetworkType(c_2.l));
            jsonObject.put("brand", Build.MANUFACTURER);
            jsonObject.put("resolution", DimensionUtils.getScreenWidth(activity) + "*" + DimensionUtils.getScreenHeight(activity));
            jsonObject.put("platform", "3");
            jsonObject.put("app_name",  DimensionUtils.getAppName(activity));
            jsonObject.put("aid", didStr);
            jsonObject.put("version_name",  DimensionUtils.getVersionName(activity));
            jsonObject.put("version_code", String.valueOf(DimensionUtils.getVersionCode(activity)));
            jsonObject.put("host", UrlConfig.getHost());
            // The host info's p() entries are added last, so a key such as platform in that map
            // replaces the fixed "3" set above.
            if (host.getHostInfo() != null && host.getHostInfo().p() != null) {
                for (Map.Entry<String, String> entry : host.getHostInfo().p().entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.a());
        }
        HashMap<String, String> params = new HashMap<>();
        l_2.a("ttcjpay.deviceInfo", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Only exactly 1 blocks screen capture. Any other value, including 0 or an omitted argument,
     * allows it. The activity's a(boolean) gets the opposite of the block decision.
     */
    @JsbMethod(name = "ttcjpay.disallowCapture")
    public void disallowCapture(@JsbParam(name = "disallow") int disallow) {
        if (disallow == 1) {
            ScreenHelper.disableCapture(activity);
            ((CJPayH5Activity) activity).a(false);
        } else {
            ScreenHelper.enableCapture(activity);
            ((CJPayH5Activity) activity).a(true);
        }
        Map<String, String> params = new HashMap<>();
        params.put("disallow", String.valueOf(disallow));
        l_2.a("ttcjpay.disallowCapture", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Registers the callback under this bridge name in JsbCallbackRegistry before opening the H5
     * page, so the result can later be matched to this page's callback. The page opens with
     * history disabled, a fixed enter-from tag and return_url in its extend params. A missing H5
     * service or an empty url replies through be.b_2.d.a at once.
     */
    @JsbMethod(name = "ttcjpay.facepp")
    public void facepp(@JsbContext JsbCallback callback, @JsbParam(name = "url") String url,
                       @JsbParam(name = "return_url") String returnUrl) {
        ICJPayH5Service h5Service = (ICJPayH5Service) CJPayServiceManager.getInstance().getIService(
                ICJPayH5Service.class);
        if (h5Service != null && !TextUtils.isEmpty(url)) {
            JsbCallbackRegistry.INSTANCE.register("ttcjpay.facepp", callback);
            HashMap<String, String> map = new HashMap<>();
            map.put("return_url", returnUrl);
            h5Service.startH5(new H5ParamBuilder().setContext(callback.getActivity()).setUrl(url).setTitle(
                    activity.getString(R.string.cj_pay_face_check)).setDisableH5History(true).setEnterFrom("face_plus_from_h5").setExtendParams(map));
        } else {
            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.a());
        }
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("return_url", returnUrl);
        l_2.a("ttcjpay.facepp", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());

    }

    /**
     * Routes on type: "card" calls startCardOcr with rule, and "id_card" calls startIdCardOcr with
     * compress_size. Any other type does nothing and the page gets no answer.
     */
    @JsbMethod(name = "ttcjpay.ocr")
    public void ocr(@JsbContext JsbCallback callback, @JsbParam(name = "type") String type,
                    @JsbParam(name = "merchant_id") String merchantId, @JsbParam(name = "app_id") String appId,
                    @JsbParam(name = "rule") String rule, @JsbParam(name = "compress_size") int compressSize,
                    @JsbParam(name = "track_base_param") String trackBaseParam) {
        if ("card".equals(type)) {
            startCardOcr(callback, merchantId, appId, rule, trackBaseParam);
        } else if ("id_card".equals(type)) {
            startIdCardOcr(callback, merchantId, appId, compressSize, trackBaseParam);
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("merchant_id", merchantId);
        params.put("app_id", appId);
        params.put("rule", rule);
        params.put("track_base_param", trackBaseParam);
        l_2.a("ttcjpay.ocr", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Checks the URL with UrlChecker, then downloads through downloadProtocol once write-storage
     * permission is held, asking for it first if it is not. An invalid URL replies through
     * be.b_2.d.d with the illegal-params string.
     */
    @JsbMethod(name = "ttcjpay.downloadFile")
    public void downloadFile(@JsbContext final JsbCallback callback, @JsbParam(name = "download_url") String downloadUrl, @JsbParam(name = "file_name") final String file_name) {
        // The completion always posts to the main looper, because downloadProtocol may call it
        // from a worker thread. It hides the loading shown by downloadProtocol and replies code 0
        // or 1. If the activity is null or finishing by then, it neither hides the loading nor
        // replies.
        final DownloadCallback downloadCallback =  new DownloadCallback() {
            @Override
            public void onComplete(final boolean isSucceed) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null && !activity.isFinishing()) {
                        host.hideLoading();
                        try {
                            JSONObject resultJsb = new JSONObject();
                            resultJsb.put("code", isSucceed ? 0 : 1);
                            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(resultJsb));
                        } catch (Exception e) {
                            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.a());
                        }
                        }
                    }
                });


            }
        };
        if (UrlChecker.isValid(downloadUrl)) {
            // When a_2.a reports true for the write-storage permission, the download starts at
            // once. Otherwise the permission is requested with request code 1 and a single empty
            // rationale string.
            if (com.ss.android.caijing.galtanor.env.permission.a_2.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                downloadProtocol(downloadUrl, file_name, downloadCallback);
            } else {
                String[] permissions = new String[]{ "android.permission.WRITE_EXTERNAL_STORAGE"};
                String[] rationals = {""};
                com.ss.android.caijing.galtanor.env.permission.a_2.a().a(activity, 1, permissions, rationals, new com.ss.android.caijing.galtanor.env.permission.a_2.a_3() {

                    // Walks the results by index, up to the length of the requested array. It
                    // expects grantedPermissions and grantResults to have at least that many
                    // entries. A granted write-storage entry starts the download and returns. A
                    // denied one shows the storage toast, and the page gets no reply.
                    @Override
                    public void a(int requestCode, String[] grantedPermissions, int[] grantResults) {
                        for (int i = 0; i < permissions.length; i++) {
                            int grantResult = grantResults[i];
                            if (TextUtils.equals("android.permission.WRITE_EXTERNAL_STORAGE", grantedPermissions[i])) {
                                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                                    downloadProtocol(downloadUrl, file_name, downloadCallback);
                                    return;
                                }
                                DimensionUtils.showToast(activity, activity.getResources().getString(R.string.cj_pay_permission_storage_title));
                            }
                        }
                    }
                });
            }
        } else {
            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.d(activity.getString(R.string.cj_pay_h5_result_illegal_params)));
        }
        Map<String, String> params = new HashMap<>();
        params.put("download_url", downloadUrl);
        params.put("file_name", file_name);
        l_2.a("ttcjpay.downloadFile", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * The back-interception settings go to the host unchanged; policy is an int whose meaning is
     * up to the host.
     */
    @JsbMethod(name = "ttcjpay.backBlock")
    public void backBlock(@JsbParam(name = "title") String title,
                          @JsbParam(name = "context") String context,
                          @JsbParam(name = "policy") int policy,
                          @JsbParam(name = "confirm") String confirm,
                          @JsbParam(name = "cancel") String cancel,
                          @JsbParam(name = "enable_animation") String enableAnimation) {
        host.setBackBlock(title, context, policy, confirm, cancel, enableAnimation);
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("context", context);
        params.put("policy", String.valueOf(policy));
        params.put("confirm", confirm);
        params.put("cancel", cancel);
        params.put("enableAnimation", enableAnimation);
        l_2.a("ttcjpay.backBlock", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Handles the page's report that a flow has finished, dispatching on service. The host records
     * the service first. Each case then turns code and data into EventManager events,
     * CallbackCenter result codes, or closing of the current screen or activity. data is a JSON
     * string in most cases, and a parse failure falls back to defaults instead of ending the case.
     * An empty service only reaches the final l_2.a call.
     */
    @JsbMethod(name = "ttcjpay.closeCallback")
    public void closeCallback(@JsbParam(name = "service") String service,
                              @JsbParam(name = "code") String code,
                              @JsbParam(name = "data") String data,
                              @JsbParam(name = "amount") String amount,
                              @JsbParam(name = "success_desc") String success_desc,
                              @JsbParam(name = "fail_desc") String fail_desc,
                              @JsbParam(name = "callback_id") String callback_id,
                              @JsbParam(name = "ext") String ext,
                              @JsbParam(name = "style") String style,
                              @JsbParam(name = "pay_token") String payToken) {
        if (!StringUtils.isEmpty(service)) {

            // The guard covers this call only. The cases below and the final l_2.a call use host
            // directly, so the method still needs a live host.
            if(host!=null){
                host.setCloseCallbackService(service);
            }

            // Each service value names the flow the H5 page just closed
            switch (service) {
                case "SDKBindNewCard":
                    EventManager.INSTANCE.post(new BindNewCardEvent());
                    break;
                // When two events are posted, the flow-specific event always goes out before
                // H5CloseEvent.
                case "openAccount":
                    EventManager.INSTANCE.post(new OpenAccountEvent());
                    EventManager.INSTANCE.post(new H5CloseEvent());
                    break;
                // data may carry showToast as an int and toastMsg. When data is null or not JSON,
                // the event carries 0 and "".
                case "unbind": {
                    int showToast = 0;
                    String toastMsg = "";
                    try {
                        JSONObject jsonData = new JSONObject(data);
                        showToast = jsonData.optInt("showToast");
                        toastMsg = jsonData.optString("toastMsg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventManager.INSTANCE.post(new UnbindCardEvent(showToast, toastMsg));
                    EventManager.INSTANCE.post(new H5CloseEvent());
                    break;
                }
                // Notifies result code 4102, closes the host with 0 as its disable-animation flag,
                // then has ScreenHelper close all screens for this activity.
                case "conflictCancel":
                    CallbackCenter.getInstance().setResultCode(4102).notifyPayResult();
                    host.close(0);
                    ScreenHelper.INSTANCE.closeAll(activity);
                    break;
                // ResetPasswordEvent is always posted. ResetPasswordCardEvent follows only when
                // data is JSON with card equal to 1.
                case "resetPassword":
                    EventManager.INSTANCE.post(new ResetPasswordEvent());
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            JSONObject jsonData = new JSONObject(data);
                            if (jsonData.optInt("card") == 1) {
                                EventManager.INSTANCE.post(new ResetPasswordCardEvent());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Takes no action. Without this case the value would fall to the default branch,
                // which notifies 106 and closes the current screen.
                case "11":
                    break;
                // For code "0" and code "1", stores result code 106 with service, code and data
                // but does not call notifyPayResult. Only "0" also posts H5CloseEvent. Any other
                // code does nothing.
                case "12": {
                    Map<String, String> initCmbData = new HashMap<>();
                    initCmbData.put("service", service);
                    initCmbData.put("code", code);
                    initCmbData.put("data", data);
                    if ("0".equals(code)) {
                        CallbackCenter.getInstance().setResultCode(106).setCallBackInfo(initCmbData);
                        EventManager.INSTANCE.post(new H5CloseEvent());
                    } else if ("1".equals(code)) {
                        CallbackCenter.getInstance().setResultCode(106).setCallBackInfo(initCmbData);
                    }
                    break;
                }
                // Stores result code 106 with the info map for any code, again without notifying.
                case "17": {
                    Map<String, String> initCmbData = new HashMap<>();
                    initCmbData.put("service", service);
                    initCmbData.put("code", code);
                    initCmbData.put("data", data);
                    CallbackCenter.getInstance().setResultCode(106).setCallBackInfo(initCmbData);
                    break;
                }
                // Only code "0" reports SET_PASSWORD_SUCCESS to a held password callback and posts
                // H5CloseEvent; other codes are ignored.
                case "43":
                    if ("0".equals(code)) {
                        if (PasswordCallbackHolder.get() != null) {
                            PasswordCallbackHolder.get().onSetPasswordResult(TTCJPayRealNamePasswordCallback.PasswordResult.SET_PASSWORD_SUCCESS);
                        }
                        EventManager.INSTANCE.post(new H5CloseEvent());
                    }
                    break;
                // Maps data.status to a result code and notifies at once. INIT, CLOSED,
                // REEXCHANGE, FAIL and TIMEOUT give 202, REVIEWING and PROCESSING give 201, and
                // SUCCESS gives 200. For example {"status":"PROCESSING"} notifies 201. An unknown
                // status, empty data or bad JSON notifies nothing, but the current screen is
                // closed in every case.
                case "60":
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            JSONObject jsonData = new JSONObject(data);
                            String orderStatus = jsonData.optString("status");
                            switch (orderStatus) {
                                case "INIT":
                                case "CLOSED":
                                case "REEXCHANGE":
                                case "FAIL":
                                case "TIMEOUT":
                                    CallbackCenter.getInstance().setResultCode(202).notifyPayResult();
                                    break;
                                case "REVIEWING":
                                case "PROCESSING":
                                    CallbackCenter.getInstance().setResultCode(201).notifyPayResult();
                                    break;
                                case "SUCCESS":
                                    CallbackCenter.getInstance().setResultCode(200).notifyPayResult();
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    ScreenHelper.INSTANCE.closeCurrent(activity);
                    break;
                // getString throws when token is missing, and the catch leaves "". So a missing
                // token or bad data still posts a TokenEvent, with an empty token, followed by
                // H5CloseEvent.
                case "62": {
                    String token = "";
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        token = jsonObject.getString("token");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventManager.INSTANCE.post(new TokenEvent(token));
                    EventManager.INSTANCE.post(new H5CloseEvent());
                    break;
                }
                // First hands callback_id, code and data to the registered H5 pay callback, then
                // checks data against the helpers in order. Pay-after-use posts its event.
                // Auth-open-account returns from the whole method, so the final l_2.a call does
                // not run. A bind-card result ends the case. Anything else goes to
                // handleCreditPayNotify, whose return value is not used. The else-if chain lets
                // only the first matching helper act.
                case "98":
                    dispatchPayResult(callback_id, code, data);
                    if (isPayAfterUseProcess(data)) {
                        EventManager.INSTANCE.post(new PayAfterUseEvent());
                    } else if (handleAuthOpenAccount(data)) {
                        return;
                    } else if (handleBindCardResult(data)) {
                        break;
                    } else {
                        handleCreditPayNotify(data);
                    }
                    break;
                // Delivers the pay result the same way as "98", then finishes the activity if it
                // is still running.
                case "99":
                    dispatchPayResult(callback_id, code, data);
                    if(activity!=null && !activity.isFinishing()){
                        activity.finish();
                    }
                    break;
                // If the counter service is registered, tells it through notifyUnionPassEnd that
                // the flow ended for this activity, then closes the current screen.
                case "100": {
                    ICJPayCounterService counterService = (ICJPayCounterService) CJPayServiceManager.getInstance().getIService(ICJPayCounterService.class);
                    if (counterService != null) {
                        counterService.notifyUnionPassEnd(activity);
                    }
                    ScreenHelper.INSTANCE.closeCurrent(activity);
                    break;
                }
                // Code "0" on a CJPayH5Activity posts PayNewCardEvent when its q field equals
                // "pay_new_card", otherwise CardBindEvent with an empty JSON and "120".
                // H5CloseEvent follows either way, and is still posted when the activity is some
                // other type. Code "1" notifies 106 with the info map and closes the current
                // screen. Other codes do nothing.
                case "120":
                    if ("0".equals(code)) {
                        if (activity instanceof CJPayH5Activity) {
                            if (TextUtils.equals(((CJPayH5Activity) activity).q, "pay_new_card")) {
                                EventManager.INSTANCE.post(new PayNewCardEvent());
                            } else {
                                EventManager.INSTANCE.post(new CardBindEvent(new JSONObject(), "120"));
                            }
                        }
                        EventManager.INSTANCE.post(new H5CloseEvent());
                    } else if("1".equals(code)){
                        Map<String, String> initCmbData = new HashMap<>();
                        initCmbData.put("service", service);
                        initCmbData.put("code", code);
                        initCmbData.put("data", data);
                        CallbackCenter.getInstance().setResultCode(106).setCallBackInfo(initCmbData).notifyPayResult();
                        ScreenHelper.INSTANCE.closeCurrent(activity);
                    }
                    break;
                // Posts CardBindEvent tagged "121" whatever the code is, then closes the H5 page.
                case "121":
                    EventManager.INSTANCE.post(new CardBindEvent(new JSONObject(), "121"));
                    EventManager.INSTANCE.post(new H5CloseEvent());
                    break;
                // Posts PasswordCancelEvent, notifies 4102 and closes the current screen, in that
                // order.
                case "122":
                    EventManager.INSTANCE.post(new PasswordCancelEvent());
                    CallbackCenter.getInstance().setResultCode(4102).notifyPayResult();
                    ScreenHelper.INSTANCE.closeCurrent(activity);
                    break;
                case "124":
                    ScreenHelper.INSTANCE.closeCurrent(activity);
                    break;
                // Builds the info map from code plus every top-level key of data, as strings. A
                // data key named code replaces the argument in the map, but the switch below still
                // uses the argument. For example code "2" sends 102, and any other non-null
                // unlisted code sends -1. After notifying, the host closes with 0 as its flag.
                case "200": {
                    int resultCode = -1;
                    Map<String, String> params = new HashMap<>();
                    params.put("code", code);
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        Iterator<String> it = jsonObject.keys();
                        while (it.hasNext()) {
                            String key = it.next();
                            params.put(key, jsonObject.getString(key));
                        }
                    } catch (Exception e) {
                    }
                    // H5 result code to SDK result code
                    switch (code) {
                        case "0":
                            resultCode = 0;
                            break;
                        case "1":
                            resultCode = 103;
                            break;
                        case "2":
                            resultCode = 102;
                            break;
                        case "3":
                            resultCode = 104;
                            break;
                        case "9":
                            resultCode = 101;
                            break;
                        default:
                            break;
                    }
                    CallbackCenter.getInstance().setResultCode(resultCode).setCallBackInfo(params).notifyPayResult();
                    host.close(0);
                    break;
                }
                // Code "0" sends data's code and label as country_code and country_name; bad data
                // leaves both "". Any other code sends both empty. H5CloseEvent follows in both
                // branches.
                case "select_nationality":
                    if ("0".equals(code)) {
                        JSONObject jsonObject;
                        String countryCode = "";
                        String countryName = "";
                        try {
                            jsonObject = new JSONObject(data);
                            countryCode = jsonObject.optString("code");
                            countryName = jsonObject.optString("label");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("country_name", countryName);
                        params.put("country_code", countryCode);
                        EventManager.INSTANCE.post(new NationalitySelectedEvent(params));
                        EventManager.INSTANCE.post(new H5CloseEvent());
                    } else {
                        Map<String, String> params = new HashMap<>();
                        params.put("country_name", "");
                        params.put("country_code", "");
                        EventManager.INSTANCE.post(new NationalitySelectedEvent(params));
                        EventManager.INSTANCE.post(new H5CloseEvent());
                    }
                    break;
                // Uses the same token extraction as "62", but posts VerifyTokenEvent.
                case "02001110": {
                    String token = "";
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        token = jsonObject.getString("token");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventManager.INSTANCE.post(new VerifyTokenEvent(token));
                    EventManager.INSTANCE.post(new H5CloseEvent());
                    break;
                }
                // Finishes the whole activity directly, where most cases close only the current
                // screen.
                case "SDKDeductionPageOperation":
                    EventManager.INSTANCE.post(new DeductionPageOperationEvent());
                    activity.finish();
                    break;
                case "union_login_finish":
                    EventManager.INSTANCE.post(new UnionLoginFinishEvent());
                    EventManager.INSTANCE.post(new H5CloseEvent());
                    break;
                // Builds CreditPayNotifyEvent from the separate method arguments and posts it
                // through postImmediately rather than post. ext may hold closeCurrentPage. true
                // finishes the activity. false, a missing key or an unparsable ext posts
                // H5CloseEvent instead.
                case "credit_pay_notify": {
                    EventManager.INSTANCE.postImmediately(new CreditPayNotifyEvent(code, amount, success_desc, fail_desc, style, payToken));
                    JSONObject extObject = new JSONObject();
                    try {
                        extObject = new JSONObject(ext);
                    } catch (JSONException e) {
                    }

                    if (extObject.optBoolean("closeCurrentPage", false)) {
                        activity.finish();
                    } else {
                        EventManager.INSTANCE.post(new H5CloseEvent());
                    }
                    break;
                }
                // Any service without its own case, for example "13", notifies 106 with service,
                // code and data and closes the current screen. A new service value therefore needs
                // its own case to avoid this.
                default: {
                    Map<String, String> initData = new HashMap<>();
                    initData.put("service", service);
                    initData.put("code", code);
                    initData.put("data", data);
                    CallbackCenter.getInstance().setResultCode(106).setCallBackInfo(initData).notifyPayResult();
                    ScreenHelper.INSTANCE.closeCurrent(activity);
                    break;
                }
            }
        }

        // Runs for every call except the early return in case "98", and records only service, code
        // and data.
        Map<String, String> initData = new HashMap<>();
        initData.put("service", service);
        initData.put("code", code);
        initData.put("data", data);
        l_2.a("ttcjpay.closeCallback", host.getPageUrl(), l_2.a_2.Web, initData,host.getMerchantId(), host.getAppId());
    }


    /**
     * Does the work in a Runnable on the main looper, so the reply comes after this method and its
     * l_2.a call have returned. Empty data sends no reply. JsbCrypto.decrypt gets the converted
     * text with fixed app key and app id arguments. A non-empty result replies code 0 with
     * data.value set to the plain text. A null or empty result replies code 1 with an empty value.
     */
    @JsbMethod(name = "ttcjpay.decrypt")
    public void decrypt(@JsbContext final JsbCallback callback,@JsbParam(name = "data") final String data) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                if(TextUtils.isEmpty(data)){
                    return;
                }

                // URL-safe Base64 back to the standard alphabet
                String handleData = data.replace('-', '+').replace('_', '/');

                String pattern = "";
                String appKey = "jsb";
                String appId = "jsb";
                String decryptData = JsbCrypto.decrypt(handleData.replaceAll(pattern, "="), appKey, appId);


                JSONObject resultData = new JSONObject();
                try {
                    resultData.put("code", TextUtils.isEmpty(decryptData)?1:0);

                    JSONObject jsonData = new JSONObject();
                    jsonData.put("value", TextUtils.isEmpty(decryptData)?"":decryptData);
                    resultData.put("data", jsonData);

                    callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(resultData));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


        HashMap<String, String> params = new HashMap<>();
        l_2.a("ttcjpay.decrypt", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Also posts to the main looper. The key passed to JsbCrypto.encrypt is isec_key when
     * JsbCrypto.isIsecEnabled() is true, and public_key otherwise. Empty data or an empty
     * ciphertext returns without replying. So a reply, when one is sent, always has code 0, the
     * crypto config version and data.value.
     */
    @JsbMethod(name = "ttcjpay.encrypt")
    public void encrypt(@JsbContext final JsbCallback callback,@JsbParam(name = "data") final String data, @JsbParam(name = "public_key") final String publicKey, @JsbParam(name = "isec_key") final String isecKey) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                if(TextUtils.isEmpty(data)){
                    return;
                }

                String pk = JsbCrypto.isIsecEnabled()?isecKey:publicKey;

                String encryptData = JsbCrypto.encrypt(data,pk,"jsb","");

                if(TextUtils.isEmpty(encryptData)){
                    return;
                }

                JSONObject resultData = new JSONObject();
                try {
                    resultData.put("code", encryptData.isEmpty()?1:0);

                    String version = JsbCrypto.config.getVersion();

                    resultData.put("version", version);

                    JSONObject jsonData = new JSONObject();
                    jsonData.put("value", TextUtils.isEmpty(encryptData)?"":encryptData);
                    resultData.put("data", jsonData);

                    callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(resultData));

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

        HashMap<String, String> params = new HashMap<>();
        l_2.a("ttcjpay.encrypt", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Parses data, reads sdk_info.appid and wraps the whole object under a data key, so
     * {"sdk_info":{"appid":"x"}} is sent as {"data":{"sdk_info":{"appid":"x"}}} with appid "x".
     * The outcome callbacks only copy fromType into CallbackCenter, keep its current callback info
     * and do not notify. The page hears back only through the OnResultCallback, whose JSON is
     * forwarded as it is. Bad JSON or a missing third-party payment service sends nothing.
     */
    @JsbMethod(name = "ttcjpay.pay")
    public void pay(@JsbContext final JsbCallback callback,@JsbParam(name = "data") final String data) {

        try {
            JSONObject dataJson = new JSONObject(data);
            JSONObject sdkInfoJson = dataJson.optJSONObject("sdk_info");
            String appid = sdkInfoJson.optString("appid");

            JSONObject wrapDataJson = new JSONObject();
            wrapDataJson.put("data", dataJson);


            if(CJPayServiceManager.getInstance().getIService(ICJPayThirdPartyPaymentService.class)!=null){

                ((ICJPayThirdPartyPaymentService) CJPayServiceManager.getInstance().getIService(ICJPayThirdPartyPaymentService.class)).executePay(activity, appid, wrapDataJson, new ICJPayBasisPaymentService.OnPayResultCallback() {

                    @Override
                    public void onDisplayCMBEnterToast(Context context, String msg) {
                        DimensionUtils.showToast(context, msg);
                    }

                    @Override
                    public void onShowErrorInfo(Context context, String msg) {
                        DimensionUtils.showErrorToast(context, msg, -1);
                    }

                    @Override
                    public void onSuccess(int fromType) {
                        CallbackCenter.getInstance().setResultCode(fromType).setCallBackInfo(CallbackCenter.getInstance().getPayResult().getCallBackInfo());
                    }

                    @Override
                    public void onCancel(int fromType) {
                        CallbackCenter.getInstance().setResultCode(fromType).setCallBackInfo(CallbackCenter.getInstance().getPayResult().getCallBackInfo());

                    }

                    @Override
                    public void onEvent(String eventName, String result) {
                    }

                    @Override
                    public void onFailure(int fromType) {
                        CallbackCenter.getInstance().setResultCode(fromType).setCallBackInfo(CallbackCenter.getInstance().getPayResult().getCallBackInfo());

                    }
                }, new ICJPayBasisPaymentService.OnResultCallback() {
                    @Override
                    public void onResult(JSONObject params) {
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(params));
                    }
                });
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap<>();
        params.put("data", data);
        l_2.a("ttcjpay.pay", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Sends the same data and type two ways: an H5NotificationEvent on EventManager, and
     * onNotification on the CallbackCenter observer when one is set. Nothing is sent back to the
     * page.
     */
    @JsbMethod(name = "ttcjpay.sendNotification")
    public void sendNotification(@JsbParam(name = "data") final String data,@JsbParam(name = "type") final String type) {
        EventManager.INSTANCE.post(new H5NotificationEvent(data, type));


        if(CallbackCenter.getInstance().getObserver()!=null){
            CallbackCenter.getInstance().getObserver().onNotification(data, type);
        }

        Map<String, String> params = new HashMap<>();
        params.put("data", data);
        params.put("type", type);
        l_2.a("ttcjpay.sendNotification", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Passes scene, ticket, mode and cert_app_id to CallbackCenter.doFaceLive; the same map is
     * logged after the call. The result becomes code, errMsg, ticket and faceData. faceData is
     * jsonData.sdk_data when jsonData is present, otherwise "". The code and message are also
     * logged under face_check_result. If a step throws, the reply still goes out with the fields
     * set so far.
     */
    @JsbMethod(name = "ttcjpay.faceVerification")
    public void faceVerification(@JsbContext final JsbCallback callback, @JsbParam(name = "scene") String scene, @JsbParam(name = "ticket") String ticket, @JsbParam(name = "mode") String mode, @JsbParam(name = "cert_app_id") String cert_app_id) {
        Map<String, String> params = new HashMap<>();
        params.put("scene", scene);
        params.put("ticket", ticket);
        params.put("mode", mode);
        params.put("cert_app_id", cert_app_id);
        TTCJPayDoFaceLive.TTCJPayFaceLiveCallback liveFaceCallback;
        liveFaceCallback = new TTCJPayDoFaceLive.TTCJPayFaceLiveCallback() {
            @Override
            public void onResult(JSONObject contentMap) {
                JSONObject jsonObject = new JSONObject();
                try {
                    int errorCode = contentMap.optInt("errorCode");
                    String errorMsg = contentMap.optString("errorMsg");
                    jsonObject.put("code", errorCode);
                    jsonObject.put("errMsg", errorMsg);
                    jsonObject.put("ticket", contentMap.optString("ticket"));
                    if (contentMap.has("jsonData")) {
                        JSONObject jsonObject1 = contentMap.optJSONObject("jsonData");
                        jsonObject.put("faceData", jsonObject1.optString("sdk_data"));
                    } else {
                        jsonObject.put("faceData", "");
                    }

                    Map<String, String> params1 = new HashMap<>();
                    params1.put("code", String.valueOf(errorCode));
                    params1.put("errMsg", errorMsg);
                    l_2.a("face_check_result", host.getPageUrl(),
                            l_2.a_2.Web, params1,host.getMerchantId(), host.getAppId());
                } catch (Exception e) {

                }
                callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
            }
        };
        CallbackCenter.getInstance().doFaceLive(callback.getActivity(), params, liveFaceCallback);

        l_2.a("ttcjpay.faceVerification", host.getPageUrl(),
                l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }


    /**
     * Reads the experiment value for ab_setting_key as a String, with "" as default, through
     * d_2.a(false). x.c_2.b is then called with the key unless isExposure is exactly "0", so a
     * missing isExposure counts as exposure. The reply holds ab_setting_value when the value is
     * non-null, and is an empty object otherwise.
     */
    @JsbMethod(name = "ttcjpay.abTest")
    public void abTest(@JsbContext final JsbCallback callback,@JsbParam(name = "ab_setting_key") String settingsKey, @JsbParam(name = "isExposure") String isExposure) {

        JSONObject abTestData = new JSONObject();

        try {
            Object getExperimentValue = new com.bytedance.sdk.empay.proguard.x.d_2<>(settingsKey, String.class, "").a(false);
            if(getExperimentValue !=null){
                if(!"0".equals(isExposure)){
                    com.bytedance.sdk.empay.proguard.x.c_2.b(settingsKey);
                }

                abTestData.put("ab_setting_value", getExperimentValue);
            }

            if (callback != null) {
                callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(abTestData));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        l_2.a("ttcjpay.abTest", host.getPageUrl(),
                l_2.a_2.Web, null,host.getMerchantId(), host.getAppId());

    }

    /**
     * Uses the same scheme-to-package mapping, reply shape and empty-URL handling as
     * checkAppInstalled, and logs under its own name.
     */
    @JsbMethod(name = "ttcjpay.isAppInstalled")
    public void isAppInstalled(@JsbContext final JsbCallback callback, @JsbParam(name = "open_url") String url) {
        if (!TextUtils.isEmpty(url)) {
            String packageName =
                    TextUtils.equals("weixin://", url)
                            ? "com.tencent.mm"
                            : TextUtils.equals("cmbmobilebank://", url)
                            ? "cmb.pb"
                            : "com.eg.android.AlipayGphone";
            boolean installed = DimensionUtils.isAppInstalled(activity, packageName);
            JSONObject resultJsb = new JSONObject();
            try {
                resultJsb.put("installed", (installed ? 1 : 0));
                callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(resultJsb));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.a());
        }

        Map<String, String> params = new HashMap<>();
        params.put("open_url", url);
        l_2.a("ttcjpay.isAppInstalled", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());

    }

    /**
     * Replies with the host's init duration and five timestamps: start, onCreate, loadUrl,
     * resource load and page started. Any exception, including null init info, sends no reply and
     * also skips l_2.a, because the log call sits inside the try.
     */
    @JsbMethod(name = "ttcjpay.getH5InitTime")
    public void getH5InitTime(@JsbContext @NonNull final JsbCallback callback) {
        try{
            JSONObject jsonObject = new JSONObject();
            H5InitInfo ch5PreLoadInfo = host.getInitTime();
            jsonObject.put("time", ch5PreLoadInfo.getInitDuration());
            jsonObject.put("timestamp", ch5PreLoadInfo.startTimestamp);

            jsonObject.put("timestamp_on_create", ch5PreLoadInfo.onCreateTimestamp);
            jsonObject.put("timestamp_load_url", ch5PreLoadInfo.loadUrlTimestamp);
            jsonObject.put("timestamp_load_resource", ch5PreLoadInfo.loadResourceTimestamp);
            jsonObject.put("timestamp_on_page_started", ch5PreLoadInfo.pageStartedTimestamp);
            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));

            l_2.a("ttcjpay.getH5InitTime", host.getPageUrl(), l_2.a_2.Web, null,host.getMerchantId(), host.getAppId());
        }catch (Exception e){

        }

    }

    /**
     * Asks the carrier service for masked phone info only when the service is present and reports
     * a non-empty current carrier. Otherwise it replies result "0" through replyEmptyResult.
     */
    @JsbMethod(name = "ttcjpay.getPhoneInfo")
    public void getPhoneInfo(@JsbContext final JsbCallback callback) {

        ITTCJPayPhoneCarrierService phoneCarrierService = CallbackCenter.getInstance().getPhoneCarrierService();
        // A one-element array starting at "", handed to PhoneInfoCallback together with the
        // bridge, the service, the callback and the carrier string.
        final String[] token = {""};
        if (phoneCarrierService!=null) {
            final String carrierStr = phoneCarrierService.getCurrentPhoneCarrier();
            if (!TextUtils.isEmpty(carrierStr)) {
                phoneCarrierService.getMaskedPhoneInfo(new PhoneInfoCallback(this, token, phoneCarrierService, callback, carrierStr));
            } else {
                replyEmptyResult(callback);
            }
        }else{
            replyEmptyResult(callback);
        }

        HashMap<String, String> params = new HashMap<>();
        l_2.a("ttcjpay.getPhoneInfo", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Replies is_vip from CJPaySettingsManager. An exception sends no reply and skips the log.
     */
    @JsbMethod(name = "ttcjpay.vipInfo")
    public void vipInfo(@JsbContext @NonNull final JsbCallback callback) {
        try {
            JSONObject callbackParams = new JSONObject();
            callbackParams.put("is_vip",  CJPaySettingsManager.getInstance().isVip());
            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(callbackParams));

            l_2.a("ttcjpay.vipInfo", host.getPageUrl(), l_2.a_2.Web, null,host.getMerchantId(), host.getAppId());
        } catch (Exception e) {
        }
    }

    /**
     * Starts an ACTION_VIEW intent for whatever URI the page sends. A null scheme, or no activity
     * that can handle the URI, ends in the swallowed exception. The page gets no reply in any
     * case.
     */
    @JsbMethod(name = "ttcjpay.openAppByScheme")
    public final void openAppByScheme(@JsbContext final JsbCallback callback, @JsbParam(name = "app_scheme") String scheme) {
        try {
            Intent intent = new Intent();
            Uri uri = Uri.parse(scheme);
            intent.setData(uri);
            intent.setAction(Intent.ACTION_VIEW);
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }

        Map<String, String> params = new HashMap<>();
        params.put("app_scheme", scheme);
        l_2.a("ttcjpay.openAppByScheme", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }


    /**
     * With a non-empty service, only "60" acts: it sets 202, 201 or 200 from data.status the same
     * way closeCallback's "60" does, but does not notify. With an empty service, response, sign
     * and sign_type are stored as callback info through reportOrderResult. Either way the activity
     * then gets F0(true) and onBackPressed.
     */
    @JsbMethod(name = "ttcjpay.goMerchant")
    public void goMerchant(@JsbParam(name = "service") String service, @JsbParam(name = "data") String data, @JsbParam(name = "response") String response, @JsbParam(name = "sign") String sign, @JsbParam(name = "sign_type") String signType) {
        if (!StringUtils.isEmpty(service)) {
            switch (service) {
                case "60":
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            JSONObject jsonData = new JSONObject(data);
                            String orderStatus = jsonData.optString("status");
                            switch (orderStatus){
                                case "INIT":
                                case "CLOSED":
                                case "REEXCHANGE":
                                case "FAIL":
                                case "TIMEOUT":
                                    CallbackCenter.getInstance().setResultCode(202);
                                    break;
                                case "REVIEWING":
                                case "PROCESSING" :
                                    CallbackCenter.getInstance().setResultCode(201);
                                    break;
                                case "SUCCESS":
                                    CallbackCenter.getInstance().setResultCode(200);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("response", response);
            params.put("sign", sign);
            params.put("sign_type", signType);
            reportOrderResult(params);
        }

        ((CJPayH5Activity) activity).F0(true);
        ((CJPayH5Activity) activity).onBackPressed();

        Map<String, String> params = new HashMap<>();
        params.put("service", service);
        params.put("data", data);
        params.put("response", response);
        params.put("sign", sign);
        params.put("sign_type", signType);
        l_2.a("ttcjpay.goMerchant", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Copies every top-level key of params, as a string, into a map and passes it to h on the c_2
     * from c_2.j for the host info. The front bank card page opens only when activity, m() and p()
     * are all non-null; otherwise result code 112 is notified. Empty params or bad JSON do nothing
     * beyond logging.
     */
    @JsbMethod(name = "ttcjpay.goMyBankCard")
    public void goMyBankCard(@JsbContext final JsbCallback callback,@JsbParam(name = "params") String params) {
        if (!TextUtils.isEmpty(params)) {
            try {
                Map<String, String> map = new HashMap<>();
                JSONObject paramsObject = new JSONObject(params);
                Iterator<String> keys = paramsObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, paramsObject.optString(key));
                }
                c_2 outParams = c_2.j(host.getHostInfo());
                outParams.h(map);
                if (activity != null && outParams.m() != null && outParams.p() != null) {
                    ICJPayFrontMyBankCardService bankCardService = (ICJPayFrontMyBankCardService) CJPayServiceManager.getInstance()
                            .getIService(ICJPayFrontMyBankCardService.class);
                    if (bankCardService != null) {
                        bankCardService.startFrontMyBankCard(activity, c_2.n(outParams));
                    }
                } else {
                    CallbackCenter.getInstance()
                            .setResultCode(112)
                            .notifyPayResult();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        Map<String, String> params1 = new HashMap<>();
        params1.put("params", params);
        l_2.a("ttcjpay.goMyBankCard", host.getPageUrl(), l_2.a_2.Web, params1,host.getMerchantId(), host.getAppId());
    }

    /**
     * Same steps as goMyBankCard, ending in the recharge service; a missing m() or p() notifies
     * 112.
     */
    @JsbMethod(name = "ttcjpay.goRecharge")
    public void goRecharge(@JsbContext final JsbCallback callback,@JsbParam(name = "params") String params) {

        if (!TextUtils.isEmpty(params)) {
            try {
                Map<String, String> map = new HashMap<>();
                JSONObject paramsObject = new JSONObject(params);
                Iterator<String> keys = paramsObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, paramsObject.optString(key));
                }
                c_2 outParams = c_2.j(host.getHostInfo());
                outParams.h(map);
                if (activity != null && outParams.m() != null && outParams.p() != null) {
                    ICJPayRechargeService rechargeService = (ICJPayRechargeService) CJPayServiceManager.getInstance()
                            .getIService(ICJPayRechargeService.class);
                    if (rechargeService != null) {
                        rechargeService.startGaltaNorRechargeActivity(activity, c_2.n(outParams));
                    }
                } else {
                    CallbackCenter.getInstance()
                            .setResultCode(112)
                            .notifyPayResult();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        Map<String, String> params1 = new HashMap<>();
        params1.put("params", params);
        l_2.a("ttcjpay.goRecharge", host.getPageUrl(), l_2.a_2.Web, params1,host.getMerchantId(), host.getAppId());
    }

    /**
     * Opens the system Settings screen and sends no reply.
     */
    @JsbMethod(name = "ttcjpay.goSettings")
    public void goSettings() {
        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        l_2.a("ttcjpay.goSettings", host.getPageUrl(), l_2.a_2.Web, null,host.getMerchantId(), host.getAppId());
    }

    /**
     * Drops both references so the bridge no longer points at the activity. Any bridge method that
     * reaches host afterwards dereferences null.
     */
    public void reset() {
        activity = null;
        host = null;
    }

    /**
     * Same steps as goMyBankCard, ending in the withdraw service.
     */
    @JsbMethod(name = "ttcjpay.goWithdraw")
    public void goWithdraw(@JsbContext final JsbCallback callback,@JsbParam(name = "params") String params) {
        if (!TextUtils.isEmpty(params)) {
            try {
                Map<String, String> map = new HashMap<>();
                JSONObject paramsObject = new JSONObject(params);
                Iterator<String> keys = paramsObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, paramsObject.optString(key));
                }
                c_2 outParams = c_2.j(host.getHostInfo());
                outParams.h(map);
                if (activity != null && outParams.m() != null && outParams.p() != null) {
                    ICJPayWithdrawService withdrawService = (ICJPayWithdrawService) CJPayServiceManager.getInstance()
                            .getIService(ICJPayWithdrawService.class);
                    if (withdrawService != null) {
                        withdrawService.startGaltaNorWithdrawActivity(activity,
                                c_2.n(outParams));
                    }
                } else {
                    CallbackCenter.getInstance()
                            .setResultCode(112)
                            .notifyPayResult();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        Map<String, String> params1 = new HashMap<>();
        params1.put("params", params);
        l_2.a("ttcjpay.goWithdraw", host.getPageUrl(), l_2.a_2.Web, params1,host.getMerchantId(), host.getAppId());
    }


    /**
     * Needs non-empty id, merchant_id and app_id. "CardList" opens the card list. "ResetPass"
     * opens forget-password only when uid is non-empty. If the open call throws, the same call is
     * made once more inside the catch, without the uid check, and a second exception propagates.
     * Unknown ids do nothing, and mid is only logged.
     */
    @JsbMethod(name = "ttcjpay.CJUIComponent")
    public void openCJUiComponent(@JsbParam(name = "id") String id, @JsbParam(name = "merchant_id") String merchantId, @JsbParam(name = "app_id") String appId, @JsbParam(name = "uid") String uid, @JsbParam(name = "mid") String mid) {
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(appId)) {
            c_2 commonParams = c_2.j(host.getHostInfo());
            commonParams.a = merchantId;
            commonParams.b = appId;
            switch (id) {
                case "CardList":
                    try {
                        openCardList(activity, commonParams);
                    } catch (Exception e) {
                        openCardList(activity, commonParams);
                    }
                    break;
                case "ResetPass":
                    try {
                        if (!TextUtils.isEmpty(uid)) {
                            openForgetPassword(activity, commonParams);
                        }
                    } catch (Exception e) {
                        openForgetPassword(activity, commonParams);
                    }
                    break;
                default:
                    break;
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("merchant_id", merchantId);
        params.put("app_id", appId);
        params.put("uid", uid);
        params.put("mid", mid);
        l_2.a("ttcjpay.CJUIComponent", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }


    /**
     * Asks the host to show the container; no reply.
     */
    @JsbMethod(name = "ttcjpay.setVisible")
    public void setVisible() {
        host.setVisible();
        HashMap<String, String> params = new HashMap<>();
        l_2.a("ttcjpay.setVisible", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Only sets callback info. It neither sets a result code nor notifies.
     */
    public void reportOrderResult(Map<String, String> params) {
        CallbackCenter.getInstance()
                .setCallBackInfo(params);
    }

    /**
     * Uses the same "60" status mapping and empty-service fallback as goMerchant but leaves the
     * activity open. An unknown status leaves the current result code as it was.
     */
    @JsbMethod(name = "ttcjpay.notifyOrderResult")
    public void notifyOrderResult(@JsbParam(name = "service") String service, @JsbParam(name = "data") String data, @JsbParam(name = "response") String response, @JsbParam(name = "sign") String sign, @JsbParam(name = "sign_type") String signType) {
        if (!TextUtils.isEmpty(service)) {
            if ("60".equals(service) && !TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonData = new JSONObject(data);
                    String orderStatus = jsonData.optString("status");
                    switch (orderStatus) {
                        case "INIT":
                        case "CLOSED":
                        case "REEXCHANGE":
                        case "FAIL":
                        case "TIMEOUT":
                            CallbackCenter.getInstance().setResultCode(202);
                            break;
                        case "REVIEWING":
                        case "PROCESSING":
                            CallbackCenter.getInstance().setResultCode(201);
                            break;
                        case "SUCCESS":
                            CallbackCenter.getInstance().setResultCode(200);
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("response", response);
            params.put("sign", sign);
            params.put("sign_type", signType);
            reportOrderResult(params);
        }

        Map<String, String> params = new HashMap<>();
        params.put("service", service);
        params.put("data", data);
        params.put("response", response);
        params.put("sign", sign);
        params.put("sign_type", signType);
        l_2.a("ttcjpay.notifyOrderResult", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Parses both ids. For example callbackId "7" with code "0" calls callback 7 with 0, and "7"
     * with code "ok" calls it with -1. A non-numeric callbackId, or "-1", leaves id at -1 so
     * nothing is called. An id with no registered callback is also a no-op.
     */
    public final void dispatchPayResult(String callbackId, String code, String data) {
        int id = -1;
        int resultCode;
        try {
            id = Integer.parseInt(callbackId);
            resultCode = Integer.parseInt(code);
        } catch (Exception e) {
            resultCode = -1;
        }
        if (id != -1) {
            IH5PayCallback payCallback = CallbackCenter.getInstance().getH5PayCallback(id);
            if (payCallback != null) {
                payCallback.onResult(resultCode, data);
            }
        }
    }

    /**
     * True for exactly three process/scene pairs: pay_after_use with after_pay or education, and
     * super_pay with after_pay. For example super_pay with education returns false. Bad or null
     * data returns false.
     */
    public final boolean isPayAfterUseProcess(String data) {
        try {
            JSONObject resultObj = new JSONObject(data);
            String scene = resultObj.optString("scene");
            String process = resultObj.optString("process");
            if ("pay_after_use".equals(process) && "after_pay".equals(scene)) {
                return true;
            }
            if ("pay_after_use".equals(process) && "education".equals(scene)) {
                return true;
            }
            if ("super_pay".equals(process) && "after_pay".equals(scene)) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Reads every field, service included, from data itself. It posts CreditPayNotifyEvent through
     * postImmediately only when data.service is credit_pay_notify, returning true, and closes
     * nothing.
     */
    public final boolean handleCreditPayNotify(String data) {
        try {
            JSONObject resultObj = new JSONObject(data);
            String service = resultObj.optString("service");
            String code = resultObj.optString("code");
            String amount = resultObj.optString("amount");
            String successDesc = resultObj.optString("success_desc");
            String failDesc = resultObj.optString("fail_desc");
            String style = resultObj.optString("style");
            String payToken = resultObj.optString("pay_token");
            if ("credit_pay_notify".equals(service)) {
                EventManager.INSTANCE.postImmediately(new CreditPayNotifyEvent(code, amount, successDesc, failDesc, style, payToken));
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * params must parse as JSON even when event is set; a parse error drops the event. The event
     * exposureLibraExperiment, with a libraExperimentKey, calls x.c_2.b with that key and returns
     * before logging. Other events go to CallbackCenter.onEvent. An empty event is only logged.
     */
    @JsbMethod(name = "ttcjpay.sendLog")
    public void sendLog(@JsbParam(name = "event") String event, @JsbParam(name = "params") String params) {
        if (!TextUtils.isEmpty(event)) {
            try {
                JSONObject jo = new JSONObject(params);
                if (TextUtils.equals(event, "exposureLibraExperiment")
                        && jo.has("libraExperimentKey")) {
                    com.bytedance.sdk.empay.proguard.x.c_2.b(jo.get("libraExperimentKey").toString());
                    return;
                }
                CallbackCenter.getInstance()
                        .onEvent(event, jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Map<String, String> params1 = new HashMap<>();
        params1.put("event", event);
        params1.put("params", params);
        l_2.a("ttcjpay.sendLog", host.getPageUrl(), l_2.a_2.Web, params1,host.getMerchantId(), host.getAppId());
    }

    /**
     * Builds the request JSON from the merchant and app ids, theme, scene and style. It starts the
     * real-name auth activity with log_data and with c_2.n applied to the c_2 carrying both ids.
     * AuthResult maps to codes 0 to 6 in the order listed, so AUTH_CANCEL replies {"code":2}, and
     * any unlisted value replies -1. A missing service sends no reply.
     */
    @JsbMethod(name = "ttcjpay.CJAuth")
    public void startRealNameAuth(@JsbContext @NonNull final JsbCallback callback,@JsbParam(name = "app_id") @NonNull String appId,
                           @JsbParam(name = "merchant_id") @NonNull String merchantId, @JsbParam(name = "log_data") @NonNull String log_data, @JsbParam(name = "theme") @NonNull String theme, @JsbParam(name = "scene") @NonNull String scene, @JsbParam(name = "style") @NonNull String style) {
        if (CJPayServiceManager.getInstance().getIService(ICJPayRealNameAuthService.class) != null) {
            JSONObject params = new JSONObject();
                    try {
                        params.put("merchantId", merchantId)
                                .put("appId", appId).put("theme", theme)
                                .put("scene", scene).put("style", style);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            c_2 bizParams = c_2.j(host.getHostInfo());
            bizParams.a = merchantId;
            bizParams.b = appId;
            ((ICJPayRealNameAuthService) CJPayServiceManager.getInstance().getIService(ICJPayRealNameAuthService.class)).startGaltaNorRealNameAuthActivity(callback.getActivity(), params.toString(), log_data, new TTCJPayRealNameAuthCallback() {
                @Override
                public void onAuthResult(AuthResult result) {
                    int code = -1;
                    switch (result) {
                        case AUTH_SUCCESS:
                            code = 0;
                            break;
                        case AUTH_ERROR:
                            code = 1;
                            break;
                        case AUTH_CANCEL:
                            code = 2;
                            break;
                        case LOGOUT_ACCOUNT:
                            code = 3;
                            break;
                        case AUTHORIZED:
                            code = 4;
                            break;
                        case WITHOUT_REAL_NAME:
                            code = 5;
                            break;
                        case QUERY_AUTH_INFO_ERROR:
                            code = 6;
                            break;
                    }

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("code", code);
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.a());
                    }
                }
            }, c_2.n(bizParams));
        }
        // style is not recorded, although it is sent to the service.
        Map<String, String> params1 = new HashMap<>();
        params1.put("app_id", appId);
        params1.put("merchant_id", merchantId);
        params1.put("log_data", log_data);
        params1.put("theme", theme);
        params1.put("scene", scene);

        l_2.a("ttcjpay.CJAuth", host.getPageUrl(), l_2.a_2.Web, params1,host.getMerchantId(), host.getAppId());

    }

    /**
     * Sends only event and the parsed category to CallbackCenter.onMonitor; params and metric are
     * only logged. A null or non-JSON category drops the monitor call without notice, and the
     * callback is never answered.
     */
    @JsbMethod(name = "ttcjpay.sendMonitor")
    public void sendMonitor(@JsbContext final JsbCallback callback,@JsbParam(name = "event") String event, @JsbParam(name = "params") String params, @JsbParam(name = "category") String category, @JsbParam(name = "metric") String metric) {

        try {
            JSONObject categoryJson = new JSONObject(category);
            CallbackCenter.getInstance().onMonitor(event, categoryJson);
        } catch (Exception e) {

        }
        Map<String, String> params1 = new HashMap<>();
        params1.put("event", event);
        params1.put("params", params);
        params1.put("category", category);
        params1.put("metric", metric);
        l_2.a("ttcjpay.sendMonitor", host.getPageUrl(), l_2.a_2.Web, params1,host.getMerchantId(), host.getAppId());
    }


    /**
     * Passes the page status fields to the host unchanged; no reply.
     */
    @JsbMethod(name = "ttcjpay.sendPageStatus")
    public void sendPageStatus(@JsbContext final JsbCallback callback,@JsbParam(name = "code") int code, @JsbParam(name = "url") String url, @JsbParam(name = "err_msg") String err_msg) {

        host.sendPageStatus(code, url, err_msg);

        Map<String, String> params = new HashMap<>();
        params.put("code", String.valueOf(code));
        params.put("url", url);
        params.put("err_msg", err_msg);
        l_2.a("ttcjpay.sendPageStatus", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());

    }

    /**
     * Asks the host to disable history for this page; no reply.
     */
    @JsbMethod(name = "ttcjpay.disableHistory")
    public void disableHistory() {
        host.disableHistory();
        l_2.a("ttcjpay.disableHistory", host.getPageUrl(), l_2.a_2.Web, null,host.getMerchantId(), host.getAppId());
    }

    /**
     * Stores the page's id on the host; closeWebview also hands id lists to the host.
     */
    @JsbMethod(name = "ttcjpay.setWebviewInfo")
    public void setWebviewInfo(@JsbParam(name = "id") String id) {
        host.setWebviewId(id);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        l_2.a("ttcjpay.setWebviewInfo", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Always reports show "1" and bioType "2". msg is empty when DimensionUtils reports the
     * fingerprint as available. Otherwise msg is the system-disabled string and style is "2". With
     * onlyReturnDeviceType the reply goes out at once; otherwise the queried open state is added
     * as "1" or "0" before replying. As in switchBioPaymentState, a non-empty uid or did
     * overwrites the static c_2 fields first, and a missing service sends no reply.
     */
    @JsbMethod(name = "ttcjpay.bioPaymentShowState")
    public void bioPaymentShowState(@JsbContext JsbCallback callback,
                                    @JsbParam(name = "appId") String appId,
                                    @JsbParam(name = "signType") String signType,
                                    @JsbParam(name = "sign") String sign,
                                    @JsbParam(name = "uid") String uid,
                                    @JsbParam(name = "merchantId") String merchantId,
                                    @JsbParam(name = "did") String did,
                                    @JsbParam(name = "timestamp") String timestamp,
                                    @JsbParam(name = "onlyReturnDeviceType") boolean onlyReturnDeviceType) {
        ICJPayFingerprintService fingerprintService = (ICJPayFingerprintService) CJPayServiceManager.getInstance().getIService(ICJPayFingerprintService.class);
        if (fingerprintService != null) {
            c_2 bizContentParams = c_2.j(host.getHostInfo());
            bizContentParams.a = merchantId;
            bizContentParams.b = appId;
            if (!TextUtils.isEmpty(uid)) {
                c_2.q = uid;
            }
            if (!TextUtils.isEmpty(did)) {
                c_2.p = did;
            }
            JSONObject stateJson = new JSONObject();
            try {
                stateJson.put("show", "1");
                stateJson.put("bioType", "2");
                if (!DimensionUtils.isFingerprintAvailable(activity)) {
                    stateJson.put("msg", activity.getString(R.string.cj_pay_h5_fingerprint_system_disabled));
                    stateJson.put("style", "2");
                } else {
                    stateJson.put("msg", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (onlyReturnDeviceType) {
                callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(stateJson));
            } else {
                fingerprintService.queryFingerprintState(callback.getActivity(), uid, new ICJPayFingerprintStateCallback() {
                    @Override
                    public void onGetState(boolean isOpen) {
                        try {
                            stateJson.put("open", isOpen ? "1" : "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(stateJson));
                    }
                }, c_2.n(bizContentParams));
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("signType", signType);
        params.put("sign", sign);
        params.put("uid", uid);
        params.put("merchantId", merchantId);
        params.put("did", did);
        params.put("timestamp", timestamp);
        l_2.a("ttcjpay.bioPaymentShowState", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Sends the host info's p() map as risk_str, with the host info itself through c_2.n. Result
     * codes "0", "1" and "3" are echoed as integers, and any other code replies an empty JSON
     * object. A missing OCR service returns without replying.
     */
    public final void startIdCardOcr(JsbCallback callback,String merchantId, String appId,int compressSize,String trackBaseParam) {

        ICJPayOCRService ocrService = (ICJPayOCRService) CJPayServiceManager.getInstance().getIService(ICJPayOCRService.class);

        if (ocrService == null) {
            return;
        }

        Map<String, String> params = host.getHostInfo()!= null ?host.getHostInfo().p() : null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("risk_str", new JSONObject(params));

            ocrService.startOCRForIdCard(activity, merchantId, appId, compressSize, trackBaseParam, jsonObject.toString(), c_2.n(host.getHostInfo()), new ICJPayServiceRetCallBack() {
                @Override
                public void onResult(@NonNull String code, @Nullable byte[] data) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        switch (code) {
                            case "0":
                                jsonObject.put("code", 0);
                                break;
                            case "1":
                                jsonObject.put("code", 1);
                                break;
                            case "3":
                                jsonObject.put("code", 3);
                                break;
                        }
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
                    } catch (Exception e) {
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the callback on the host before notifying result code 108, so it is in place when
     * that notification goes out. No reply is sent here.
     */
    @JsbMethod(name = "ttcjpay.login")
    public void login(@JsbContext final JsbCallback callback) {

        host.setLoginCallback(callback);

        CallbackCenter.getInstance().setResultCode(108).notifyPayResult();

        l_2.a("ttcjpay.login", host.getPageUrl(), l_2.a_2.Web, null,host.getMerchantId(), host.getAppId());
    }

    /**
     * Takes page and tag from track_base_params; both stay "" on bad JSON. Non-empty tagAid and
     * loginMode with a non-null loginExt choose senselessLogin; otherwise senselessCheckAndLogin
     * is used. Both pass the static c_2.p and c_2.o and the source "H5". A missing login service
     * returns before logging.
     */
    @JsbMethod(name = "ttcjpay.loginAPI")
    public void loginApi(@JsbContext final JsbCallback callback,@JsbParam(name = "merchant_id") String merchantId,
                         @JsbParam(name = "app_id") String appId,
                         @JsbParam(name = "tagAid") String tagAid,@JsbParam(name = "loginMode") String loginMode,
                         @JsbParam(name = "loginExt") String loginExt,
                         @JsbParam(name = "track_base_params") String track_base_params) {
        String track = "";
        String tag = "";
        try {
            JSONObject jsonObject = new JSONObject(track_base_params);
            track = jsonObject.optString("page", "");
            tag = jsonObject.optString("tag", "");
        } catch (JSONException e) {

        }

        ICJPayLoginService loginService = (ICJPayLoginService) CJPayServiceManager.getInstance().getIService(ICJPayLoginService.class);

        if (loginService == null) {
            return;
        }

        if (!TextUtils.isEmpty(tagAid) && !TextUtils.isEmpty(loginMode) && loginExt != null) {
            loginService.senselessLogin(activity, merchantId, appId, c_2.p, c_2.o, tagAid, loginMode, loginExt, track, "H5", tag,
                    new LoginCallback() {

                    });
        } else {
            loginService.senselessCheckAndLogin(
                    activity, merchantId, appId, c_2.p, c_2.o, track, "H5", tag,
                    new LoginCallback(
                    ) {

                    });

        }

        Map<String, String> params = new HashMap<>();

        params.put("merchant_id",merchantId);

        params.put("app_id",appId);

        params.put("tagAid",tagAid);

        params.put("loginMode",loginMode);

        params.put("loginExt",loginExt);
        params.put("track_base_params",track_base_params);

        l_2.a("ttcjpay.loginAPI", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Posts AuthOpenAccountEvent with data.code for any code whenever process is
     * auth_open_account. handleBindCardResult, by contrast, also requires code "0".
     */
    public final boolean handleAuthOpenAccount(String data) {
        try {
            JSONObject resultObj = new JSONObject(data);
            String service = resultObj.optString("process");
            String code = resultObj.optString("code");
            if ("auth_open_account".equals(service)) {
                EventManager.INSTANCE.post(new AuthOpenAccountEvent(code));
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * Here the service's code string is itself JSON. type "0" replies code 0 with the card number,
     * cropped_img and card_input_type. Types "1" and "2" reply their code and the input type. Any
     * other type, or an unparsable code, sends nothing.
     */
    public final void startCardOcr(JsbCallback callback, String merchantId, String appId, String rule, String trackBaseParam) {

        ICJPayOCRService ocrService = (ICJPayOCRService) CJPayServiceManager.getInstance().getIService(ICJPayOCRService.class);

        if (ocrService == null) {
            return;
        }

        Map<String, String> params  = host.getHostInfo()!= null ?host.getHostInfo().p() : null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("risk_str", new JSONObject(params));

            ocrService.startOCR(activity, merchantId, appId, rule, trackBaseParam, jsonObject.toString(), c_2.n(host.getHostInfo()), new ICJPayServiceRetCallBack() {
                @Override
                public void onResult(@NonNull String code, @Nullable byte[] data) {

                    try {
                        JSONObject result = new JSONObject(code);
                        String type = result.optString("type");
                        String cardNumber = result.optString("result");
                        String base64String = result.optString("cropped_img");
                        int showType = result.optInt("card_input_type");
                        JSONObject jsonObject = new JSONObject();
                        if ("0".equals(type)) {
                            jsonObject.put("code", 0);
                            jsonObject.put("data", cardNumber);
                            jsonObject.put("cropped_img", base64String);
                            jsonObject.put("type", showType);
                            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
                        } else if ("1".equals(type)) {
                            jsonObject.put("code", 1);
                            jsonObject.put("type", showType);
                            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
                        } else if ("2".equals(type)) {
                            jsonObject.put("code", 2);
                            jsonObject.put("type", showType);
                            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
                        }


                    } catch (Exception e) {
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the success shape for phone info: result "1" with carrier, masked phone and token. It
     * pairs with replyEmptyResult's result "0".
     */
    public final JSONObject buildPhoneInfoJson(String carrier, String mobile, String phoneKey) {
        JSONObject object = new JSONObject();
        try {
            object.put("result", "1");
            object.put("carrier", carrier);
            object.put("maskPhone", mobile);
            object.put("token", phoneKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Replies result "0" alone, used when no carrier service or carrier is available.
     */
    public final void replyEmptyResult(JsbCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("result", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(object));
    }




    /**
     * Hides the host's loading view; no reply.
     */
    @JsbMethod(name = "ttcjpay.hideLoading")
    public void hideLoading() {
        host.hideLoading();
        l_2.a("ttcjpay.hideLoading", host.getPageUrl(), l_2.a_2.Web, null,host.getMerchantId(), host.getAppId());
    }

    /**
     * Copies top-level keys as strings. A nested object or array becomes its JSON text through
     * optString. A null map or object is a no-op, and existing keys with the same name are
     * replaced.
     */
    public final void copyJsonToMap(Map<String, String> params, JSONObject object) {
        if (object == null || params == null) {
            return;
        }
        try {
            Iterator<String> it = object.keys();
            while (it.hasNext()) {
                String key = it.next();
                params.put(key, object.optString(key));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Passes scene to DeviceInfoSender and never replies.
     */
    @JsbMethod(name = "ttcjpay.sendDeviceInfo")
    public void sendDeviceInfo(@JsbContext final JsbCallback callback,@JsbParam(name = "scene") String scene) {
        DeviceInfoSender.send(scene);
        Map<String, String> params = new HashMap<>();
        params.put("scene", scene);
        l_2.a("ttcjpay.sendDeviceInfo", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Needs a service registered under ICJPayAliPaymentService and a non-empty infoStr; that
     * service is used as an ICJPayAlipayAuthService. Each entry of the result map is copied into
     * the reply JSON. A missing service or an empty infoStr replies through be.b_2.d.a at once.
     */
    @JsbMethod(name = "ttcjpay.authAlipay")
    public void authAlipay(@JsbContext final JsbCallback callback, @JsbParam(name = "infoStr") String infoStr) {
        CJLogger.log("authAlipay", "jsb call authAlipay");
        if (CJPayServiceManager.getInstance().getIService(ICJPayAliPaymentService.class) != null && !TextUtils.isEmpty(infoStr)) {
            ((ICJPayAlipayAuthService) CJPayServiceManager.getInstance().getIService(ICJPayAliPaymentService.class)).authAlipay(callback.getActivity(), infoStr, true, new TTCJPayAlipayAuthCallback() {
                @Override
                public void onAuthResult(Map<String, String> result) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        for (Map.Entry<String, String> entry : result.entrySet()) {
                            jsonObject.put(entry.getKey(), entry.getValue());
                        }
                        CJLogger.log("authAlipay", "jsb result: " + jsonObject.toString());
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CJLogger.log("authAlipay", "jsb failed");
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.a());
                    }
                }
            });

        } else {
            CJLogger.log("authAlipay", "jsb can't trigger");
            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.a());
        }

        Map<String, String> params = new HashMap<>();
        params.put("infoStr", infoStr);
        l_2.a("ttcjpay.authAlipay", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * isMask is true when tag is empty and goes to the logger with the tag and text. ERROR, INFO
     * and WARN pick their level. Any other non-null level, including a lowercase "error", logs at
     * debug.
     */
    @JsbMethod(name = "ttcjpay.alog")
    public void printLog(@JsbParam(name = "level") String level, @JsbParam(name = "tag") String tag, @JsbParam(name = "log") String log) {
        boolean isMask = TextUtils.isEmpty(tag);
        switch (level) {
            case "ERROR":
                CJLogger.error(tag, log, isMask);
                break;
            case "INFO":
                CJLogger.info(tag, log, isMask);
                break;
            case "WARN":
                CJLogger.warn(tag, log, isMask);
                break;
            default:
                CJLogger.debug(tag, log, isMask);
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("log", log);
        params.put("level", level);
        l_2.a("ttcjpay.alog", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Only http and https URLs go ahead, per URLUtil.isNetworkUrl; others reply with
     * HttpClient.buildErrorJson(url). params and header must both parse as JSON, or the same error
     * JSON is returned. GET sends headers only. POST with dataType exactly "JSON" sends params as
     * raw text, and any other POST sends them as form fields. Any other method sends no request
     * and no reply.
     */
    @JsbMethod(name = "ttcjpay.request")
    public void request(@JsbContext final JsbCallback callback,@JsbParam(name = "url") String url,
                        @JsbParam(name = "method") String method,
                        @JsbParam(name = "dataType") String dataType,
                        @JsbParam(name = "params") String params,
                        @JsbParam(name = "header") String header) {
        if (URLUtil.isNetworkUrl(url)) {
            try {
                JSONObject _funcParams = new JSONObject(params);
                JSONObject extraHead = new JSONObject(header);
                Map<String, String> extraHeadParams = new HashMap<>();

                HashMap<String, String> postParams = new HashMap<>();
                JsonCallback jsonCallback = new JsonCallback() {
                    @Override
                    public void onSuccess(JSONObject jSONObject) {
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jSONObject));
                    }

                    @Override
                    public void onFailure(JSONObject error) {
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(error));

                    }


                };
                copyJsonToMap(extraHeadParams, extraHead);
                copyJsonToMap(postParams, _funcParams);
                // These headers are added after the page's own headers are copied. So Cookie, for
                // the configured server host or its subdomains, x-from and X-TT-ENV, when c_2.u is
                // set, replace page-supplied headers spelled the same way.
                if (isServerHost(url)) {
                    extraHeadParams.put("Cookie", UrlConfig.getCookie());
                }
                extraHeadParams.put("x-from", "H5");
                if (!TextUtils.isEmpty(c_2.u)) {
                    extraHeadParams.put("X-TT-ENV", c_2.u);
                }
                if ("get".equalsIgnoreCase(method)) {
                    HttpClient.get(url, extraHeadParams, jsonCallback);
                } else if ("post".equalsIgnoreCase(method)) {
                    if (TextUtils.equals("JSON", dataType)) {
                        HttpClient.postJson(url, null, extraHeadParams, params, jsonCallback);
                    } else {
                        HttpClient.postForm(url, postParams, extraHeadParams, jsonCallback);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(HttpClient.buildErrorJson(url)));
            }
        } else {
            callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(HttpClient.buildErrorJson(url)));
        }
        Map<String, String> params2 = new HashMap<>();
        params2.put("url", url);
        params2.put("method", method);
        params2.put("dataType", dataType);
        params2.put("params", params);
        params2.put("header", header);
        l_2.a("ttcjpay.request", host.getPageUrl(), l_2.a_2.Web, params2,host.getMerchantId(), host.getAppId());
    }


    /**
     * Compares hosts ignoring case. A host matches when it equals the server host or ends with a
     * dot plus it. With server host b.c, x.b.c matches but xb.c does not, because the dot is
     * required. A URL without a host never matches.
     */
    private boolean isServerHost(String url) {
        String serverHost = Uri.parse(UrlConfig.getServerUrl()).getHost();
        String requestHost = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(serverHost) || TextUtils.isEmpty(requestHost)) {
            return false;
        }
        String server = serverHost.toLowerCase();
        String target = requestHost.toLowerCase();
        return target.equals(server) || target.endsWith("." + server);
    }

    /**
     * Appends "&redirect_url=" and the URL-encoded referer plus a fixed result path to url. So url
     * must already carry a query string for the result to stay well formed. The URL opens in a
     * hidden, transparent H5 container with that referer, and the callback is stored in the
     * activity's K0 field. Empty url or referer does nothing beyond logging.
     */
    @JsbMethod(name = "ttcjpay.requestWXH5Payment")
    public void requestWxH5Payment(@JsbContext final JsbCallback callback,@JsbParam(name = "url") String url, @JsbParam(name = "referer") final String referer) {

        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(referer)) {
            String scheme = url + "&redirect_url=" + URLEncoder.encode(referer + "/ttcjpay/wxh5pay/result");
            ICJPayH5Service h5Service = (ICJPayH5Service) CJPayServiceManager.getInstance().getIService(
                    ICJPayH5Service.class);
            if (h5Service != null) {
                h5Service.startH5(new H5ParamBuilder().setContext(activity).setUrl(scheme).setNeedTransparentActivity(
                        true).setScreenType(0).setReferer(referer).setHideWebView(Boolean.TRUE).setNavigationBarColor("").setHostInfo(c_2.n(host.getHostInfo())));
            }

            ((CJPayH5Activity) activity).K0 = callback;


        }

        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("referer", referer);
        l_2.a("ttcjpay.requestWXH5Payment", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    @JsbMethod(name = "ttcjpay.updatePayTypeInfo")
    public void updatePayTypeInfo(@JsbParam(name = "default_pay_channel") String defaultPayChannel,@JsbParam(name = "pay_channels") String payChannels, @JsbParam(name = "app_id") String appId, @JsbParam(name = "merchant_id") String merchantId) {

    }


    /**
     * Copies the host's returned code and message into the reply. A missing key leaves that field
     * out, because JSONObject.put with null removes the name.
     */
    @JsbMethod(name = "ttcjpay.setTitle")
    public void setTitle(@JsbContext final JsbCallback callback,
                         @JsbParam(name = "title") String title,
                         @JsbParam(name = "subTitle") String subTitle) {
        Map<String, String> resultMap = host.setTitle( title,subTitle);

        JSONObject result = new JSONObject();
        try {
            result.put("code", resultMap.get("code"));
            result.put("message", resultMap.get("message"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(result));

        Map<String, String> params2 = new HashMap<>();
        params2.put("title", title);
        params2.put("subTitle", subTitle);
        l_2.a("ttcjpay.setTitle", host.getPageUrl(), l_2.a_2.Web, params2,host.getMerchantId(), host.getAppId());
    }

    /**
     * Tells the host to intercept the native back action; no reply.
     */
    @JsbMethod(name = "ttcjpay.blockNativeBack")
    public void blockNativeBack() {
        host.blockNativeBack();
        HashMap<String, String> params = new HashMap<>();
        l_2.a("ttcjpay.blockNativeBack", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Shows the host's loading view; no reply.
     */
    @JsbMethod(name = "ttcjpay.showLoading")
    public void showLoading() {

        host.showLoading();
        l_2.a("ttcjpay.showLoading",host.getPageUrl(), l_2.a_2.Web, null,host.getMerchantId(), host.getAppId());
    }

    /**
     * Shows message as a toast on the host activity; the callback is not answered.
     */
    @JsbMethod(name = "ttcjpay.showToast")
    public void showToast(@JsbContext JsbCallback callback, @JsbParam(name = "message") String message) {
        DimensionUtils.showToast(activity, message);
        Map<String, String> params = new HashMap<>();
        params.put("message", message);
        l_2.a("ttcjpay.showToast", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Shows the host loading view, then downloads fileUrl. On success the rest runs on ThreadPool:
     * it reads the whole stream into memory, writes it under the app-specific external protocol
     * directory, closes both streams, reports success and opens the file as a PDF. A network
     * failure, or any throwable in the worker, reports false; that includes a null directory when
     * external storage is unavailable. Hiding the loading is left to the callback.
     */
    public final void downloadProtocol(String fileUrl, final String file_name,final DownloadCallback downloadCallback) {

        final File protocolStorageDir = activity.getExternalFilesDir("caijing/protocol");
        host.showLoading();
        HttpClient.download(fileUrl, new DownloadListener() {
            @Override
            public void onSuccess(final InputStream content) {
                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            byte[] picBytes = readStream(content);
                            if (!protocolStorageDir.exists()) {
                                protocolStorageDir.mkdir();
                            }
                            String string_file_name;
                            // An empty name becomes the current time in milliseconds followed by a
                            // fixed .pdf suffix, so repeated downloads do not collide.
                            if(file_name.isEmpty()){
                                string_file_name = System.currentTimeMillis() + "-协议.pdf";
                            } else {
                                // Keep only the last path segment so the file stays inside the protocol folder
                                string_file_name = new File(file_name).getName();
                            }

                            // For example, file_name "a/b/c.pdf" is saved as c.pdf directly in the
                            // protocol directory. An existing file with that name is overwritten.
                            File file = new File(protocolStorageDir + File.separator + string_file_name);
                            FileOutputStream fos = new FileOutputStream(file);
                            fos.write(picBytes);
                            fos.close();
                            if (content != null) {
                                content.close();
                            }
                            // Success is reported before openPdf runs. openPdf catches its own
                            // exceptions, so the callback fires exactly once on this path.
                            downloadCallback.onComplete(true);
                            openPdf(file);

                        } catch (Throwable t) {
                            downloadCallback.onComplete(false);
                        }
                    }
                });

            }

            @Override
            public void onFailure() {
                downloadCallback.onComplete(false);
            }
        });
    }




    /**
     * From API 24, a file URI passed to another app throws FileUriExposedException, so a
     * FileProvider URI is used. Its authority is the package name plus a fixed fileprovider
     * suffix, and the provider must be declared in the manifest or getUriForFile throws. Older
     * versions use the plain file URI. Any failure, including no PDF viewer, is swallowed.
     */
    public final void openPdf(File pdfFile){
        if(pdfFile.exists()){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String packageName = activity.getPackageName();
                    String authority = packageName + ".ttcjpay.fileprovider";
                    uri = FileProvider.getUriForFile(activity, authority, pdfFile);
                } else {
                    uri = Uri.fromFile(pdfFile);
                }
                intent.setDataAndType(uri, "application/pdf");
                activity.startActivity(intent);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reads in 1024-byte chunks until read returns -1 and holds the whole content in memory.
     * Closing inStream is left to the caller.
     */
    public final byte[] readStream(InputStream inStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        return bos.toByteArray();
    }

    /**
     * isSchemeUrl chooses one of two paths. For a scheme URL, a b_2 parsed from the URI is
     * overridden by each non-empty argument, show_loading is always set, and the result goes to
     * host.openScheme. Otherwise a fresh b_2 takes the URL and arguments directly, and an intent
     * from host.buildH5Intent is started with a slide-in from the right. In both paths an empty
     * enable_font_scale means 1.
     */
    @JsbMethod(name = "ttcjpay.goH5")
    public void goH5(@JsbParam(name = "title") String title,
                     @JsbParam(name = "url") String schemeUrl,
                     @JsbParam(name = "hide_status_bar") String hideStatusBar,
                     @JsbParam(name = "background_color") String backgroundColor,
                     @JsbParam(name = "status_bar_text_style") String statusBarTextStyle,
                     @JsbParam(name = "back_button_color") String backButtonColor,
                     @JsbParam(name = "back_button_icon") String backButtonIcon,
                     @JsbParam(name = "title_text_color") String titleTextColor,
                     @JsbParam(name = "title_bar_bg_color") String titleBarBgColor,
                     @JsbParam(name = "hide_title_bar") String hideTitleBar,
                     @JsbParam(name = "canvas_mode") String canvasMode,
                     @JsbParam(name = "show_loading") int show_loading,
                     @JsbParam(name = "enable_font_scale") String enable_font_scale) {

        // A missing or non-numeric canvas_mode leaves 0, the same as an explicit "0".
        int int_canvas_mode = 0;
        try {
            int_canvas_mode = Integer.parseInt(canvasMode);
        } catch (Exception e) {
        }

        String pHideStatusBar;
        String pBackButtonColor;
        if(host.isSchemeUrl(schemeUrl)){
            Uri uri = Uri.parse(schemeUrl);

            b_2 config = new b_2(uri);
            config.b = !TextUtils.isEmpty(title) ? title : config.b;
            config.g = !TextUtils.isEmpty(hideStatusBar) ? hideStatusBar : config.g;
            config.i = !TextUtils.isEmpty(backgroundColor) ? backgroundColor : config.i;
            config.h = !TextUtils.isEmpty(statusBarTextStyle) ? statusBarTextStyle : config.h;
            config.e = !TextUtils.isEmpty(backButtonColor) ? backButtonColor : config.e;
            config.f = !TextUtils.isEmpty(backButtonIcon) ? backButtonIcon : config.f;
            config.c = !TextUtils.isEmpty(titleTextColor) ? titleTextColor : config.c;
            config.d = !TextUtils.isEmpty(titleBarBgColor) ? titleBarBgColor : config.d;
            config.j = !TextUtils.isEmpty(hideTitleBar) ? hideTitleBar : config.j;

            // A canvas mode of 0 keeps the one from the scheme
            config.m = int_canvas_mode == 0 ? config.m : int_canvas_mode;

            config.t = show_loading;

            config.o = !TextUtils.isEmpty(enable_font_scale) ? Integer.parseInt(enable_font_scale) : 1;

            host.openScheme(config);
            // The log records the raw arguments on the scheme path and the defaulted values on the
            // other path.
            pHideStatusBar = hideStatusBar;
            pBackButtonColor = backButtonColor;
        }else{

            // A null or empty hide_status_bar defaults to "0"; null or empty colors default to "".
            pHideStatusBar = StringUtils.isEmpty(hideStatusBar) ? "0" : hideStatusBar;
            String pBackgroundColor = StringUtils.isEmpty(backgroundColor) ? "" : backgroundColor;
            pBackButtonColor = StringUtils.isEmpty(backButtonColor) ? "" : backButtonColor;

            b_2 config = new b_2();
            config.a = schemeUrl;
            config.b = title;
            config.g = pHideStatusBar;
            config.i = pBackgroundColor;
            config.h = statusBarTextStyle;
            config.e = pBackButtonColor;
            config.f = backButtonIcon;
            config.c = titleTextColor;
            config.d = titleBarBgColor;
            config.j = hideTitleBar;
            config.u = false;

            config.m = int_canvas_mode;

            config.o = !TextUtils.isEmpty(enable_font_scale) ? Integer.parseInt(enable_font_scale) : 1;

            Intent intent = host.buildH5Intent(config,host.getHostInfo());
            activity.startActivity(intent);
            AnimationUtils.slideInFromRight(activity);
        }

        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("url", schemeUrl);
        params.put("hide_status_bar", pHideStatusBar);
        params.put("status_bar_text_style", statusBarTextStyle);
        params.put("back_button_color", pBackButtonColor);
        params.put("back_button_icon", backButtonIcon);
        params.put("title_text_color", titleTextColor);
        params.put("title_bar_bg_color", titleBarBgColor);
        params.put("hide_title_bar", hideTitleBar);
        l_2.a("ttcjpay.goH5", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * For a scheme URL, a b_2 parsed from the URI gets the animation, fullpage and show_loading
     * values and any non-empty background color, then goes to host.openScheme, with exceptions
     * swallowed. Otherwise a fresh b_2 with fixed defaults is used, its URL is rewritten by
     * ModalUrlBuilder.build with the fullpage mode, and the intent starts only while
     * DimensionUtils.isAlive(activity) holds.
     */
    @JsbMethod(name = "ttcjpay.CJModalView")
    public void openModalView(@JsbParam(name = "url") String schemeUrl, @JsbParam(name = "enable_animation") int animated, @JsbParam(name = "fullpage") int fullpageMode,
                              @JsbParam(name = "background_color") String backgroundColor, @JsbParam(name = "show_loading") int show_loading) {
        if(host.isSchemeUrl(schemeUrl)){
            try {
                final Uri uri = Uri.parse(schemeUrl);
                b_2 config = new b_2(uri);
                config.s = animated;
                config.r = fullpageMode;
                config.i = !TextUtils.isEmpty(backgroundColor) ? backgroundColor : config.i;
                config.t = show_loading;
                host.openScheme(config);
            } catch (Exception e) {

            }

        }else{

            // Nulls become "" here, so on this path the log records "" instead of null.
            schemeUrl = StringUtils.isEmpty(schemeUrl) ? "" : schemeUrl;
            final boolean isAnimated = animated == 1;
            backgroundColor = StringUtils.isEmpty(backgroundColor) ? "" : backgroundColor;

            b_2 config = new b_2();
            config.s = animated;
            config.a = schemeUrl;
            config.r = fullpageMode;
            config.t = show_loading;

            config.u = true;
            config.b = null;
            config.j = "0";
            config.g = "0";
            config.i = "";
            config.e = "";



            if (DimensionUtils.isAlive(activity)) {
                config.a = ModalUrlBuilder.build(schemeUrl, config.r);
                Intent intent = host.buildH5Intent(config,host.getHostInfo());
                activity.startActivity(intent);
                // With enable_animation 1, fullpage 0 or 2 slides in from the bottom and 1 from
                // the right. Any other fullpage value starts without an explicit transition.
                if (isAnimated) {
                    if (activity instanceof Activity) {
                        switch (config.r) {
                            case 0:
                                AnimationUtils.slideInFromBottom(activity);
                                break;
                            case 1:
                                AnimationUtils.slideInFromRight(activity);
                                break;
                            case 2:
                                AnimationUtils.slideInFromBottom(activity);
                                break;
                        }
                    }
                }
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("url", schemeUrl);
        params.put("enable_animation", String.valueOf(animated));
        params.put("fullpage", String.valueOf(fullpageMode));
        params.put("background_color", backgroundColor);
        params.put("show_loading", String.valueOf(show_loading));

        l_2.a("ttcjpay.CJModalView", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());

    }


    /**
     * Needs non-empty url and goto_type. PageOpener decides what to open from them and the host
     * info.
     */
    @JsbMethod(name = "ttcjpay.openPage")
    public void openPage(@JsbParam(name = "goto_type") String gotoType, @JsbParam(name = "url") String data) {
        if (!TextUtils.isEmpty(data)
                && !TextUtils.isEmpty(gotoType)
                && !TextUtils.isEmpty(data)) {
            PageOpener.open(activity, gotoType, data, host.getHostInfo());
        }

        Map<String, String> params = new HashMap<>();
        params.put("goto_type", gotoType);
        params.put("url", data);
        l_2.a("ttcjpay.openPage", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
    }

    /**
     * Runs only when CallbackCenter holds a general pay instance. It pays with the source tag
     * "from_h5" and the c_2 from c_2.j for the host info. It replies code and msg, or be.b_2.d.a
     * if JSON fails, then clears the general pay. Without an instance, nothing is replied or
     * logged.
     */
    @JsbMethod(name = "ttcjpay.ttpay")
    public void ttPay(@JsbContext @NonNull final JsbCallback callback,@JsbParam(name = "sdk_info") String sdkInfo, @JsbParam(name = "ext") String ext,
                             @JsbParam(name = "service") int service, @JsbParam(name = "sub_way") String subWay,
                             @JsbParam(name = "referer") String referrer) {

        if (CallbackCenter.getInstance().getGeneralPay() != null) {

            CallbackCenter.getInstance().getGeneralPay().pay(callback.getActivity(), sdkInfo, service, subWay, referrer, ext, "from_h5", c_2.j(host.getHostInfo()), new IGeneralPay.IGeneralPayCallback() {
                @Override
                public void onResult(int code, String message) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", code);
                        jsonObject.put("msg", message);
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
                    } catch (Exception e) {
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.a());
                    }
                    CallbackCenter.getInstance().clearGeneralPay();
                }
            });

            Map<String, String> params = new HashMap<>();
            params.put("sdk_info", sdkInfo);
            params.put("ext", ext);
            params.put("service", String.valueOf(service));
            params.put("sub_way", subWay);
            params.put("referer", referrer);

            l_2.a("ttcjpay.ttpay", host.getPageUrl(), l_2.a_2.Web, params,host.getMerchantId(), host.getAppId());
        }
    }


    /**
     * Flag 10 is Base64.NO_WRAP (2) plus Base64.URL_SAFE (8), so process_info has no line breaks
     * and uses - and _ in place of + and /. A missing counter service returns with no reply and no
     * log.
     */
    @JsbMethod(name = "ttcjpay.payInfo")
    public void payInfo(@JsbContext final JsbCallback callback) {

        ICJPayIntegratedCounterService counterService = (ICJPayIntegratedCounterService) CJPayServiceManager.getInstance().getIService(
                ICJPayIntegratedCounterService.class);
        if (counterService == null) {
            return;
        }
        CJPayProcessInfoBean infoBean = counterService.getProcessInfo();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("process_id", infoBean.processId);
            jsonObject.put("create_time", infoBean.createTime);
            byte[] bytes = infoBean.processInfo.getBytes();
            jsonObject.put("process_info", Base64.encodeToString(bytes, 10));

            if (callback != null) {
                callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        l_2.a("ttcjpay.payInfo", host.getPageUrl(), l_2.a_2.Web, null,host.getMerchantId(), host.getAppId());
    }

    /**
     * Passes a fixed prefix plus path to the activity's a(String). When the activity's k() URL has
     * a host, it calls l.d_2.d with the prefix, path and host. A null result replies the error
     * JSON built from path, and any other result is forwarded. With no host, nothing is replied.
     */
    @JsbMethod(name = "ttcjpay.prefetchData")
    public void prefetchData(@JsbContext final JsbCallback callback,@JsbParam(name = "path") final String path) {


        ((CJPayH5Activity)activity).a("galtanor_h5" + path);

        Uri uri = Uri.parse(((CJPayH5Activity)activity).k());
        if(!TextUtils.isEmpty(uri.getHost())){

            com.bytedance.sdk.empay.proguard.l.d_2.d("galtanor_h5",path, uri.getHost(), new PrefetchCallback() {
                @Override
                public void onResult(@Nullable JSONObject jsonObject) {
                    if (jsonObject == null) {
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(HttpClient.buildErrorJson(path)));
                    } else {
                        callback.sendResult(com.bytedance.sdk.empay.proguard.be.b_2.d.f(jsonObject));
                    }
                }
            });
        }
        Map<String, String> params1 = new HashMap<>();
        params1.put("path", path);
        l_2.a("ttcjpay.prefetchData", host.getPageUrl(), l_2.a_2.Web, params1,host.getMerchantId(), host.getAppId());
    }

    /**
     * Static, so it needs no bridge instance. It appends the merchant and app ids, or "" when
     * params is null, as query values to the card list path on the configured server, and opens it
     * through the H5 service if that service is registered.
     */
    public static void openCardList(Activity activity, c_2 params) {
        String merchantId = params != null ? params.a : "";
        String appId = params != null ? params.b : "";
        String url = UrlConfig.getServerUrl() + "/usercenter/cards?merchant_id=" +
                merchantId + "&app_id=" + appId;
        ICJPayH5Service h5Service = (ICJPayH5Service) CJPayServiceManager.getInstance().getIService(ICJPayH5Service.class);
        if (h5Service != null) {
            h5Service.startH5(new H5ParamBuilder().setContext(activity).setUrl(url).setTitle("").setHostInfo(c_2.n(params)));
        }
    }

    /**
     * Same steps as openCardList for the forget-password page, with service=21 added to the query.
     */
    public static void openForgetPassword(Activity activity, c_2 params) {
        String merchantId = params != null ? params.a : "";
        String appId = params != null ? params.b : "";
        String url = UrlConfig.getServerUrl() + "/usercenter/bindphone/forgetPass?merchant_id=" +
                merchantId + "&app_id=" + appId + "&service=21";
        ICJPayH5Service h5Service = (ICJPayH5Service) CJPayServiceManager.getInstance().getIService(ICJPayH5Service.class);
        if (h5Service != null) {
            h5Service.startH5(new H5ParamBuilder().setContext(activity).setUrl(url).setTitle("").setHostInfo(c_2.n(params)));
        }
    }
}

package com.renviza.ads.wxapi

import android.app.Activity
import android.os.Bundle
import com.renviza.ads.app.getAppViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Where WeChat hands back its answer to the authorisation that the H5 login page (loginWx, bindWx)
 * or the account screen sent: an allowed SendAuth binds or logs in with its code, as
 * wxBindRequested says. Any answer closes it.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onResp runs inside handleIntent, so finishing right after loses no answer.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Denied or cancelled authorisations and other answer types are ignored.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The flag chooses between binding the account and logging in, both with the same
            // code.
            if (getAppViewModel().wxBindRequested) getAppViewModel().bindWx(resp.code) else getAppViewModel().wxLogin(resp.code)
        }
    }
}

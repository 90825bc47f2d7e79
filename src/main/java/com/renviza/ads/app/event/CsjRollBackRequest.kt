/*
 * Sends the parameter map to csjRolBack twice: once as Gson JSON encrypted with
 * AdsCrypto.encryptCBC, and once unencrypted.
 */
package com.renviza.ads.app.event

import app.ads.AdsCrypto
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import com.google.gson.Gson

suspend fun csjRollBackRequest(map:ParamsMap) =
    apiService.csjRolBack(AdsCrypto.encryptCBC(Gson().toJson(map)),map)

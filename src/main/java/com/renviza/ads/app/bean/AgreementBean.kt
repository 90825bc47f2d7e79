/*
 * Pairs an agreement's address with its sign value.
 */
package com.renviza.ads.app.bean

data class AgreementBean(
        val agreementAddress: String,
        val agreementSign: String
)

/*
 * Result handler for ecpm events that ignores every result it receives.
 */
package com.renviza.ads.app.event

internal object EcpmEventResultHandler : (Any) -> Unit {
    override fun invoke(result: Any) {}
}

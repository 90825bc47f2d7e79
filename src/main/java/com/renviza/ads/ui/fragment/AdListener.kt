/*
 * Empty IDJXAdListener subclass, handed to the drama widget's config as its ad listener.
 */
package com.renviza.ads.ui.fragment

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

class AdListener : IDJXAdListener()

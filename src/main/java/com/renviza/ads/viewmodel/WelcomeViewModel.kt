/*
 * Adds no state or requests of its own to BaseViewModel.
 */
package com.renviza.ads.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WelcomeViewModel : BaseViewModel()

/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.renviza.ads.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LoginViewModel : BaseViewModel()

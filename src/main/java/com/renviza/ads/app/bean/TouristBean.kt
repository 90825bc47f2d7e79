/*
 * Bundles a user record with a token and a user id string.
 */
package com.renviza.ads.app.bean

data class TouristBean(
    var bean: UserBean,
    var token: String,
    var userId: String,
)

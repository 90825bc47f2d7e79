/*
 * Groups the endpoint, project, logstore and access key pair as plain strings.
 */
package com.renviza.ads.app.bean

data class AliLogBean(
        val endpoint: String,
        val project: String,
        val logstore: String,
        val accessKeyId: String,
        val accessKeySecret: String
)

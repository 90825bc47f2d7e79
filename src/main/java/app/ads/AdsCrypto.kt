package app.ads

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a request body for the server: AES/CBC with PKCS5 padding, Base64 without line breaks.
 * The key and IV are agreed with the server and are not part of this source; the placeholders
 * stand in for them (16 bytes each, AES-128).
 */
object AdsCrypto {
    private const val KEY = "YOUR_AES_KEY_16B"
    private const val IV = "YOUR_AES_IV_16BY"

    fun encryptCBC(content: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(IV.toByteArray(Charsets.UTF_8))
        )
        return Base64.encodeToString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}

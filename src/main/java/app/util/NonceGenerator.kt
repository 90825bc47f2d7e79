package app.util

import java.security.SecureRandom

/** A random letters-and-digits string used once in a signature (DJX login and pay). */
object NonceGenerator {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    fun create(length: Int = 32): String = (1..length).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")
}

package app.util

/** Turns a drama episode URL from the server into one the player can open. */
object PlayUrlHelper {

    private const val KEPT = "-._~:/?#[]@!$&'()*+,;=%"

    /**
     * Percent-encodes (UTF-8) every character a URL may not hold as is, such as spaces or Chinese
     * file names, and keeps the rest, escapes already present included. Null gives "".
     */
    fun toPlayUrl(url: String?): String {
        if (url == null) return ""
        val out = StringBuilder()
        for (ch in url.trim()) {
            if ((ch in 'a'..'z') || (ch in 'A'..'Z') || (ch in '0'..'9') || KEPT.indexOf(ch) >= 0) {
                out.append(ch)
            } else {
                for (b in ch.toString().toByteArray(Charsets.UTF_8)) {
                    out.append('%').append(String.format("%02X", b.toInt() and 0xFF))
                }
            }
        }
        return out.toString()
    }
}

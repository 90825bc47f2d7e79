package permission

/**
 * Result of a runtime permission request. onGranted gets the granted permissions (allGranted is
 * true when nothing was refused); onDenied gets the refused ones, with doNotAskAgain true when the
 * system will not ask again for at least one of them. A request with both outcomes calls both.
 */
interface PermissionCallback {
    /**
     * PermissionUtils calls this only with a non-empty list, and before any onDenied of the same
     * request.
     */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}

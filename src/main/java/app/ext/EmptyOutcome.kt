/*
 * Marker result carrying no data; the single shared EMPTY instance stands for every empty case.
 */
package app.ext

class EmptyOutcome : Outcome<Nothing>() {
  companion object {
    @JvmField
    val EMPTY = EmptyOutcome()
  }
}

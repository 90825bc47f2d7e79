/*
 * Result carrying a value; the counterpart of EmptyOutcome within Outcome.
 */
package app.ext

class ValueOutcome<out T>(val data: T) : Outcome<T>()

/*
 * A deprecated placeholder; calling initLegacy does nothing at all.
 */
package koin

@Deprecated("Better use GlobalContext")
fun initLegacy() {
}

/*
 * An event that carries a single path string.
 */
package event

class PathEvent(val path: String)

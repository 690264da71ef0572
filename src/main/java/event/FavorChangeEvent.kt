/*
 * An event with no fields; being sent is its whole message.
 */
package event

class FavorChangeEvent

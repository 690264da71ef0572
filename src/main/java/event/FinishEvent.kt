/*
 * A field-less event whose arrival alone is the signal.
 */
package event

class FinishEvent

/*
 * Lists three animation states: ready, running and paused.
 */
package fr.ixrotor.luckmeter;

enum AnimateState {
	asReady,
	asRunning,
	asPause
}

/*
 * Sealed base for playback events, so `when` checks over its subclasses can be exhaustive.
 */
package com.ralnetix.detail.event

sealed class PlayEvent

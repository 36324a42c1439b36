/*
 * Two display modes for the call screen: compact or full-screen.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class CallScreenDisplayMode {
	COMPACT,
	FULL_SCREEN;
}

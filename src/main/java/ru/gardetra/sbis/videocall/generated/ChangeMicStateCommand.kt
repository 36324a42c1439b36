/*
 * Holds one flag, false by default, for the requested mic state.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ChangeMicStateCommand(
	var shouldEnable: Boolean = false
)

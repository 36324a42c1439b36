/*
 * Holds one flag, false by default, for the requested Pip state.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ChangePipStateCommand(
	var shouldEnable: Boolean = false
)

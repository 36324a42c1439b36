/*
 * Holds one flag, false by default, for the requested wake-lock state.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ChangeWakeLockStateCommand(
	var shouldEnable: Boolean = false
)

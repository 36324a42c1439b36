/*
 * Holds the pressed digit of a dial-pad message, empty by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketPhoneCallDigitPressedInner(
	var digit: String = "",
)

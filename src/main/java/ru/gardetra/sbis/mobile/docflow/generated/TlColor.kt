/*
 * Three colors; TlComment falls back to BLACK when none is given.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
enum class TlColor {
	BLACK,
	BLUE,
	RED,
 }

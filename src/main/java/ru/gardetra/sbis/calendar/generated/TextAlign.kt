/*
 * Two horizontal text alignments, left or right, with no centre value.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class TextAlign {
	LEFT,
	RIGHT
}

/*
 * Names the two severities that PositionDto can attach to a position.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class PositionErrorType {
	ERROR,
	WARNING
}

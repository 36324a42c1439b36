/*
 * Describes one position by name and main flag, with optional error type and messages.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Each instance creates its own DetailedOnPositionDto, so detailed starts non-null.
 */
@Keep
data class PositionDto(
		var isMain: Boolean = false,
		var positionName: String? = null,
		var positionErrorType: PositionErrorType? = null,
		var errMsg: String? = null,
		var provideStr: String? = null,
		var detailed: DetailedOnPositionDto = DetailedOnPositionDto()
)

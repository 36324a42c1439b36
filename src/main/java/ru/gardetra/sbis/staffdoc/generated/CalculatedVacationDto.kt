/*
 * Pairs a vacation document with a Long callId, both required at construction.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
public data class CalculatedVacationDto(
	public var vacation: VacationDocumentDto,

	public var callId: Long
)

/*
 * Every field defaults to null except useYearDaysByHandle, which defaults to false, so it needs no
 * constructor arguments.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
public data class CareInvVacationDto(
	public var anotherParent: String? = null,

	public var sum: SumWithSign? = null,

	public var useYearDays: Boolean? = null,

	public var useYearDaysByHandle: Boolean = false
)

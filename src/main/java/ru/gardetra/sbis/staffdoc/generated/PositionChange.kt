/*
 * Pairs five current values with their Previous counterparts, all null by default, beside a
 * hasChanges flag.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class PositionChange(
		var department: String? = null,
		var departmentPrevious: String? = null,
		var position: String? = null,
		var positionPrevious: String? = null,
		var rate: Double? = null,
		var ratePrevious: Double? = null,
		var schedule: String? = null,
		var schedulePrevious: String? = null,
		var accruals: AccrualList? = null,
		var accrualsPrevious: AccrualList? = null,
		var hasChanges: Boolean = false
)

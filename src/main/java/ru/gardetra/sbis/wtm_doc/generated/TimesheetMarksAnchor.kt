package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Якорь списка значений табеля текущего месяца.
 */
@Keep
data class TimesheetMarksAnchor(
	val dummy: Unit? = null
)

package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Фильтр для выборки значений из табеля текущего месяца.
 */
@Keep
data class TimesheetMarksFilter(
	var exceptMarks: java.util.ArrayList<String> = ArrayList(),
	var includeWithoutPayOption: Boolean = false
)

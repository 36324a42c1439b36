package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * hiredDateInfo is null when absent and holds text, not a parsed date.
 */
@Keep
data class StatisticsMetadata(
	//Причина почему не может попасть в статистику
	var notHired: Boolean = false,
	//Строка с датой найма сотрудника ДД.ММ.ГГГГ
	var hiredDateInfo: String? = null
)

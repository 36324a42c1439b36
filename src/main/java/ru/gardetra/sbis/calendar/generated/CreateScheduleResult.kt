package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

//Файл сгенерирован автоматически

@Keep
data class CreateScheduleResult (

	var docId: Long = 0L,
	var syncErrorCode: ru.gardetra.sbis.calendar.generated.SyncErrorCode = SyncErrorCode.NONE,
	var errorMessage: String? = null
) {
}

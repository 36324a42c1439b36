package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

//Файл сгенерирован автоматически

/**
 * Класс результата создания нового черновика графика
 * @param docInfo		Информация о документе
 */
@Keep
data class CreateVSChangeResult (

	var docInfo: ru.gardetra.sbis.wtm_doc.generated.DocInfoDto? = null,
	var action: CreateVSChangeAction = CreateVSChangeAction.NOT_STARTED,
	var syncErrorCode: ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode = SyncErrorCode.NONE,
	var errorMessage: String? = null
) {
}

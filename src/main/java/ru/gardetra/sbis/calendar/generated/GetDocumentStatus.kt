package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * SUCCESS is the default status of GetDocumentResult; reordering changes ordinals.
 */
@Keep
enum class GetDocumentStatus {
	/**
	 * Успешное завершение операции.
	 * */
	SUCCESS,
	/**
	 * Ошибка связи с сервером.
	 * */
	CONNECTION_PROBLEMS,
	/**
	 * Ошибка на стороне сервера.
	 * */
	SERVER_ERROR,
	/**
	 * Другая ошибка.
	 * */
	OTHER_ERROR
}

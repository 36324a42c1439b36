package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные видео файла с совещанием
 */
@Keep
data class MeetingVideoData (
	/**
	 * Идентификатор записи
	 */
	var id: UUID,
	/**
	 * Версия видео
	 */
	var version: String = "",
	/**
	 * Хеш видео
	 */
	var fileHash: String = ""
)

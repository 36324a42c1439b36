package ru.gardetra.sbis.frescoutils

/**
 * Ошибка загрузки изображения через универсальный механизм скачивания.
 *
 * @property downloadType тип загрузки (например, "docview" - генерация превью документа).
 * @property errorCode код ошибки, которым сервис ответил на загрузку, если он известен.
 */
class UiGenericDownloadException(
    val downloadType: String,
    val errorCode: Int? = null,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message ?: "Download of type $downloadType failed with code $errorCode", cause)

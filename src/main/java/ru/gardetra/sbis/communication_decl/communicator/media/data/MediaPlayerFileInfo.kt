package ru.gardetra.sbis.communication_decl.communicator.media.data

/**
 * Данные о файле для медиаплеера.
 *
 * @property attachId Id вложения.
 * @property localPath Путь к файлу.
 * @property previewUrl Ссылка на превью.
 * @property previewParams Параметры превью.
 */
data class MediaPlayerFileInfo(
    val attachId: Long,
    val localPath: String?,
    val previewUrl: String?,
    val previewParams: String?,
)

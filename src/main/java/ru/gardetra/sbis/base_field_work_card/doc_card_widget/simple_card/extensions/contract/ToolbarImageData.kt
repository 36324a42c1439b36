package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

/**
 * Тип изображения или иконки для тулбара [ToolbarImageData].
 */
sealed interface ToolbarImageData {
    /**
     * Направляет картинку из файла на диске.
     *
     * @property localUri путь к файлу с изображением на устройстве.
     */
    data class LocalFile(val localUri: String) : ToolbarImageData

    /**
     * Направляет картинку по URL.
     *
     * @property photoUrl URL изображения.
     *
     * Пример: "https://test.example/resource/image/-1/0/1/".
     */
    data class Url(val photoUrl: String) : ToolbarImageData

    /**
     * Отображает вложение.
     *
     * @param fileId идентификатор файла.
     * @param versionId идентификатор версии файла.
     */
    data class Attachment(
        val fileId: String,
        val versionId: String,
    ) : ToolbarImageData
}

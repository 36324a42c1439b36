package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Параметры задачи скачивания документа SabyDoc (вызывающие передают поля позиционно).
 *
 * @property objectId идентификатор прикладного объекта
 * @property fileId идентификатор файла
 * @property mode режим представления документа
 */
@Keep
data class DownloadSabydocTaskParams(
    var objectId: String?,
    var fileId: String,
    var mode: String
)

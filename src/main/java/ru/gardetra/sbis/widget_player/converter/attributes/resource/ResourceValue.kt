package ru.gardetra.sbis.widget_player.converter.attributes.resource

import java.util.UUID

/**
 * Значение ссылки на ресурс виджетной разметки.
 */
sealed interface ResourceValue {

    /** Ссылка без значения. */
    data object Empty : ResourceValue

    /** Файл на СБИС Диске с идентификатором [uuid]. */
    data class SbisDisk(val uuid: UUID) : ResourceValue

    /** Blob-ресурс. */
    data class Blob(val value: String) : ResourceValue

    /** Внутренний ресурс. */
    data class Internal(val value: String) : ResourceValue

    /** Ресурс сервиса передачи файлов. */
    data class FileTransfer(val value: String) : ResourceValue

    /** Внешняя ссылка. */
    data class External(val value: String) : ResourceValue
}

package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Список полей документов, по которым производится полнотекстовый поиск.
 */
@Keep
enum class DocumentSearchFields {
    /**
     * Поиск по заголовку
     */
    TITLE
}

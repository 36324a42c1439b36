package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Тип операции загрузки.
 */
@Keep
enum class OperationType {
    UPLOAD
}

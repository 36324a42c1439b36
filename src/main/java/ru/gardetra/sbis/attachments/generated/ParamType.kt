package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Тип значения дополнительного параметра фильтра.
 */
@Keep
enum class ParamType {
    BOOL,
    INT32,
    STRING
}

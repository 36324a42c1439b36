package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Статус документа.
 */
@Keep
enum class ReadStateType {
    /** Не прочитано. */
    UNREAD,
    /** Прочитано. */
    READ
}

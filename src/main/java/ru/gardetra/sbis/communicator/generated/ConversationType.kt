package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип переписки.
 *
 */
@Keep
enum class ConversationType {

    /** Диалог. */
    DIALOG,

    /** Чат. */
    CHAT,

    /** Переписка письма. */
    MAIL,
}

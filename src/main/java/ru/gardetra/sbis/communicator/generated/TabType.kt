package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Типы вкладок на экране "Общение"
 */
@Keep
enum class TabType {

    /**
     * Сообщения (неструктурированная переписка)
     */
    MESSAGES,

    /**
     * Почта (структурированная переписка)
     */
    MAIL
}

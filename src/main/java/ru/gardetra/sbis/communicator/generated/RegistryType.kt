package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип реестра данных.
 */
@Keep
enum class RegistryType
{
    /**
     * Реестр диалогов
     */
    DIALOGS,
    /**
     * Реестр чатов
     */
    CHATS,
    /**
     * Реестр писем
     */
    MAIL,
    /**
     * Цепочки писем
     */
    MAIL_CHAIN
}

package ru.gardetra.sbis.communicator.declaration.crm.model

/**
 * Режим отображения списка чатов.
 */
enum class CRMChatListMode {

    /**
     * История чатов с консультантом.
     */
    OPERATORS_CONSULTATION,

    /**
     * История чатов - тех поддержка.
     */
    SUPPORT_SERVICE_SOURCE,

    /**
     * Отображения чатов для историй клиента.
     */
    USER_HISTORY
}

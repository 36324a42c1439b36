package ru.gardetra.sbis.communicator.declaration.crm.model

/**
 * Тип чата.
 */
enum class CRMChatType {
    /**
     * Неизвестный тип.
     */
    UNKNOWN,
    /**
     * Чат с оператором.
     */
    OPERATOR,
    /**
     * Чат с клиентом.
     */
    CLIENT,

    /**
     * Обсуждение точки в диалоге
     */
    SALES_POINT
}

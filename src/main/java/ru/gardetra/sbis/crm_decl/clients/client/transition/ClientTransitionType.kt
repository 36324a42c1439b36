package ru.gardetra.sbis.crm_decl.clients.client.transition

/**
 * Тип перехода из списка клиентов
 */
enum class ClientTransitionType {
    /** Сделки */
    DEALS,

    /** Настройки */
    OPTIONS,

    /** Реквизиты */
    REQUISITES,

    /** Информация */
    INFORMATION,

    /** Активности */
    ACTIVITIES,

    /** Начало продаж. */
    SALES,

    /** Чаты */
    CHATS,

    /** Записи */
    APPOINTMENTS,

    /** Заказы */
    ORDERS
}

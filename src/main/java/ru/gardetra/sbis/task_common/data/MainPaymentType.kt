package ru.gardetra.sbis.task_common.data

/**
 * Основной тип оплаты труда.
 */
enum class MainPaymentType {
    /** Оклад за месяц. */
    MONTH,

    /** Почасовая оплата. */
    HOUR,

    /** Посменная оплата. */
    SHIFT,

    /** Тип оплаты не задан. */
    NO_TYPE
}

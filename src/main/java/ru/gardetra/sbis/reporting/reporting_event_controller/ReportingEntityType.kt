package ru.gardetra.sbis.reporting.reporting_event_controller

/**
 * Перечисление типов сущностей.
 */
enum class ReportingEntityType {

    /**
     * Список мероприятий.
     */
    EVENT_LIST,

    /**
     * Карточка комплекта.
     */
    COMPLECT_CARD,

    /**
     * Карточка мероприятия.
     */
    EVENT_CARD,

    /**
     * Заглушка.
     */
    NOTHING;
}

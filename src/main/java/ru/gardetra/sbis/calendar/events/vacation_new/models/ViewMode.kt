package ru.gardetra.sbis.calendar.events.vacation_new.models

/**
 * Состояние представления отпуска
 *
 * @see [CREATE]
 * @see [VIEW]
 */
enum class ViewMode {
    /**
     * Создание отпуска
     */
    CREATE,

    /**
     * Отображение отпуска
     */
    VIEW
}

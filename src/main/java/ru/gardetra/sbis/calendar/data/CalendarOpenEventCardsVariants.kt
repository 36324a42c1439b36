package ru.gardetra.sbis.calendar.data

/**
 * Варианты перехода в синдикационную карточку события.
 */
enum class CalendarOpenEventCardsVariants {
    /** Переход в карточку события с указанием даты и времени начала события. */
    WITH_DATE_TIME,

    /** Переход в карточку события с указанием даты, когда пользователь был на вкладке. */
    WITH_DATE,
}

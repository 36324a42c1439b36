package ru.gardetra.sbis.calendar.activity_day.data

/**
 * Возможные варианты состояния экрана активности
 *
 */
enum class ActivityStubViewDto {
    /**
     * These values mirror the generated ActivityStubViewDto one to one; see map().
     */
    NORMAL_ACTIVITY, // Активность
    DELETED_ACTIVITY, // Все удалено
    FILTERED_ACTIVITY, // Все под фильтром
    ACTIVITY_DELETED_PARTIALLY // Частично удалено
}

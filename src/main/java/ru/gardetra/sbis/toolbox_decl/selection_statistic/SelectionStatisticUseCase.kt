package ru.gardetra.sbis.toolbox_decl.selection_statistic

/**
 * Сценарий использования выбора для статистики.
 */
enum class SelectionStatisticUseCase {
    /** Сценарий не указан. */
    UNKNOWN,

    /** Выбор контрагентов в лицах. */
    FACES_CONTRACTORS_SELECTION,

    /** Командировка. */
    BUSINESS_TRIP_CASE,

    /** День календаря. */
    CALENDAR_DAY_CASE,

    /** Выбор региона. */
    REGION_SELECTOR,

    /** Репост новости в группу. */
    REPOST_NEWS_TO_GROUP,

    /** Создание задачи. */
    TASK_CREATION
}

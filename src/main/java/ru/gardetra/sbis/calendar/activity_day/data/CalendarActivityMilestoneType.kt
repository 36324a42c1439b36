package ru.gardetra.sbis.calendar.activity_day.data

/**
 * Тип вехи
 */
enum class CalendarActivityMilestoneType {
    // План работы
    WORK_PLAN,
    START_OF_WORK_PLAN,
    END_OF_WORK_PLAN,

    // За работой
    WORK_FACT,
    START_OF_WORK_FACT,
    END_OF_WORK_FACT,

    // Физическая
    WORK,
    START_OF_WORK,
    END_OF_WORK,

    // Отсутствие
    TIME_OFF,
    TIME_OFF_START,
    TIME_OFF_END,

    //Планируемое отсутствие
    PLANNED_TIME_OFF,
    PLANNED_TIME_OFF_START,
    PLANNED_TIME_OFF_END,

    // Подозрительные занятия
    TRUANCY_START,
    TRUANCY_END,
    /**
     * Here the base value comes after its start and end values, so ordinals do not follow the
     * base, start, end order of other groups.
     */
    TRUANCY,

    // В сети/не в сети
    TELEPHONY_ACTIVE,
    /**
     * This group has no base, start or end variants, only two states.
     */
    TELEPHONY_INACTIVE,

    // Производственные
    TASK_ORDER,
    TASK_ORDER_START,
    TASK_ORDER_END,

    //Простои
    DOWNTIME,
    DOWNTIME_START,
    DOWNTIME_END,

    //Выездные рабочие дни
    OFFSITE,
    OFFSITE_START,
    OFFSITE_END,

    LUNCH,
    LUNCH_START,
    LUNCH_END
}

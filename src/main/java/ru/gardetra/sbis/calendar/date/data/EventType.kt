package ru.gardetra.sbis.calendar.date.data

/**
 * Тип дня, по которому красится день на пикерах дат.
 */
enum class EventType {
    WORKDAY,
    DAY_OFF,
    TRUANCY,
    BUSINESS_TRIP,
    PLAN_VACATION,
    PLAN_VACATION_ON_AGREEMENT,
    PLAN_VACATION_ON_DELETION,
    FACT_VACATION,
    FACT_VACATION_WITHOUT_PAY,
    FACT_VACATION_MOBILIZATION,
    SICK_LEAVE,
    DOWNTIME,
    BIRTHDAY,
    BABY_CARE,
    NOT_HIRED,
    TIME_OFF,
    REPORT
}

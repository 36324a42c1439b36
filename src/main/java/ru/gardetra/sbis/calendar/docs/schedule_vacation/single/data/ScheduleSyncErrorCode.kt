package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Коды ошибок документов графика отпусков при их сохранении на сервере
 */
enum class ScheduleSyncErrorCode {
    /**
     * Нет ошибок
     */
    NONE,
    /**
     * Конфликт версии
     */
    CONFLICT_ERROR,
    /**
     * Ошибка на стороне сервера
     */
    SERVER_ERROR,
    /**
     * Другая ошибка
     */
    OTHER_ERROR,
    /**
     * Отсутствует подключение к сети Интернет
     */
    NETWORK_UNAVAILABLE,
    /**
     * Сервис недоступен для использования
     */
    SERVICE_BLOCKED,
    /*
     * Недостаточно прав для работы с документом
     */
    NOT_ENOUGH_RIGHTS,
    LOGIC_ERROR,
    SICK_LEAVE_INTERSECTION,
    EMPLOYEE_IS_NOT_HIRED,
    EMPTY_DESCRIPTION,
    NOT_A_WORKDAY_TIME_OFF,
    TIME_OFF_INTERSECTION,
    TIME_OFF_IS_TOO_LONG,
    TIME_OFF_LIMIT_EXCEEDED,
    NOTIFICATION_TIME_HAS_PASSED,
    SYNC_STATUS_WAS_CHANGED,
    BAD_TIME_INTERVAL,
    VACATION_INTERSECTION,
    VACATION_ON_HOLIDAY,
    EVENT_MUST_REMAIN_BUSINESS,
    EVENT_MUST_REMAIN_PERSONAL,
    EVENT_CALENDAR_LIST_REQUIRED,
    CHOOSE_PLAN_VACATIONS,
    PLAN_VACATION_TOO_FAR,
    ALLDAY_TIME_OFF_WITHOUT_PAY,
    NEED_CHANGE_TYPE_TO_ALLDAY,
    EMPLOYEE_HIRED_WITH_INTERNAL_POSITIONS,
    TIME_OFF_INCORRECT_CAN_CREATE_FOR_THE_WHOLE_DAY,
    WAIT,
    SICK_LEAVE_END_DATE_LATER_THAN_THE_DATE_OF_DISMISSAL,
    NEED_TO_CHOOSE_EXECUTOR,
    VACATION_SCHEDULE_CHANGES_IS_NOT_APPROVAL,
    NEED_SIGN,
    NEED_TO_CONTINUE_DOCFLOW,
    NEED_TO_CHOOSE_VSH_OR_FACT,
    EVENT_INTERSECTION,
    EVENT_INTERSECTION_WITHOUT_GAPS
}

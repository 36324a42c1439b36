package ru.gardetra.sbis.calendar_decl.calendar.data

/**
 * Перечисление со значениями юр лиц.
 * Для отображения или скрытия записей об отсутствии сотрудников у компаний, не являющихся клиентами.
 *
 */
enum class CalendarOrgTypeFilter {

    /**
     * Отображать записи для своей организации.
     */
    OUR_COMPANY,

    /**
     * Отображать записи для всех юр. лиц.
     */
    ALL_LEGAL
}

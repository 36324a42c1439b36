package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Список отпусков.
 *
 * @property sortOrder порядок сортировки.
 */
enum class VacationList(val sortOrder: Int) {

    /**
     * Новый.
     */
    NEW(1),

    /**
     * Согласовано.
     */
    APPROVED(2),

    /**
     * Факт.
     */
    FACT(2),

    /**
     * Удален.
     */
    DELETE(3);
}

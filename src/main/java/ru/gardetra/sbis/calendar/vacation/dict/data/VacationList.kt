package ru.gardetra.sbis.calendar.vacation.dict.data

/** Поля для сортировки списка отпусков. */
enum class VacationList(val sortOrder: Int) {
    /**
     * APPROVED and FACT share sortOrder 2, so sorting by sortOrder puts them in one group.
     */
    NEW(1),
    APPROVED(2),
    FACT(2),
    DELETE(3)
}

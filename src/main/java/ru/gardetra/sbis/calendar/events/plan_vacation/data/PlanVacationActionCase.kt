package ru.gardetra.sbis.calendar.events.plan_vacation.data

/** Возможные действия в карточке редактирования предложенного РС. */
internal enum class PlanVacationActionCase {
    /** Развернуть меню редактирования/удаления частично. */
    CHANGE,

    /** Развернуть меню редактирования/удаления полностью. */
    DELETE,

    /** Остаться в меню выбора даты/периода. */
    NONE
}

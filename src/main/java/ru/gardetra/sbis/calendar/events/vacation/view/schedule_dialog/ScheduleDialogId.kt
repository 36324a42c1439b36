package ru.gardetra.sbis.calendar.events.vacation.view.schedule_dialog

/**
 * Cписок действий:
 * SEND_EDO - Отправить график в ЭДО
 * CONTINUE - Продолжить без ЭДО.
 */
enum class ScheduleDialogId {
    /**
     * Renaming or reordering the constants changes their name() and ordinal() values.
     */
    SEND_EDO,
    CONTINUE
}

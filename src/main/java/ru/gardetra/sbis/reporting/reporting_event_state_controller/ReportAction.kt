/*
 * Declares six reporting action constants; the enum carries no fields or methods of its own.
 */
package ru.gardetra.sbis.reporting.reporting_event_state_controller

/**
 * Список возможных действий отчетности.
 */
enum class ReportAction {
    REVERT,
    MARKED_AS_COMPLETED,
    MARKED_AS_DO_NOT_SEND,
    HIDE_FOREVER,
    REVERT_MARKED_AS_COMPLETED,
    REVERT_MARKED_AS_DO_NOT_SEND;
}

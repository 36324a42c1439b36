/*
 * Reports named statistic events for the expense report screen. Every public method sends one
 * fixed event name through StatisticService, under the same functional and context values.
 */
package ru.gardetra.sbis.calendar.expense_report

import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Shared by every event this class sends.
 */
private const val EXPENSE_REPORT_FUNCTIONAL = "calendar"
private const val CONTEXT_SCREEN = "expense-report"

/**
 * Отправка событий статистики экрана авансового отчёта.
 */
class AnalyticsHelper {

    /**
     * Builds a new StatisticEvent on each call and passes it to StatisticService.report.
     */
    private fun sendLogEvent(eventName: String) {
        StatisticService.report(
            StatisticEvent(EXPENSE_REPORT_FUNCTIONAL, CONTEXT_SCREEN, eventName)
        )
    }

    fun open() = sendLogEvent("open")

    fun itemOpen() = sendLogEvent("item-open")

    fun listAdd() = sendLogEvent("list-add")

    fun update() = sendLogEvent("update")

    fun itemUpdate() = sendLogEvent("item-update")

    fun create() = sendLogEvent("create")

    fun check() = sendLogEvent("check")

    fun plusAdditional() = sendLogEvent("plus-additional")

    fun qrScanner() = sendLogEvent("qr-scanner")

    fun delete() = sendLogEvent("delete")

    fun itemDelete() = sendLogEvent("item-delete")

    fun listTopAdd() = sendLogEvent("list-top-add")

    fun itemCreate() = sendLogEvent("item-create")
}

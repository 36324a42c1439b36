/*
 * Error handler for loading members. It closes the load event as ERROR, with a fixed "load data
 * from profile service" label and the throwable's text as the description.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

/**
 * Закрывает событие загрузки в отчёте с ошибкой
 */
internal class LoadMembersWithPhoneNumbersError(
    private val report: CallReport?,
    private val eventLoad: ReportEvent?,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Skipped when report is null; otherwise eventLoad must be non-null, or the !! throws.
        report?.close(
            eventLoad!!,
            hashMapOf(
                "error" to "load data from profile service",
                "description" to AppRTCUtils.throwableToString(throwable)
            ), EventErrorType.ERROR
        )
    }
}

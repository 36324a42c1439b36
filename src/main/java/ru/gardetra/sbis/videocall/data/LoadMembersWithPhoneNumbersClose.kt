/*
 * Success handler that closes the load event in the report and ignores the members. Nothing
 * happens without a report.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent

/**
 * Закрыть запущенное событие в отчет
 */
internal class LoadMembersWithPhoneNumbersClose(
    private val report: CallReport?,
    private val eventLoad: ReportEvent?,
) : (List<Member>) -> Unit {

    /**
     * Whenever a report is present, eventLoad must be non-null, or the !! throws.
     */
    override fun invoke(ignored: List<Member>) {
        report?.close(eventLoad!!)
    }
}

package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent

/**
 * Закрытие события.
 *
 * @param report   класс для регистрации событий
 * @param eventLoad событие, связанное с загрузкой информации об участниках
 */
private class ReportEventCloser(private val report: CallReport?,
                        private val eventLoad: ReportEvent?) : (Member) -> Unit {
    override fun invoke(member: Member) {
        // The member is ignored. With a report present, eventLoad must be non-null, or !! throws.
        report?.run {
            close(eventLoad!!)
        }
    }
}

package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent

/**
 * Добавлен новый участник.
 *
 * @param report класс для регистрации событий
 * @param client {@link WebRtcClient}
 * @param event событие, связанное с инициализацией исходящего звонка
 */
private class OutgoingSimpleCallMemberAdded(private val report: CallReport?,
                                    private val client: WebRtcClient,
                                    private val event: ReportEvent?) : (Member) -> Unit {
    override fun invoke(member: Member) {
        // Without a report nothing is logged, but the member is still added to the active room.
        report?.run {
            reportConversationMember(member.uuid)
            reportUserInfo(member)
            event?.let {
                close(it)
            }
        }

        // With no active room the member is dropped. Subscribers are updated only after addMember,
        // so they see the new member.
        client.getActiveRoom()?.let {
            it.addMember(member)
            client.eventsSubjectWrapper.updateActiveRoom(it)
        }
    }
}

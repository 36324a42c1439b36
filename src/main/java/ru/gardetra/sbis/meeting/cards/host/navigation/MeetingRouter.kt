package ru.gardetra.sbis.meeting.cards.host.navigation

import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.communication_decl.meeting.EventFormat
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardResultEditData

/** @SelfDocumented */
interface MeetingRouter : OtherCardsRouter {

    /**
     * Показать экран редактирования/создания встречи
     */
    fun switchToEditScreen(contentUUID: UUID, type: EventFormat, targetFragment: Fragment?)

    /**
     * Показать экран просмотра результатов встречи.
     */
    fun showMeetingResultCard(resultData: MeetingCardResultEditData, targetFragment: Fragment?)

    /**
     * Показать экран выбора помещений.
     * @param dateFrom - начальная дата выбора помещений
     * @param dateTo - конечная дата выбора помещений
     */
    fun showRoomsSelection(dateFrom: Date? = null, dateTo: Date? = null)

    /** Открыть полноэкранный просмотр вложения */
    fun showDiskAttachment(attachmentId: UUID, title: String)

    /** Показать панель отправки ссылки [link] */
    fun showLinkShare(link: String)

    /** Показать экран редактирования встречи */
    fun showMeetingEditCard(contentUUID: UUID, type: EventFormat, targetFragment: Fragment?)
}

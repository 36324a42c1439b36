package ru.gardetra.sbis.meeting.cards.host.navigation

import androidx.fragment.app.Fragment

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.communication_decl.meeting.EventFormat
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardAdditionalData
import ru.gardetra.sbis.meetings_common.MeetingTypeId

/**
 * Интерфейс роутера хоста карточки встречи
 */
interface HostRouter : MeetingRouter {

    /**
     * Функция, позволяющая показывать фрагменты в хосте
     *
     * @param provideFragment поставщик фрагмента
     */
    fun showFragment(provideFragment: () -> Fragment)

    /**
     * Открыть карточку встречи по переданному типу
     *
     * @param idType тип
     */
    fun showMeetingCard(
        idType: MeetingTypeId,
        notificationUuid: String? = null,
        additionalData: MeetingCardAdditionalData? = null
    )

    /**
     * Функция для открытия окна создания встречи
     *
     * @param startDate дата, которой будет заполнена карточка
     * @param participantUUIDS список пользователей, которые будут в карточке
     */
    fun showMeetingCreateCard(startDate: Date?, participantUUIDS: List<UUID>, type: EventFormat)

    /**
     * Функция для открытия окна редактирования встречи
     *
     * @param eventId ID встречи, которую будем редактировать
     */
    fun showMeetingEditCard(eventId: UUID, type: EventFormat)
}

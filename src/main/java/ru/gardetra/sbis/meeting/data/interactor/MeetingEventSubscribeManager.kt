package ru.gardetra.sbis.meeting.data.interactor

import ru.gardetra.sbis.meetings.generated.OnMeetingChangedCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingErrorCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Менеджер, отвечающий за подписки на c++ события встречи
 */
interface MeetingEventSubscribeManager {

    /**
     * Устанавливает обработчик события изменения встречи
     * @param callback - обработчик события
     */
    fun subscribeMeetingChangedEvent(callback: OnMeetingChangedCallback): Subscription

    /**
     * Устанавливает обработчик событий об ошибках
     */
    fun subscribeMeetingErrorEvent(callback: OnMeetingErrorCallback): Subscription
}

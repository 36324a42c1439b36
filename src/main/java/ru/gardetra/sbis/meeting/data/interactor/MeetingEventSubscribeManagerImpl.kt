/*
 * Subscribes callbacks to the meeting change and error events of the IMeetingController from the
 * DependencyProvider. It returns the resulting Subscription to the caller.
 */
package ru.gardetra.sbis.meeting.data.interactor

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.meetings.generated.IMeetingController
import ru.gardetra.sbis.meetings.generated.OnMeetingChangedCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingErrorCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация менеджера, отвечающего за подписки на c++ события встречи
 */
class MeetingEventSubscribeManagerImpl(
    private val controller: DependencyProvider<IMeetingController>
) : MeetingEventSubscribeManager {

    /**
     * controller.get() runs on every call, not once, so each subscription goes to whatever
     * controller the provider returns at that moment.
     */
    override fun subscribeMeetingChangedEvent(callback: OnMeetingChangedCallback): Subscription =
        controller.get().onMeetingChanged().subscribe(callback)

    /**
     * Same per-call lookup, on the onMeetingError event source.
     */
    override fun subscribeMeetingErrorEvent(callback: OnMeetingErrorCallback): Subscription =
        controller.get().onMeetingError().subscribe(callback)
}

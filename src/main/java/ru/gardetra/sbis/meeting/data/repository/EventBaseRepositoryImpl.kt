/*
 * Backs EventBaseRepository with IMeetingController. Each method fetches the controller from the
 * DependencyProvider at call time and passes the call through unchanged. The
 * MeetingEventSubscribeManager members are delegated to a MeetingEventSubscribeManagerImpl built
 * on the same provider. The class is abstract, so it must be subclassed to be used.
 */
package ru.gardetra.sbis.meeting.data.repository

import java.util.HashMap
import java.util.UUID

import kotlin.NotImplementedError

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.meeting.data.interactor.MeetingEventSubscribeManager
import ru.gardetra.sbis.meeting.data.interactor.MeetingEventSubscribeManagerImpl
import ru.gardetra.sbis.meetings.generated.DataRefreshedIMeetingControllerCallback
import ru.gardetra.sbis.meetings.generated.IMeetingController
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

abstract class EventBaseRepositoryImpl(
    val meetingController: DependencyProvider<IMeetingController>
) : EventBaseRepository, MeetingEventSubscribeManager by MeetingEventSubscribeManagerImpl(meetingController) {

    /**
     * Creating an event without parameters is not supported, and this call always throws
     * NotImplementedError.
     */
    override fun create(): MeetingBase {
        throw NotImplementedError("Create without params is not supported")
    }

    override fun delete(uuid: UUID): Boolean = meetingController.get().delete(uuid)

    override fun list(meetingFilter: MeetingFilter): ListResult<MeetingBase, HashMap<String, String>> {
        return meetingController.get().list(meetingFilter)
    }

    /**
     * Returns only the controller's cached copy. By contrast, read asks readMeeting with null as
     * its second argument.
     */
    override fun readFromCache(uuid: UUID): MeetingBase? = meetingController.get().readCached(uuid)

    /**
     * Читает совещание без дополнительных данных.
     */
    override fun read(uuid: UUID): MeetingBase? = meetingController.get().readMeeting(uuid, null)

    /**
     * Differs from list only in the controller method it calls; both take the same filter and
     * return the same result type.
     */
    override fun refresh(meetingFilter: MeetingFilter): ListResult<MeetingBase, HashMap<String, String>> {
        return meetingController.get().refresh(meetingFilter)
    }

    /**
     * Registers the callback on the controller's dataRefreshed event and returns that
     * Subscription.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedIMeetingControllerCallback): Subscription {
        return meetingController.get().dataRefreshed().subscribe(callback)
    }

    @Throws(SbisException::class)
    override fun update(meeting: MeetingBase): MeetingBase = meetingController.get().update(meeting)

}

/*
 * Adapts the webinar participant controller to the generic list ServiceWrapper. list and refresh
 * fetch a page for a ParticipantFilter and convert it into the list-result model, and controller
 * update events are forwarded to the list through a callback. The controller is taken from the
 * DependencyProvider on every call rather than kept in a field. toParticipantsResult copies
 * result, haveMore and metadata into the model unchanged.
 */
package ru.gardetra.sbis.meeting.participants_list.domain

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.meetings.generated.IWebinarParticipantController
import ru.gardetra.sbis.meetings.generated.ListResultOfEmployeeProfileMapOfStringString
import ru.gardetra.sbis.meetings.generated.OnUpdateCallback
import ru.gardetra.sbis.meetings.generated.ParticipantFilter
import java.util.UUID
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.service.generated.ListResult

class WebinarParticipantsServiceWrapper(
        private val controller: DependencyProvider<IWebinarParticipantController>
) : ServiceWrapper<ListResultOfEmployeeProfileMapOfStringString, ParticipantFilter> {

    override fun list(parameters: ParticipantFilter): ListResultOfEmployeeProfileMapOfStringString =
            controller.get().list(parameters).toParticipantsResult()

    /**
     * Only the filter reaches the controller's refresh. The params map is not forwarded.
     */
    override fun refresh(parameters: ParticipantFilter, params: Map<String, String>): ListResultOfEmployeeProfileMapOfStringString =
            controller.get().refresh(parameters).toParticipantsResult()

    /**
     * The controller's subscription is returned so the caller can hold it for as long as it wants
     * update events.
     */
    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Subscription? =
            controller.get().onUpdate().subscribe(object : OnUpdateCallback() {
                override fun onEvent(uuid: UUID) {
                    // The uuid of the changed item is dropped, and every update reports an empty
                    // map, so the listener learns only that something changed.
                    callback(emptyMap())
                }
            })
}

/** Страница профилей участников в виде модели списка участников. */
private fun ListResult<EmployeeProfile, HashMap<String, String>>.toParticipantsResult() =
    ListResultOfEmployeeProfileMapOfStringString(result, haveMore, metadata)

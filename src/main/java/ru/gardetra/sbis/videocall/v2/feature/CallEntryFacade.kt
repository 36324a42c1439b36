/*
 * Implements the call-start and call-state provider contracts on top of CallRuntime. Every
 * outgoing entry point builds a StartCallConfig through StartCallConfigFactory and passes it to
 * startOutgoing, which logs it and calls the runtime's startOutgoingCall. Incoming calls hand the
 * push payload straight to the runtime. Running-state queries read the runtime's properties
 * directly. The facade keeps no state of its own besides the runtime reference.
 */
package ru.gardetra.sbis.videocall.v2.feature

import android.content.Context
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.StartCallConfig
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import timber.log.Timber

@PerApp
class CallEntryFacade @Inject constructor(
    private val callRuntime: CallRuntime
) : CallActivityProvider, CallStateProvider {

    /**
     * Shared path for every outgoing variant. It logs only the config's class simple name (for
     * example Video, Sip or ByLink), not its fields, and then delegates.
     */
    private fun startOutgoing(config: StartCallConfig) {
        Timber.tag(TAG).i("CallEntryFacade: startOutgoing(%s)", config::class.simpleName)
        callRuntime.startOutgoingCall(config)
    }

    /**
     * Incoming calls bypass StartCallConfigFactory: the push JSON string is forwarded to the
     * runtime unchanged.
     */
    fun startIncomingCall(pushContentJson: String) {
        Timber.tag(TAG).i("CallEntryFacade: startIncoming")
        callRuntime.startIncomingCall(pushContentJson)
    }

    // CallStateProvider

    override fun isCallRunning(): Boolean = callRuntime.isCallRunning

    /**
     * Returns the runtime's StateFlow, so collectors see later changes without calling this method
     * again.
     */
    override fun isCallRunningFlow(): StateFlow<Boolean> = callRuntime.isCallRunningFlow

    // CallActivityProvider

    override fun performMeetingOutgoingCall(
        context: Context,
        conversationId: String,
        isVideoEnabled: Boolean,
        meetingId: String?,
        meetingName: String?,
        participantsUuids: List<String>?
    ) = startOutgoing(
        StartCallConfigFactory.meetingCall(conversationId, isVideoEnabled, meetingId, meetingName, participantsUuids)
    )

    /**
     * A single-person call is wrapped as a one-element PersonCallData list and sent down the group
     * path. It becomes StartCallConfig.Video with exactly one participant, and null phoneNumbers
     * turn into an empty list in the factory.
     */
    override fun performOutgoingCall(personId: String, isVideoCall: Boolean, phoneNumbers: List<String>?) =
        performOutgoingGroupCall(listOf(PersonCallData(personId, phoneNumbers)), isVideoCall)

    /**
     * Conversation-based call: participants carry only person ids, while the conversation and
     * document fields go into the Video config.
     */
    override fun performOutgoingCall(
        conversationId: String,
        participantsUuids: List<String>,
        isVideoCall: Boolean,
        docId: String?,
        docName: String?
    ) = startOutgoing(
        StartCallConfigFactory.videoCall(conversationId, participantsUuids, isVideoCall, docId, docName)
    )

    override fun performOutgoingGroupCall(personsCallData: List<PersonCallData>, isVideoCall: Boolean) =
        startOutgoing(StartCallConfigFactory.videoCall(personsCallData, isVideoCall))

    override fun performOutgoingCall(context: Context, callHref: String) =
        startOutgoing(StartCallConfigFactory.byLink(callHref))

    /**
     * The factory's parameter order differs from this signature: phoneNumber comes before the SIP
     * flag. Keep the positions aligned when editing, because the two adjacent nullable strings and
     * booleans would still compile if swapped.
     */
    override fun performSipOrPhoneCall(
        context: Context,
        fragmentManager: FragmentManager,
        memberToCallId: String?,
        isSIPTelephonyCanBeUsed: Boolean,
        phoneNumber: String?,
        isCompany: Boolean,
        calledName: String?,
        calledPhotoUrl: String?
    ) = startOutgoing(
        StartCallConfigFactory.sipCall(
            memberToCallId, phoneNumber, isSIPTelephonyCanBeUsed, isCompany, calledName, calledPhotoUrl
        )
    )

    /**
     * Same tag as CallFeaturesFacade, so the routing log and the start log appear together under
     * one tag.
     */
    private companion object {
        private const val TAG = "Videocall.Ui"
    }
}

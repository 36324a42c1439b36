/*
 * Routes each call-start and call-state request either to the v2 CallEntryFacade or to the legacy
 * VideoCallFeatureImpl and CallStateHolder. The choice depends on isVideoCallToControllerEnabled
 * at the moment of each invocation. Nothing is cached, so flipping the toggle changes routing for
 * the next request without rebuilding the facade. The facade does not record which path started a
 * call, so after a flip, state queries read the other path's state. Outgoing methods forward their
 * arguments unchanged. Only they go through useV2 and log the decision; state queries read the
 * toggle directly and are not logged.
 */
package ru.gardetra.sbis.videocall.v2.feature

import android.content.Context
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureImpl
import ru.gardetra.sbis.videocall.data.CallStateHolder
import ru.gardetra.sbis.videocall.toggles.VideoCallTogglesState
import timber.log.Timber

/**
 * Фасад: переключает провайдеры вызовов в runtime между старым
 * [VideoCallFeatureImpl] и новым [CallEntryFacade].
 */
class CallFeaturesFacade(
    private val callEntryFacade: CallEntryFacade,
    private val callFeature: VideoCallFeatureImpl,
    private val callStateHolder: CallStateHolder,
    private val toggle: VideoCallTogglesState
) : CallActivityProvider, CallStateProvider {

    /**
     * `true` — звонки идут через v2 ([CallEntryFacade]), `false` — через
     * legacy ([VideoCallFeatureImpl]).
     */
    private fun useV2(): Boolean {
        // The toggle is read once here, so the logged path and the returned value always agree for
        // a single request.
        val useV2 = toggle.isVideoCallToControllerEnabled()
        // Debug log of the raw toggle and the chosen path, for example "true → v2".
        Timber.tag(TAG).d(
            "CallFeaturesFacade: VideoCallToController=%s → %s",
            useV2,
            if (useV2) "v2" else "v1"
        )
        return useV2
    }

    // CallStateProvider

    override fun isCallRunning(): Boolean =
        if (toggle.isVideoCallToControllerEnabled()) callEntryFacade.isCallRunning() else callStateHolder.isCallRunning()

    /**
     * The returned flow depends on the toggle at call time. A collector keeps following whichever
     * source it received, even if the toggle flips later.
     */
    override fun isCallRunningFlow(): StateFlow<Boolean> =
        if (toggle.isVideoCallToControllerEnabled()) callEntryFacade.isCallRunningFlow() else callStateHolder.isCallRunningFlow

    // CallActivityProvider

    override fun performMeetingOutgoingCall(
        context: Context,
        conversationId: String,
        isVideoEnabled: Boolean,
        meetingId: String?,
        meetingName: String?,
        participantsUuids: List<String>?
    ) = if (useV2()) {
        callEntryFacade.performMeetingOutgoingCall(
            context, conversationId, isVideoEnabled, meetingId, meetingName, participantsUuids
        )
    } else {
        callFeature.performMeetingOutgoingCall(
            context, conversationId, isVideoEnabled, meetingId, meetingName, participantsUuids
        )
    }

    /**
     * Both paths receive identical arguments. On v2 this becomes a one-participant group Video
     * call.
     */
    override fun performOutgoingCall(personId: String, isVideoCall: Boolean, phoneNumbers: List<String>?) =
        if (useV2()) {
            callEntryFacade.performOutgoingCall(personId, isVideoCall, phoneNumbers)
        } else {
            callFeature.performOutgoingCall(personId, isVideoCall, phoneNumbers)
        }

    /**
     * This overload is told apart from the other performOutgoingCall variants only by parameter
     * types. Keep the argument order identical on both branches, because docId and docName are
     * both nullable strings.
     */
    override fun performOutgoingCall(
        conversationId: String,
        participantsUuids: List<String>,
        isVideoCall: Boolean,
        docId: String?,
        docName: String?
    ) = if (useV2()) {
        callEntryFacade.performOutgoingCall(conversationId, participantsUuids, isVideoCall, docId, docName)
    } else {
        callFeature.performOutgoingCall(conversationId, participantsUuids, isVideoCall, docId, docName)
    }

    /**
     * Each branch gets the same list instance; neither side's mapping happens here.
     */
    override fun performOutgoingGroupCall(personsCallData: List<PersonCallData>, isVideoCall: Boolean) =
        if (useV2()) {
            callEntryFacade.performOutgoingGroupCall(personsCallData, isVideoCall)
        } else {
            callFeature.performOutgoingGroupCall(personsCallData, isVideoCall)
        }

    /**
     * The link is forwarded untouched. On v2 it ends up as a ByLink config.
     */
    override fun performOutgoingCall(context: Context, callHref: String) =
        if (useV2()) {
            callEntryFacade.performOutgoingCall(context, callHref)
        } else {
            callFeature.performOutgoingCall(context, callHref)
        }

    /**
     * All eight arguments are forwarded in signature order to both implementations. Any reordering
     * of the adjacent nullable strings or booleans would compile silently.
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
    ) = if (useV2()) {
        callEntryFacade.performSipOrPhoneCall(
            context, fragmentManager, memberToCallId, isSIPTelephonyCanBeUsed,
            phoneNumber, isCompany, calledName, calledPhotoUrl
        )
    } else {
        callFeature.performSipOrPhoneCall(
            context, fragmentManager, memberToCallId, isSIPTelephonyCanBeUsed,
            phoneNumber, isCompany, calledName, calledPhotoUrl
        )
    }

    private companion object {
        private const val TAG = "Videocall.Ui"
    }
}

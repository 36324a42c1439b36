/*
 * Builds the bottom control panel of a call screen as a small state machine over call kinds, and
 * publishes the result through menuVM. The constructor's lambdas are read again on every rebuild,
 * so each menu reflects the current audio, video, SIP and member state. At construction one
 * MenuState is picked from the call state and call type. Each later updateMenu or
 * onCallStateChanged call replaces that state: it moves to the active counterpart once the call is
 * speaking, or else recreates a state of the same kind. The chosen state's option list goes to
 * buildMenu with both mappers and a button count of five, and the result is posted to the
 * LiveData.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionMenuOption
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceType
import ru.gardetra.sbis.videocall.data.model.room.MembersCollection
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.MenuCallVM
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.MenuOptionType
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionCreateDocument
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionEnableAllVideos
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionOpenDialog
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionSelectVirtualBackground
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundAcceptCallWithVideo
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundAcceptCallWithoutVideo
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundAddParticipant
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundCallTransfer
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundEnableMicrophone
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundEnableVideo
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundFinishCall
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundOpenDialog
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundPauseSipCall
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundRejectIncomingCall
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundSelectAudioOutput
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundSipDialPhone
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.listeners.MenuActionsListener
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers.ButtonsMapper
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers.OptionsMapper

/**
 * The two Boolean flags are fixed for the provider's lifetime, while every lambda is queried on
 * each rebuild; the listener is used only to construct the two mappers.
 */
class MultiControlsProvider(
    listener: MenuActionsListener,
    private val hasPossibleOpenChat: Boolean,
    private val hasPossibleAddMember: Boolean,

    // Св-ва для опреденеления состояния меню
    private val getVideoEnabled: () -> Boolean,
    private val getAudioEnabled: () -> Boolean,
    private val isLimitedModeOn: () -> Boolean,
    private val membersConnType: () -> MembersCollection.MembersConnectionType?,
    private val isPhoneInitialCaller: () -> Boolean,
    private val isPhoneCall: () -> Boolean?,
    private val isSipConnected: () -> Boolean,
    private val callState: () -> CallState,
    private val callType: () -> CallType?,
    private val isCurrentlyHold: () -> Boolean,
    private val selectedAudioDeviceType: () -> AudioDeviceType,
    private val isVirtualBackgroundAvailable: () -> Boolean,
    private val extensionMenuOptions: () -> List<CallExtensionMenuOption>,
    private val isCallTransferEnabled: () -> Boolean
) : MenuHelper {

    private companion object {
        /**
         * Button count handed to buildMenu on every publish, whatever the current state.
         */
        const val MAX_BUTTONS_COUNT = 5
    }

    /**
     * Holds a default MenuCallVM from construction, so observers have a value before the first
     * posted menu arrives.
     */
    private val _menuVM: MutableLiveData<MenuCallVM> = MutableLiveData(MenuCallVM())
    override val menuVM: LiveData<MenuCallVM> = _menuVM

    private val buttonsMapper: ButtonsMapper = ButtonsMapper(listener)
    private val optionsMapper: OptionsMapper = OptionsMapper(listener)

    /**
     * Declared with its null initializer above init, so the state assigned in init is not
     * overwritten afterwards.
     */
    private var menuState: MenuState? = null

    /**
     * Returns null when transfer is disabled, and the caller's filterNotNull then drops it.
     */
    private fun callTransferOption(): MenuOptionType? {
        return if (isCallTransferEnabled())
            RoundCallTransfer
        else
            null
    }

    /**
     * Produces one OptionCreateDocument per extension option, so an empty list spreads into
     * nothing.
     */
    private fun createDocumentOptions(): Array<MenuOptionType> =
        extensionMenuOptions().map { OptionCreateDocument(it) }.toTypedArray()

    /**
     * Picks the starting state from the call state, the call type and the SIP gateway monitor; the
     * order of the when branches matters because several conditions can hold at once.
     */
    init {
        val state = callState()
        val pickState: MenuState = when {
            CallState.Companion.isSpeaking(state) -> {
                val type = callType()
                when {
                    // With the monitor set, only an incoming SIP video call becomes PhoneCall; an
                    // OutgoingSIP type falls through to the member check, e.g. OutgoingSIP with
                    // Multi members gives MultiCall.
                    VideoCallPlugin.jigasiSipConnectionMonitor.value -> {
                        when {
                            type is CallType.IncomingVideo && type.isSip -> PhoneCall()
                            membersConnType() == MembersCollection.MembersConnectionType.Multi -> MultiCall()
                            else -> VideoCall()
                        }
                    }
                    // Without the monitor, both outgoing SIP and incoming SIP video calls get the
                    // phone layout.
                    type is CallType.OutgoingSIP || (type is CallType.IncomingVideo && type.isSip) ->
                        PhoneCall()
                    else -> VideoCall()
                }
            }

            // isPhoneCall may be null, and the == true comparison treats null as false; the phone
            // check must come before the initial-caller check and the plain incoming fallback.
            CallState.Companion.isIncoming(state) && isPhoneCall() == true -> IncomingPhoneCall()

            CallState.Companion.isIncoming(state) && isPhoneInitialCaller() -> IncomingVideoWithOnlyPhoneMembers()

            CallState.Companion.isIncoming(state) -> IncomingVideoCall()

            // An outgoing phone call while the monitor is set drops to OutgoingVideoCall, which
            // then adds the dial button itself.
            isPhoneCall() == true && !VideoCallPlugin.jigasiSipConnectionMonitor.value -> OutgoingPhoneCall()

            else -> OutgoingVideoCall()
        }
        // Posts the options first and stores the state afterwards, since updateMenu(List) does not
        // read menuState.
        updateMenu(pickState.menuOptions())
        menuState = pickState
    }

    /**
     * Returns the next state: a non-active state whose call is now speaking switches to its active
     * counterpart, and any other state is rebuilt as a new instance of the same kind.
     */
    private fun menuState(): MenuState? {
        val isSpeakingChanged = CallState.Companion.isSpeaking(callState()) &&
            (menuState !is ActiveState)

        return when {
            // For example, IncomingPhoneCall plus a speaking call state gives PhoneCall; a
            // VideoCall is an ActiveState, so it goes to toUpdateState instead.
            isSpeakingChanged && menuState != null -> menuState?.toActiveState()

            menuState != null -> menuState?.toUpdateState()

            else -> null
        }
    }

    /**
     * The passed state is ignored, because menuState() reads callState() itself.
     */
    override fun onCallStateChanged(state: CallState) {
        updateMenu()
    }


    /**
     * Keeps the previous state and posts nothing if menuState() returns null.
     */
    override fun updateMenu() {
        menuState = menuState()?.also { updateMenu(it.menuOptions()) }
        log()
    }

    private fun updateMenu(options: List<MenuOptionType>) {
        val buttonsCount = MAX_BUTTONS_COUNT
        // postValue can be called from any thread; if several posts happen before the main thread
        // runs, only the last one reaches observers.
        _menuVM.postValue(buildMenu(options, buttonsMapper, optionsMapper,  buttonsCount))
    }

    /**
     * Inner, so each state reads the provider's lambdas and flags. A state instance is cheap to
     * replace, which is why transitions return new objects rather than mutating the old one.
     */
    abstract inner class MenuState {
        abstract fun toUpdateState(): MenuState

        abstract fun toActiveState(): MenuState?

        abstract fun menuOptions(): List<MenuOptionType>
    }

    /**
     * Marks states that already belong to a speaking call, and menuState() uses it to decide
     * whether toActiveState is needed.
     */
    interface ActiveState

    open inner class VideoCall : MenuState(), ActiveState {
        /**
         * Re-evaluates the member connection type on each update, so the state can switch between
         * VideoCall and MultiCall as members change; GsmAll also maps to MultiCall here.
         */
        override fun toUpdateState(): MenuState = when (membersConnType()) {
            MembersCollection.MembersConnectionType.Multi,
            MembersCollection.MembersConnectionType.GsmAll -> MultiCall()
            else -> VideoCall()
        }

        /**
         * Never reached from menuState(), because ActiveState instances skip the active
         * transition.
         */
        override fun toActiveState(): Nothing? = null

        override fun menuOptions(): List<MenuOptionType> {
            val buttons = mutableListOf<MenuOptionType?>(
                RoundFinishCall,
                RoundEnableMicrophone(getAudioEnabled()),
                RoundEnableVideo(getVideoEnabled()),
                RoundSelectAudioOutput(selectedAudioDeviceType()),
                RoundAddParticipant.takeIf { hasPossibleAddMember },
                OptionOpenDialog.takeIf { hasPossibleOpenChat },
                OptionSelectVirtualBackground.takeIf { isVirtualBackgroundAvailable() },
                OptionEnableAllVideos(isLimitedModeOn()),
                *createDocumentOptions()
            )
            // Removes the options whose takeIf condition failed, such as RoundAddParticipant when
            // hasPossibleAddMember is false.
            return buttons.filterNotNull()
        }
    }

    /**
     * The SIP connection flag drives both the dial and pause buttons, and the hold flag sets the
     * pause state.
     */
    inner class PhoneCall : MenuState(), ActiveState {
        override fun toUpdateState(): MenuState = PhoneCall()

        override fun toActiveState(): Nothing? = null

        override fun menuOptions(): List<MenuOptionType> {
            val buttons = mutableListOf(
                RoundFinishCall,
                callTransferOption(),
                RoundEnableMicrophone(getAudioEnabled()),
                RoundSelectAudioOutput(selectedAudioDeviceType()),
                RoundSipDialPhone(isSipConnected()),
                RoundPauseSipCall(isCurrentlyHold(), isSipConnected()),
                *createDocumentOptions()
            )
            return buttons.filterNotNull()
        }
    }

    /**
     * Used for incoming calls whose initial caller is a phone; accepting can only be done without
     * video.
     */
    inner class IncomingVideoWithOnlyPhoneMembers : MenuState(){
        override fun toUpdateState(): MenuState = IncomingVideoWithOnlyPhoneMembers()

        /**
         * Always moves to MultiCall, whatever the member connection type.
         */
        override fun toActiveState(): MenuState = MultiCall()

        override fun menuOptions(): List<MenuOptionType> {
            val buttons = mutableListOf(
                RoundRejectIncomingCall,
                RoundAcceptCallWithoutVideo(true),
                *createDocumentOptions()
            )
            return buttons.filterNotNull()
        }
    }

    inner class IncomingVideoCall : MenuState() {
        override fun toUpdateState(): MenuState = IncomingVideoCall()

        /**
         * Same rule as OutgoingVideoCall: only Multi members give MultiCall, and GsmAll gives
         * VideoCall until the next update re-maps it.
         */
        override fun toActiveState(): MenuState {
            return if (membersConnType() == MembersCollection.MembersConnectionType.Multi) {
                MultiCall()
            } else {
                VideoCall()
            }
        }

        override fun menuOptions(): List<MenuOptionType> {
            val buttons = mutableListOf(
                RoundRejectIncomingCall,
                RoundOpenDialog.takeIf { hasPossibleOpenChat },
                RoundAcceptCallWithoutVideo(),
                RoundAcceptCallWithVideo,
                *createDocumentOptions()
            )
            return buttons.filterNotNull()
        }
    }

    /**
     * Accepts without video only, and becomes PhoneCall once speaking.
     */
    inner class IncomingPhoneCall : MenuState() {
        override fun toUpdateState(): MenuState = IncomingPhoneCall()

        override fun toActiveState(): MenuState = PhoneCall()

        override fun menuOptions(): List<MenuOptionType> {
            val buttons = mutableListOf(
                RoundRejectIncomingCall,
                RoundAcceptCallWithoutVideo(true),
                *createDocumentOptions()
            )
            return buttons.filterNotNull()
        }
    }

    inner class OutgoingVideoCall : MenuState() {
        override fun toUpdateState(): MenuState = OutgoingVideoCall()

        override fun toActiveState(): MenuState {
            return if (membersConnType() == MembersCollection.MembersConnectionType.Multi) {
                MultiCall()
            } else {
                VideoCall()
            }
        }

        override fun menuOptions(): List<MenuOptionType> {
            val buttons = mutableListOf(
                RoundFinishCall,
                RoundEnableVideo(getVideoEnabled()),
                RoundEnableMicrophone(getAudioEnabled()),
                RoundSelectAudioOutput(selectedAudioDeviceType()),
                RoundAddParticipant.takeIf { hasPossibleAddMember },
                OptionOpenDialog.takeIf { hasPossibleOpenChat },
                OptionSelectVirtualBackground.takeIf { isVirtualBackgroundAvailable() },
                OptionEnableAllVideos(isLimitedModeOn()),
                *createDocumentOptions(),
                RoundSipDialPhone(false).takeIf { isPhoneCall() == true }
            )
            return buttons.filterNotNull()
        }
    }

    inner class OutgoingPhoneCall : MenuState() {
        override fun toUpdateState(): MenuState = OutgoingPhoneCall()

        override fun toActiveState(): MenuState = PhoneCall()

        /**
         * Built with listOf, so there are no conditional entries and no document options; pause is
         * shown but disabled until the call becomes PhoneCall.
         */
        override fun menuOptions(): List<MenuOptionType> = listOf(
            RoundFinishCall,
            RoundEnableMicrophone(getAudioEnabled()),
            RoundSelectAudioOutput(selectedAudioDeviceType()),
            RoundPauseSipCall(isEnabled = false),
            RoundSipDialPhone(false)
        )
    }

    /**
     * Inherits toUpdateState from VideoCall, so it becomes a VideoCall again when the connection
     * type is neither Multi nor GsmAll; it adds an enabled dial button to the video layout.
     */
    inner class MultiCall : VideoCall(), ActiveState {
        override fun menuOptions(): List<MenuOptionType> {
            val buttons = mutableListOf(
                RoundFinishCall,
                RoundEnableMicrophone(getAudioEnabled()),
                RoundEnableVideo(getVideoEnabled()),
                RoundSelectAudioOutput(selectedAudioDeviceType()),
                RoundSipDialPhone(true),
                RoundAddParticipant.takeIf { hasPossibleAddMember },
                OptionOpenDialog.takeIf { hasPossibleOpenChat },
                OptionSelectVirtualBackground.takeIf { isVirtualBackgroundAvailable() },
                OptionEnableAllVideos(isLimitedModeOn()),
                *createDocumentOptions()
            )
            return buttons.filterNotNull()
        }
    }

    private fun log() {}
}

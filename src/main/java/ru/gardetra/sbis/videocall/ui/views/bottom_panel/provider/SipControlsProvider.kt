/*
 * Builds the bottom-panel control menu for a call, choosing an incoming, outgoing or speaking
 * layout and a SIP or non-SIP variant of each. The constructor reads the call state once to pick
 * the starting layout and publishes a menu straight away. After that, onCallStateChanged can
 * switch to the speaking layout, and updateMenu rebuilds the menu for the current layout. Every
 * rebuild calls the supplied lambdas again, so microphone, video, hold, audio output and extension
 * options show their values at that moment. The item list goes to buildMenu with both mappers and
 * the button cap, and the result is posted to menuVM.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionMenuOption
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceType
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
 * Встраиваемый компонент списка элементов управления для sip звонков.
 */
class SipControlsProvider(
    listener: MenuActionsListener,
    private val hasPossibleOpenChat: Boolean,
    private val hasPossibleAddMember: Boolean,
    private var getVideoEnabled: () -> Boolean,
    private var getAudioEnabled: () -> Boolean,
    private var isLimitedModeOn: () -> Boolean,
    private var isSipConnected: () -> Boolean,
    private var isSip: () -> Boolean,
    private var isCurrentlyHold: () -> Boolean,
    private val selectedAudioDeviceType: () -> AudioDeviceType,
    callState: () -> CallState,
    private val isVirtualBackgroundAvailable: () -> Boolean,
    private val extensionMenuOptions: () -> List<CallExtensionMenuOption>,
    private val isCallTransferEnabled: () -> Boolean,
) : MenuHelper {
    companion object {
        /**
         * Passed to buildMenu as the button limit for every layout.
         */
        private const val MAX_BUTTONS_COUNT = 5
    }

    /**
     * Holds an empty MenuCallVM until the first post from init is delivered, so an observer may
     * briefly see that default.
     */
    private val _menuVM = MutableLiveData(MenuCallVM())
    override val menuVM: LiveData<MenuCallVM> = _menuVM

    /**
     * Both mappers share the same listener, so buttons and options report actions to one place.
     */
    private val buttonsMapper = ButtonsMapper(listener)
    private val optionsMapper = OptionsMapper(listener)
    /**
     * Set only in init and in onCallStateChanged, which can only move it to SPEAKING_MENU_TYPE. It
     * never goes back to incoming or outgoing.
     */
    private var menuType: MenuType

    init {
        // callState is not stored, so only the state at construction decides the first layout. The
        // incoming check comes first and wins over the outgoing check, and any other state starts
        // in the speaking layout.
        menuType = when {
            CallState.isIncoming(callState()) -> MenuType.INCOMING_MENU_TYPE
            CallState.isOutgoing(callState()) -> MenuType.OUTGOING_MENU_TYPE
            else -> MenuType.SPEAKING_MENU_TYPE
        }

        // Runs after the mappers and menuType are set, because initializers and init blocks run in
        // declaration order.
        updateMenu()
    }

    /**
     * Used only by the speaking layouts. Both lambdas must return true, and a null result is
     * dropped by listOfNotNull.
     */
    private fun callTransferOption(): MenuOptionType? =
        if (isCallTransferEnabled() && isSip()) RoundCallTransfer else null

    /**
     * Adds one OptionCreateDocument per extension option, always at the end of each layout. An
     * empty list adds nothing.
     */
    private fun createDocumentOptions() = extensionMenuOptions().map { OptionCreateDocument(it) }.toTypedArray()

    /**
     * Non-SIP incoming layout: reject, an optional chat button, then the two accept variants.
     */
    private fun getIncomingMenu(): List<MenuOptionType> {
        return listOfNotNull(
            RoundRejectIncomingCall,
            if (hasPossibleOpenChat) RoundOpenDialog else null,
            RoundAcceptCallWithoutVideo(false),
            RoundAcceptCallWithVideo,
            *createDocumentOptions()
        )
    }

    /**
     * The SIP incoming layout has no chat or video-accept item and passes true rather than false
     * to RoundAcceptCallWithoutVideo.
     */
    private fun getIncomingSipMenu(): List<MenuOptionType> {
        return listOfNotNull(
            RoundRejectIncomingCall,
            RoundAcceptCallWithoutVideo(true),
            *createDocumentOptions()
        )
    }

    /**
     * isSip() is checked on every rebuild, so the variant can change between updates while
     * menuType stays the same.
     */
    private fun getMenu(targetType: MenuType): MenuCallVM {
        val menuItems = when {
            // Each MenuType value is covered by a SIP/non-SIP pair, so the else branch is taken
            // only for a value with no branch here.
            targetType == MenuType.INCOMING_MENU_TYPE && isSip() -> getIncomingSipMenu()
            targetType == MenuType.INCOMING_MENU_TYPE -> getIncomingMenu()
            targetType == MenuType.OUTGOING_MENU_TYPE && isSip() -> getOutgoingSipMenu()
            targetType == MenuType.OUTGOING_MENU_TYPE -> getOutgoingMenu()
            targetType == MenuType.SPEAKING_MENU_TYPE && isSip() -> getSpeakingSipMenu()
            targetType == MenuType.SPEAKING_MENU_TYPE -> getSpeakingMenu()
            else -> throw IllegalStateException("Невалидное состояние MenuType")
        }

        // The list order is passed unchanged to buildMenu.
        return buildMenu(menuItems, buttonsMapper, optionsMapper, MAX_BUTTONS_COUNT)
    }

    /**
     * Optional items are included only when their flag is true. Example: with hasPossibleAddMember
     * false and no extension options, the list has seven or six items, depending on virtual
     * background and chat.
     */
    private fun getOutgoingMenu(): List<MenuOptionType> {
        return listOfNotNull(
            RoundFinishCall,
            RoundEnableMicrophone(getAudioEnabled()),
            RoundEnableVideo(getVideoEnabled()),
            RoundSelectAudioOutput(selectedAudioDeviceType()),
            if (hasPossibleAddMember) RoundAddParticipant else null,
            if (hasPossibleOpenChat) OptionOpenDialog else null,
            if (isVirtualBackgroundAvailable()) OptionSelectVirtualBackground else null,
            OptionEnableAllVideos(isLimitedModeOn()),
            *createDocumentOptions()
        )
    }

    /**
     * The SIP variant drops video, participant, chat, virtual background and all-videos items, and
     * adds dial and hold. Both of these take isSipConnected().
     */
    private fun getOutgoingSipMenu(): List<MenuOptionType> {
        return listOfNotNull(
            RoundFinishCall,
            RoundEnableMicrophone(getAudioEnabled()),
            RoundSelectAudioOutput(selectedAudioDeviceType()),
            RoundSipDialPhone(isSipConnected()),
            RoundPauseSipCall(isCurrentlyHold(), isSipConnected()),
            *createDocumentOptions()
        )
    }

    /**
     * Same as the outgoing layout, with the optional transfer item in second place.
     */
    private fun getSpeakingMenu(): List<MenuOptionType> {
        return listOfNotNull(
            RoundFinishCall,
            callTransferOption(),
            RoundEnableMicrophone(getAudioEnabled()),
            RoundEnableVideo(getVideoEnabled()),
            RoundSelectAudioOutput(selectedAudioDeviceType()),
            if (hasPossibleAddMember) RoundAddParticipant else null,
            if (hasPossibleOpenChat) OptionOpenDialog else null,
            if (isVirtualBackgroundAvailable()) OptionSelectVirtualBackground else null,
            OptionEnableAllVideos(isLimitedModeOn()),
            *createDocumentOptions()
        )
    }

    private fun getSpeakingSipMenu(): List<MenuOptionType> {
        return listOfNotNull(
            RoundFinishCall,
            callTransferOption(),
            RoundEnableMicrophone(getAudioEnabled()),
            RoundSelectAudioOutput(selectedAudioDeviceType()),
            RoundSipDialPhone(isSipConnected()),
            RoundPauseSipCall(isCurrentlyHold(), isSipConnected()),
            *createDocumentOptions()
        )
    }

    /**
     * Only these two states switch the layout. Every other state is ignored and does not rebuild
     * the menu, while a repeated SPEAKING event rebuilds it again.
     */
    override fun onCallStateChanged(state: CallState) {
        when (state) {
            CallState.INCOMING_CONNECTING_TO_USER, CallState.SPEAKING -> {
                menuType = MenuType.SPEAKING_MENU_TYPE
                updateMenu()
            }
            else -> {}
        }
    }

    /**
     * Обновление состояния меню.
     */
    override fun updateMenu() {
        // Example: menuType OUTGOING and isSip() true give five fixed SIP items plus one per
        // extension option.
        val menu = getMenu(menuType)
        // postValue can be called from any thread. If several posts happen before the main thread
        // handles them, only the last one is delivered.
        _menuVM.postValue(menu)
    }

    enum class MenuType {
        INCOMING_MENU_TYPE,
        OUTGOING_MENU_TYPE,
        SPEAKING_MENU_TYPE
    }
}

/*
 * Handles taps on the card's floating buttons. Each tap passes through the debounce handler and
 * becomes a label published to the view: routing to a new conversation, starting a call with the
 * loaded contacts, or showing the More bottom menu. The More menu is assembled in a launched
 * coroutine from the configured popup options, the current state and repository checks.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents

import kotlinx.coroutines.launch
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.utils.isCurrentUser
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.ui.EtcMenuItem

/**
 * Нажатие одной из кнопок.
 *
 * @property id идентификатор кнопки, на которую нажали.
 */
internal class FabButtonOnClick(val id: Int) : Intent {
    override fun handle(args: IntentArgs) {
        args.debounce.handle {
            // Ids other than the three in the companion fall through the when and do nothing.
            when (id) {
                FAB_MESSAGE_ID -> args.publish(PersonCardStore.Label.FabLabel.RouteToNewConversation(args.personUUID))
                FAB_VIDEO_CALL_ID -> {
                    val contacts = args.getState().personCardState.contacts
                    startCall(args, contacts)
                }
                FAB_ETC_MENU_ID -> openEtcMenu(args, getState = args.getState)
            }
        }
    }

    /** Хендлинг нажатия на кнопку "Еще". */
    private fun openEtcMenu(args: IntentArgs, getState: () -> PersonCardStore.State) {
        // Without a popup configuration, a tap on the More button is ignored.
        val config = args.configuration.popupEtcMenuButtonConfiguration ?: return
        args.scope.launch {
            // Формирование списка действий меню.
            val menuItems = buildList<EtcMenuItem> {
                // State is read when the coroutine runs, not at the moment of the tap.
                val state = getState()
                val currentUser = isCurrentUser(args.personUUID)
                if (config.needActionCalendarOpen && state.isCalendarMenuVisible) {
                    add(EtcMenuItem.Calendar)
                }
                // Subscribe and complain actions are offered only for someone other than the
                // current user; isSubscribed decides between Subscribe and Unsubscribe.
                if (config.needActionSubscribeToPerson && !currentUser) {
                    add(if (state.personCardState.isSubscribed) EtcMenuItem.Unsubscribe else EtcMenuItem.Subscribe)
                }
                if (config.needActionCopyLink) {
                    add(EtcMenuItem.CopyLink)
                }
                // A null createAchievementTitle leaves out the achievement item even when the
                // configuration asks for it.
                if (config.needActionCreateAchievement && state.createAchievementTitle != null) {
                    add(EtcMenuItem.Achievement(state.createAchievementTitle.stringRes))
                }
                if (config.needActionComplain && !currentUser && args.repository.hasComplainProvider()) {
                    add(EtcMenuItem.Complain)
                }
            }

            // Формирование списка действий над пользователем.
            val userMenuItems = buildList<EtcMenuItem> {
                // This list always holds ComplainUser plus either BlockUser or UnblockUser by
                // isUserBlocked, whatever the configuration says.
                add(EtcMenuItem.ComplainUser)
                add(if (getState().workInfoState.isUserBlocked) EtcMenuItem.UnblockUser else EtcMenuItem.BlockUser)
            }

            // Открытие меню.
            args.publish(PersonCardStore.Label.FabLabel.ShowBottomEtcMenu(menuItems, userMenuItems))
        }
    }

    /** Обработка нажатия на кнопку видеозвонка. */
    private fun startCall(args: IntentArgs, contacts: List<Contact>?) {
        args.publish(PersonCardStore.Label.FabLabel.RouteToStartCall(args.personUUID, contacts))
    }

    companion object {
        // Идентификаторы кнопок.
        val FAB_MESSAGE_ID = R.id.floating_btn_send_message
        val FAB_VIDEO_CALL_ID = R.id.floating_btn_video_call
        val FAB_ETC_MENU_ID = R.id.floating_btn_etc_menu
    }
}

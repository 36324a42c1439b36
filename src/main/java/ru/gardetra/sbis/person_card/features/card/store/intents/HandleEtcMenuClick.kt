/*
 * Turns a click on an item of the person card's pop-up menu into one action. The calendar,
 * copy-link, achievement, complain and block items only publish a label through args.publish,
 * while subscribe, unsubscribe and unblock start coroutines in args.scope that call the
 * repository. For subscription changes, success dispatches SetSubscriptionStatus to update the
 * state and then publishes a success toast, and failure publishes a failure toast with the error
 * text. An item that matches no branch is only logged.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents

import java.util.Date

import kotlinx.coroutines.launch

import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.handle
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.messages.SetSubscriptionStatus
import ru.gardetra.sbis.person_card.features.card.ui.EtcMenuItem

import timber.log.Timber

/**
 * Обработчик клика по элементу всплывающего меню.
 *
 * @property item кликнутый элемент.
 *
 * @see Intent
 */
internal class HandleEtcMenuClick(val item: EtcMenuItem) : Intent {

    override fun handle(args: IntentArgs) {
        // Branches are checked from top to bottom and the first match wins. Most of them compare
        // with a fixed item by equality, but Achievement is matched by type with is, so any
        // instance of it takes that branch.
        when {
            // Opens this person's calendar in CALENDAR_DAY mode on the current date and time,
            // because Date() keeps the time part.
            item == EtcMenuItem.Calendar -> {
                args.publish(
                    PersonCardStore.Label.RouteToCalendar(
                        params = CalendarOpeningParams(
                            profileUUID = args.personUUID,
                            date = Date(),
                            calendarMode = CalendarMode.CALENDAR_DAY
                        )
                    )
                )
            }
            // The link is read from the state at the moment of the click. The string resource is
            // passed along with the link in the label.
            item == EtcMenuItem.CopyLink -> {
                args.publish(
                    PersonCardStore.Label.CopyLink(
                        args.getState().personCardState.personUrl,
                        R.string.person_card_link_copied,
                    )
                )
            }
            // Subscribe and Unsubscribe share one helper: the Boolean decides both the repository
            // request and which success text is shown.
            item == EtcMenuItem.Subscribe -> {
                changeOnPersonSubscription(args, true)
            }
            item == EtcMenuItem.Unsubscribe -> {
                changeOnPersonSubscription(args, false)
            }
            // The label carries both the UUID from args and the person id read from the current
            // state.
            item is EtcMenuItem.Achievement -> {
                args.publish(PersonCardStore.Label.RouteToCreateAchievement(args.personUUID, args.getState().personCardState.personId))
            }

            item == EtcMenuItem.ComplainUser -> {
                args.publish(PersonCardStore.Label.ComplainUser(args.personUUID))
            }

            item == EtcMenuItem.BlockUser -> {
                args.publish(PersonCardStore.Label.BlockUser(args.personUUID))
            }

            // Unblocking goes straight to the repository with false instead of publishing a label.
            // Its result is not read here, so no message or toast follows from this branch.
            item == EtcMenuItem.UnblockUser -> {
                args.scope.launch {
                    args.repository.blockUser(args.personUUID, false)
                }
            }
            else -> {
                // Any item not matched above ends here, so a new menu item does nothing until a
                // branch is added for it.
                Timber.e("Необработанное нажатие на новый элемент всплывающего меню.")
            }
        }
    }

    /**
     * Меняет состояние подписки на сотрудника.
     *
     * @param args             аргументы.
     * @param needSubscription указывает на необходимость подписаться на сотрудника, иначе отписка.
     */
    private fun changeOnPersonSubscription(
        args: IntentArgs,
        needSubscription: Boolean,
    ) {
        // The request runs in args.scope, so handle returns at once and the state and toast update
        // only when the call completes.
        args.scope.launch {
            // handle on the result runs exactly one callback. On success the status message is
            // dispatched before the toast, so the state already shows the new subscription when
            // the label goes out. On error the state is left unchanged.
            args.repository.changeOnPersonSubscription(
                args.personUUID,
                needSubscription,
            ).handle(
                onSuccess = {
                    args.dispatch(SetSubscriptionStatus(needSubscription))
                    args.publish(
                        PersonCardStore.Label.ShowToast(
                            text = UiText.StringResource(
                                when {
                                    // For example, needSubscription = true gives the subscribe
                                    // text and false gives the unsubscribe text.
                                    needSubscription -> R.string.person_card_option_success_subscribe
                                    else -> R.string.person_card_option_success_unsubscribe
                                }
                            ),
                        )
                    )
                },
                onError = { error: CommandResult.Error ->
                    args.publish(
                        PersonCardStore.Label.ShowToast(
                            text = UiText.StringText(error.msg),
                            isSuccess = false,
                        )
                    )
                },
            )
        }
    }
}

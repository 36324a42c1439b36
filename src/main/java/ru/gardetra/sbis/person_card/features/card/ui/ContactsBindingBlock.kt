/*
 * Connects the person card store to the contacts view through MVIKotlin bindings. Store states are
 * turned into a view model, view events into store intents, and store labels into dialogs, popups,
 * status bar changes or host store calls. As a function of BindingsBuilder, it does nothing until
 * a bind call invokes it with a builder.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView

/**
 * Биндинг блока контактов карточки сотрудника: состояние, события и лейблы.
 */
internal class ContactsBindingBlock(
    private val controller: PersonCardController,
    private val view: ContactsView,
    private val fragment: PersonCardFragment
) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // Each state emission is narrowed to its contactsState and converted with mapToModel
            // before it reaches the view.
            controller.store.states.map { state -> state.contactsState.mapToModel() } bindTo view
            // When mapContactsEventToIntent returns null for an event, filterNotNull drops it, so
            // some view events never reach the store.
            view.events.map { event -> controller.mapContactsEventToIntent(event) }.filterNotNull() bindTo controller.store
            controller.store.labels bindTo {
                // Labels with no branch here fall into the empty else branch and are ignored by
                // this block.
                when (it) {
                    is PersonCardStore.Label.ShowInternalWorkPhonesDialog -> {
                        // Each work phone becomes display text through
                        // getInfoWithAdditionalNumber, which needs the fragment's context.
                        // requireContext throws if the fragment is not attached when the label
                        // arrives.
                        controller.dialogsHelper.showInternalWorkPhonesDialog(
                            it.workPhones.map { contact -> contact.getInfoWithAdditionalNumber(fragment.requireContext()) })
                    }
                    is PersonCardStore.Label.ShowContactsDialog -> {
                        controller.dialogsHelper.onCombinedContactClick(contacts = it.contacts)
                    }
                    PersonCardStore.Label.ShowSipUnavailabilityMessage -> {
                        // The label only shows a localized error popup; nothing is sent back to
                        // the store.
                        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR,
                            fragment.getString(R.string.person_card_sip_call_is_not_allowed))
                    }
                    is PersonCardStore.Label.MakeActionWithSelectedContact -> {
                        controller.dialogsHelper.onSingleContactClick(contact = it.contact)
                    }
                    is PersonCardStore.Label.ShowCopyContactsDialog -> {
                        // The contacts are joined into one string before being passed with a fixed
                        // tag, for example ["a", "b"] becomes "a, b".
                        controller.dialogsHelper.getCopyDialog(it.contacts.joinToString(separator = ", "), "CONTACTS_COPY_DIALOG_TAG")
                    }
                    is PersonCardStore.Label.ShowPhoneNumbersCopyPicker -> {
                        controller.dialogsHelper.showPhoneNumbersForCopyDialog(numbers = it.numbers)
                    }
                    PersonCardStore.Label.ShowPhoneContactActionsMenu -> {
                        controller.showPhoneContactActionsMenuPanel()
                    }
                    is PersonCardStore.Label.UpdateStatusBarMode -> {
                        // Режим статус бара меняется только при единственной записи в стеке
                        if (controller.hostStore.state.backStackCount == 1) {
                            // The mode is read from the current store state, not from the label. A
                            // dark theme selects light status bar mode, and a light theme selects
                            // dark mode.
                            if (controller.store.state.isDarkTheme) {
                                StatusBarHelper.setLightMode(fragment.requireActivity())
                            } else {
                                StatusBarHelper.setDarkMode(fragment.requireActivity())
                            }
                        }
                    }
                    is PersonCardStore.Label.UpdateKPIScheme -> {
                        // The new scheme from the label is forwarded unchanged to the host store.
                        controller.hostStore.updateKpiScheme(it.newScheme)
                    }
                    else -> {}
                }
            }
        }
    }
}

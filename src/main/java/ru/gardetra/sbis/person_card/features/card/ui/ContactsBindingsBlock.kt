/*
 * Connects the person card store to the contacts view. Store states are mapped to the view's
 * model, and view events are turned into store intents by the controller. Store labels open
 * dialogs or a toast on the controller's fragment, and any other label is ignored. All three
 * subscriptions are registered on the same BindingsBuilder, so they start and stop together with
 * the binder built from it.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import android.widget.Toast
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView

/**
 * Блок подписок для интерфейса ContactsView.
 *
 * @property controller Экземпляр контроллера карточки сотрудника.
 * @property view Контактов в интерфейсе которого нужно создать подписки.
 *
 * @see ContactsView
 */
internal class ContactsBindingsBlock(
    private val controller: PersonCardController,
    private val view: ContactsView
) : ((BindingsBuilder) -> Unit) {

    /**
     * Each call only registers a binding on the builder, and nothing flows until the resulting
     * binder is started.
     */
    override fun invoke(builder: BindingsBuilder): Unit = with(builder) {
        // Подписка на состояния.
        controller.store.states.map { it.contactsState.mapToModel() } bindTo view
        // Подписки на ивенты от view.
        view.events.map { event -> controller.contactsEventToIntent(event) } bindTo controller.store
        // Подписки на лейбы от сторов.
        controller.store.labels bindTo { label ->
            when (label) {
                is PersonCardStore.Label.ShowInternalWorkPhonesDialog -> {
                    // Each work phone is passed to the dialog as the text returned by calling
                    // toString on its info.
                    controller.dialogsHelper.showInternalWorkPhonesDialog(
                        controller.fragment,
                        label.workPhones.map { it.info.toString() }
                    )
                }
                is PersonCardStore.Label.ShowContactsDialog -> {
                    controller.dialogsHelper.onCombinedContactClick(controller.fragment, label.contacts)
                }
                // This label is an object, so it is matched by equality rather than by an `is`
                // check.
                PersonCardStore.Label.ShowSipUnavailabilityMessage -> {
                    // requireContext throws if the fragment is not attached, so the toast depends
                    // on the fragment still being attached when this label arrives.
                    Toast.makeText(
                        controller.fragment.requireContext(),
                        R.string.person_card_sip_call_is_not_allowed,
                        Toast.LENGTH_LONG
                    ).show()
                }
                is PersonCardStore.Label.MakeActionWithSelectedContact -> {
                    controller.dialogsHelper.onSingleContactClick(controller.fragment, label.contact)
                }
                is PersonCardStore.Label.ShowCopyContactsDialog -> {
                    // The label's contacts are saved on the controller before the copy dialog is
                    // requested.
                    controller.selectedContacts = label.contacts
                    // The contacts are joined with ", " for display, so contacts "a" and "b"
                    // become "a, b".
                    controller.dialogsHelper.getCopyDialog(
                        controller.fragment,
                        label.contacts.joinToString(", "),
                        5
                    )
                }
                else -> Unit
            }
        }
    }
}

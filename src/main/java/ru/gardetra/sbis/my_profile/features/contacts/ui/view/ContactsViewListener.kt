/*
 * Turns each callback from the contacts form into exactly one ContactsMviView.Event and passes it
 * to the shared dispatcher. The class keeps no state of its own, so events reach the handler in
 * the same order the callbacks fire. Events about a single contact carry that item's UUID so the
 * handler knows which contact is meant. Text and focus callbacks pass the raw value on unchanged.
 */
package ru.gardetra.sbis.my_profile.features.contacts.ui.view

import java.util.UUID

import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.ContactFocusField

/**
 * Класс слушатель событий формы контактов.
 */

internal class ContactsViewListener(private val dispatcher: ViewEventsDispatcher<ContactsMviView.Model, ContactsMviView.Event>) {

    fun changeCityText(text: String) {
        dispatcher.dispatch(ContactsMviView.Event.CityTextChanged(text))
    }

    fun changeWorkplaceText(text: String) {
        dispatcher.dispatch(ContactsMviView.Event.WorkplaceTextChanged(text))
    }

    fun clearCity() {
        dispatcher.dispatch(ContactsMviView.Event.ClearCityClick)
    }

    fun clearWorkplace() {
        dispatcher.dispatch(ContactsMviView.Event.ClearWorkplaceClick)
    }

    fun onContactClick(itemId: UUID) {
        dispatcher.dispatch(ContactsMviView.Event.ContactClick(itemId))
    }

    fun onContactVisibilityClick(itemId: UUID) {
        dispatcher.dispatch(ContactsMviView.Event.ContactVisibilityClick(itemId))
    }

    fun onDeleteContactClick(itemId: UUID) {
        dispatcher.dispatch(ContactsMviView.Event.DeleteContactClick(itemId))
    }

    /**
     * The extension number is forwarded as plain text and is not parsed or checked here. An empty
     * or non-numeric value reaches the handler as typed.
     */
    fun onEditableContactAdditionalNumberChanged(number: String) {
        dispatcher.dispatch(ContactsMviView.Event.EditableAdditionalNumberChanged(number))
    }

    fun onEditableContactChangeFocus(focus: ContactFocusField) {
        dispatcher.dispatch(ContactsMviView.Event.EditableContactChangeFocus(focus))
    }

    fun onEditableContactTextChanged(editable: String) {
        dispatcher.dispatch(ContactsMviView.Event.EditableContactChangeText(editable))
    }

    fun onLocationClick() {
        dispatcher.dispatch(ContactsMviView.Event.LocationClick)
    }

    fun onLongClick(itemId: UUID) {
        dispatcher.dispatch(ContactsMviView.Event.ContactLongClick(itemId))
    }

    fun onSaveContactClick(itemId: UUID) {
        dispatcher.dispatch(ContactsMviView.Event.SaveContactClick(itemId))
    }

    /**
     * Unlike the per-contact visibility click, this event carries no item id because it refers to
     * the video-call setting as a whole.
     */
    fun onVideoCallVisibilityClick() {
        dispatcher.dispatch(ContactsMviView.Event.VideoCallVisibilityClick)
    }

    /**
     * This is a separate event from onLocationClick: one opens location editing and this one
     * commits it.
     */
    fun saveLocation() {
        dispatcher.dispatch(ContactsMviView.Event.SaveLocationClick)
    }
}

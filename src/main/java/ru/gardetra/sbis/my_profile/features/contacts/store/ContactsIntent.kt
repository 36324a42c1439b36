/*
 * Lists the user actions and inputs the contacts screen's store can receive, as one sealed
 * hierarchy.
 */
package ru.gardetra.sbis.my_profile.features.contacts.store

import java.util.UUID

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.ContactFocusField

/**
 * Because the interface is sealed, an exhaustive when over it without else must handle each new
 * subtype that is added.
 */
internal sealed interface ContactsIntent {
    class UpdateCity(val city: String) : ContactsIntent
    class UpdateWorkplace(val workplace: String) : ContactsIntent

    /**
     * Intents without parameters are objects, so one shared instance is sent every time.
     */
    object HandleClickOnClearWorkplace : ContactsIntent
    object HandleClickOnClearCity : ContactsIntent
    /**
     * Each UUID names the single contact that the action targets.
     */
    class HandleLongClickOnContact(val uuid: UUID) : ContactsIntent
    class HandleClickOnContact(val uuid: UUID) : ContactsIntent
    class HandleClickOnContactVisibility(val uuid: UUID) : ContactsIntent
    class HandleClickOnSaveContact(val uuid: UUID) : ContactsIntent
    class HandleClickOnDeleteContact(val uuid: UUID) : ContactsIntent
    class DeleteContact(val uuid: UUID) : ContactsIntent
    /**
     * This and ChangeVideoCallVisibility carry only the new status, with no contact UUID.
     */
    class ChangeContactVisibility(val status: VisibilityStatus) : ContactsIntent
    class ChangeVideoCallVisibility(val status: VisibilityStatus) : ContactsIntent
    class EditableContactChangeFocus(val focusField: ContactFocusField) : ContactsIntent
    class EditableContactChangeText(val text: String) : ContactsIntent
    class EditableAdditionalNumberChanged(val text: String) : ContactsIntent
    class SelectAddNewContact(val type: MyProfileContactType) : ContactsIntent
    object HandleClickOnLocation : ContactsIntent
    object HandleClickOnVideoCallVisibility : ContactsIntent
    object HandleClickOnSaveLocation : ContactsIntent
}

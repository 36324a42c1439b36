/*
 * Converts intents from the contacts feature into the profile store's ContactsIntent.
 * mapToProfileIntent handles the six location intents itself and passes every other case to
 * mapContactFeatureClicksAndEdit. Anything that step returns null for goes on to
 * mapContactFeatureVisibilityAndMore. A case matched by none of the three throws
 * IllegalStateException, so each new feature intent needs a branch here. Most branches copy one
 * field (uuid, text, focus field, status or type) into the matching profile intent; the clear-city
 * and clear-workplace cases map to shared objects.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent as ContactsFeatureIntent

private fun mapContactFeatureNonLocation(
    contactsIntent: ContactsFeatureIntent
): ContactsIntent {
    // The elvis chain relies on the first mapper returning null, not throwing, for the cases it
    // does not cover.
    return mapContactFeatureClicksAndEdit(contactsIntent)
        ?: mapContactFeatureVisibilityAndMore(contactsIntent)
}

private fun mapContactFeatureClicksAndEdit(
    contactsIntent: ContactsFeatureIntent
): ContactsIntent? {
    // Returns null from its else branch so that the caller can try the next mapper.
    return when (contactsIntent) {
        // HandleClickOnVideoCallVisibility is matched by equality rather than by type and carries
        // no data. Every other branch copies a field from the incoming intent.
        ContactsFeatureIntent.HandleClickOnVideoCallVisibility ->
            ContactsIntent.HandleClickOnVideoCallVisibility
        is ContactsFeatureIntent.HandleClickOnContact ->
            ContactsIntent.HandleClickOnContact(contactsIntent.uuid)
        is ContactsFeatureIntent.HandleLongClickOnContact ->
            ContactsIntent.HandleLongClickOnContact(contactsIntent.uuid)
        is ContactsFeatureIntent.HandleClickOnContactVisibility ->
            ContactsIntent.HandleClickOnContactVisibility(contactsIntent.uuid)
        is ContactsFeatureIntent.HandleClickOnSaveContact ->
            ContactsIntent.HandleClickOnSaveContact(contactsIntent.uuid)
        is ContactsFeatureIntent.HandleClickOnDeleteContact ->
            ContactsIntent.HandleClickOnDeleteContact(contactsIntent.uuid)
        is ContactsFeatureIntent.EditableContactChangeFocus ->
            ContactsIntent.EditableContactChangeFocus(contactsIntent.focusField)
        is ContactsFeatureIntent.EditableContactChangeText ->
            ContactsIntent.EditableContactChangeText(contactsIntent.text)
        is ContactsFeatureIntent.EditableAdditionalNumberChanged ->
            ContactsIntent.EditableAdditionalNumberChanged(contactsIntent.text)
        else -> null
    }
}

private fun mapContactFeatureVisibilityAndMore(
    contactsIntent: ContactsFeatureIntent
): ContactsIntent {
    // This is the last stage of the chain, so its else branch has no fallback left.
    return when (contactsIntent) {
        is ContactsFeatureIntent.ChangeContactVisibility ->
            ContactsIntent.ChangeContactVisibility(contactsIntent.status)
        is ContactsFeatureIntent.ChangeVideoCallVisibility ->
            ContactsIntent.ChangeVideoCallVisibility(contactsIntent.status)
        is ContactsFeatureIntent.DeleteContact ->
            ContactsIntent.DeleteContact(contactsIntent.uuid)
        is ContactsFeatureIntent.SelectAddNewContact ->
            ContactsIntent.SelectAddNewContact(contactsIntent.type)
        else -> {
            // Reached by any feature intent that is missing from all three when expressions; error
            // throws IllegalStateException with this message.
            error("Unreachable: all ContactFeatureIntent cases must be mapped")
        }
    }
}

internal fun ContactsFeatureIntent.mapToProfileIntent(): ContactsIntent {
    // Location intents are checked first. The else branch passes the receiver on, so all remaining
    // intents go through the non-location chain.
    return when (this) {
        is ContactsFeatureIntent.HandleClickOnLocation ->
            LocationIntent.HandleClickOnLocation
        is ContactsFeatureIntent.HandleClickOnSaveLocation ->
            LocationIntent.HandleClickOnSaveLocation
        is ContactsFeatureIntent.HandleClickOnClearWorkplace ->
            HandleClickOnClearWorkplace
        is ContactsFeatureIntent.HandleClickOnClearCity ->
            HandleClickOnClearCity
        is ContactsFeatureIntent.UpdateWorkplace ->
            LocationIntent.UpdateWorkplace(workplace)
        is ContactsFeatureIntent.UpdateCity ->
            LocationIntent.UpdateCity(city)
        else -> mapContactFeatureNonLocation(this)
    }
}

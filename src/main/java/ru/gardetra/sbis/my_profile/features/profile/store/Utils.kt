/*
 * Helpers for contacts created on the device: generateNewContact turns a person UUID, a contact
 * type and raw text into an editable Contact with no visibility or confidence status, no icon and
 * deletion disabled.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import android.text.SpannableString
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus

/**
 * Placeholder contactUUID given to every contact built by generateNewContact, so all such contacts
 * share this single value.
 */
internal val NEW_CONTACT_UUID: UUID = UUIDUtils.NIL_UUID

/**
 * Генератор новых контактов.
 */
internal fun generateNewContact(
    uuid: UUID,
    type: ContactType,
    value: String,
) = Contact(
    contactUUID = NEW_CONTACT_UUID,
    uuid = uuid,
    visibilityStatus = VisibilityStatus.NONE,
    confidenceStatus = VisibilityStatus.NONE,
    contactType = type,
    displayedValue = SpannableString.valueOf(value),
    isReadOnly = false,
    isNewContact = true,
    canDelete = false,
    icon = ""
)

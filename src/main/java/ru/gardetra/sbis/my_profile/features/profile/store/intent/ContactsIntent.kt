package ru.gardetra.sbis.my_profile.features.profile.store.intent

import android.text.SpannableString

import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus

/**
 * UUID для нового контакта.
 * Инициализируем нулевым значением - [UUIDUtils.NIL_UUID].
 */
val NEW_CONTACT_UUID: UUID = UUIDUtils.NIL_UUID

/**
 * Every new contact gets NEW_CONTACT_UUID, the nil UUID, so unsaved contacts all share one id. The
 * text is wrapped as a SpannableString.
 */
fun generateNewContact(type: ContactType, text: String): Contact =
    Contact(
        NEW_CONTACT_UUID,
        VisibilityStatus.NONE,
        emptyList(),
        type,
        SpannableString.valueOf(text),
        false,
        true,
        false,
        "",
        null
    )

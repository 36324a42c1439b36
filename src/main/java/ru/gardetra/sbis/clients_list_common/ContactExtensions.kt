/*
 * Groups contact types into phone sets and checks whether a contact type, or a contact by its
 * type, is a phone.
 */
package ru.gardetra.sbis.clients_list_common

import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactType

val PHONE_CONTACT_TYPE = linkedSetOf(
        ContactType.PHONE
)
/**
 * Membership here decides isPhone, while PHONE_CONTACT_TYPE holds only the generic phone type.
 */
val PHONE_CONTACT_TYPES = linkedSetOf(
        ContactType.PHONE,
        ContactType.MOBILE_PHONE,
        ContactType.WORK_PHONE,
        ContactType.HOME_PHONE
)

/** @SelfDocumented */
fun ContactType.isPhone(): Boolean = this in PHONE_CONTACT_TYPES

/** @SelfDocumented */
fun Contact.isPhoneNumber(): Boolean = type.isPhone()

/*
 * Sorts contact types into phone sets and tests membership, so a contact or a type counts as a
 * phone when it is any of the four phone kinds.
 */
package ru.gardetra.sbis.clients_common

import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactType

/**
 * Holds only the plain phone type, unlike the four-type set below.
 */
internal val PHONE_CONTACT_TYPE = linkedSetOf(ContactType.PHONE)

internal val PHONE_CONTACT_TYPES = linkedSetOf(ContactType.PHONE, ContactType.MOBILE_PHONE, ContactType.WORK_PHONE, ContactType.HOME_PHONE)

internal fun Contact.isPhoneNumber() = PHONE_CONTACT_TYPES.contains(type)

internal fun ContactType.isPhone() = PHONE_CONTACT_TYPES.contains(this)

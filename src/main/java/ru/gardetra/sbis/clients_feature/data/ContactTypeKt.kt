@file:JvmName("ContactTypeKt")

package ru.gardetra.sbis.clients_feature.data

//telephony subtypes added to a type list that contains PHONE
private val PHONE_SUBTYPES = listOf(ContactType.WORK_PHONE, ContactType.HOME_PHONE, ContactType.MOBILE_PHONE, ContactType.FAX)

/**
 * Without PHONE, returns the same list. distinct keeps first occurrences: [PHONE, FAX] gives
 * [PHONE, FAX, WORK_PHONE, HOME_PHONE, MOBILE_PHONE].
 */
fun List<ContactType>.withPhoneSubtypes() = if(contains(ContactType.PHONE)) (this + PHONE_SUBTYPES).distinct() else this

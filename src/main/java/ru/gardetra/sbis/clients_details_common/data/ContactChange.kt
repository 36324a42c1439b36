/*
 * Pairs an existing contact, if there is one, with its edited value.
 */
package ru.gardetra.sbis.clients_details_common.data

import ru.gardetra.sbis.clients_feature.data.Contact

data class ContactChange(
    val contact: Contact?,
    val newValue: String?,
)

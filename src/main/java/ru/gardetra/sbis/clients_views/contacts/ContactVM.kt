/*
 * Holds one contact row's icon, value and comment; the secondary constructor turns null value or
 * comment into empty strings.
 */
package ru.gardetra.sbis.clients_views.contacts

import ru.gardetra.sbis.clients_feature.data.ContactType

data class ContactVM(
    val icon: String,
    val value: String,
    val comment: String
) {
    constructor(type: ContactType, value: String?, comment: String?): this(
        icon(type),
        value ?: "",
        comment ?: "")
}

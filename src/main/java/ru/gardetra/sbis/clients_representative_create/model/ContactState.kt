/*
 * One editable contact of a fixed type, its observable text starting empty.
 */
package ru.gardetra.sbis.clients_representative_create.model

import androidx.databinding.ObservableField

import ru.gardetra.sbis.clients_feature.data.ContactType

class ContactState(
    val type: ContactType,
    var text: ObservableField<String> = ObservableField("")
)

/*
 * Turns a ContactState into the display model for one contact input, deriving the icon, input type
 * and hint from the contact type.
 */
package ru.gardetra.sbis.clients_representative_create.model

import androidx.annotation.StringRes
import androidx.databinding.ObservableField

import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_views.contacts.getInputType
import ru.gardetra.sbis.clients_views.contacts.getTextRes
import ru.gardetra.sbis.clients_views.contacts.icon

data class ContactDateUIModel(
    val type: ContactType,
    val icon: String,
    var text: ObservableField<String>,
    val inputType: Int,
    @StringRes var hint: Int
) {

    companion object {
        /**
         * Passes along the state's ObservableField itself rather than a copy of its text, so edits
         * made through this model also show up in the ContactState.
         */
        fun map(state: ContactState): ContactDateUIModel =
            with(state) {
                ContactDateUIModel(
                    type = type,
                    icon = icon(type),
                    text = text,
                    inputType = getInputType(type),
                    hint = type.getTextRes()
                )
            }
    }
}

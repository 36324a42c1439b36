/*
 * Describes one entry for adding a contact field. onClick passes its creationAction to the mutable
 * action callback, which is outside equals and copy, so a copy starts with no callback.
 */
package ru.gardetra.sbis.client_contact_utils

import androidx.annotation.StringRes

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

data class CreatingFieldVM(val creationAction: CreationAction,
                           val icon: SabyFontIcon?,
                           @StringRes
                           val title: Int) {
    val id: String
        get() = creationAction.id
    var action: ((CreationAction) -> Unit)? = null

    fun onClick() {
        action?.invoke(creationAction)
    }
}

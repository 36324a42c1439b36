/*
 * Maps each contact action to the string resource of its visible label, and resolves a shown label
 * back to its action by comparing it with every resolved label.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui.contacts

import android.content.res.Resources
import androidx.annotation.StringRes
import ru.gardetra.sbis.my_profile.R

enum class ContactAction(@StringRes val nameRes: Int) {
    EDIT(R.string.my_profile_contact_action_edit),
    COPY(R.string.my_profile_contact_action_copy),
    CONFIRM_MOBILE_PHONE(R.string.my_profile_contact_action_confirm_phone),
    CONFIRM_EMAIL(R.string.my_profile_contact_action_confirm_email),
    DELETE(R.string.my_profile_edit_delete_item);

    companion object {
        fun getActionFromString(stringName: String, resources: Resources): ContactAction? {
            // Checks constants in declaration order, so if two labels resolve to the same text the
            // earlier one wins; returns null when none match.
            values().forEach { action ->
                if (resources.getString(action.nameRes) == stringName) {
                    return action
                }
            }
            return null
        }
    }
}

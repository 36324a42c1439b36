/*
 * Ties each menu option to a string resource, so a tapped option title can be turned back into its
 * enum value by comparing localized text.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import android.content.res.Resources

import androidx.annotation.StringRes

import ru.gardetra.sbis.my_profile.R

internal enum class OptionNames(
    @StringRes val resource: Int,
    val isDeleteOption: Boolean = false
) {
    CHANGE_IMAGE(R.string.my_profile_option_change_photo),
    COPY_LINK(R.string.my_profile_option_copy_link),
    /**
     * This is the only option with the delete flag set.
     */
    DELETE_IMAGE(R.string.my_profile_option_delete_photo, isDeleteOption = true),
    CANCEL(ru.gardetra.sbis.design.R.string.design_cancel_item_label);

    companion object {
        /**
         * Returns null when no title matches. If two resources resolve to the same text, the first
         * declared option wins.
         */
        fun toOptionName(optionName: String, resources: Resources) =
            values().firstOrNull { resources.getString(it.resource) == optionName }
    }
}

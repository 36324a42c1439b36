/*
 * Organization entry for the registry menu. Its title and primary icon color default to resources,
 * and callers may override either or hide the icon.
 */
package ru.gardetra.sbis.clients_list_common.registry.menu

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.clients_list_common.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

data class OrganizationItem(
        @StringRes
        override val titleRes: Int = R.string.clients_list_common_organisation_title,
        @AttrRes
        override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.primaryIconColor,
        override val needShowIcon : Boolean = true
) : RegistryMenuItem {
    /**
     * Fixed icon outside the constructor, so copy() or equals() never involve it.
     */
    override val icon: SabyIcon.Icon
        get() = SabyIcon.Icon.fillintheInformation
}

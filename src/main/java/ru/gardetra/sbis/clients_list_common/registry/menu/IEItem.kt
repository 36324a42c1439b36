/*
 * IEItem entry for the registry menu. Its title and primary icon color default to resources, and
 * callers may override either or hide the icon.
 */
package ru.gardetra.sbis.clients_list_common.registry.menu

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.clients_list_common.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

data class IEItem(
        @StringRes
        override val titleRes: Int = R.string.clients_list_common_ie_title,
        @AttrRes
        override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.primaryIconColor,
        override val needShowIcon : Boolean = true
) : RegistryMenuItem {
    /**
     * The icon is computed on each read and is not part of equality.
     */
    override val icon: SabyIcon.Icon
        get() = SabyIcon.Icon.or
}

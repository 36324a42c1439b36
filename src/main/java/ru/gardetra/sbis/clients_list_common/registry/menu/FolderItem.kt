/*
 * Folder entry for the registry menu. Its title and secondary icon color default to resources, and
 * callers may override either or hide the icon.
 */
package ru.gardetra.sbis.clients_list_common.registry.menu

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.clients_list_common.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

data class FolderItem(
        @StringRes
        override val titleRes: Int = R.string.clients_list_common_folder_title,
        @AttrRes
        override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.secondaryIconColor,
        override val needShowIcon : Boolean = true
) : RegistryMenuItem {
    /**
     * A getter, not a constructor value, so copy() cannot change it.
     */
    override val icon: SabyIcon.Icon
        get() = SabyIcon.Icon.cashbox2
}

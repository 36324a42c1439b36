/*
 * Lists status icon sizes, pairing each string uuid with a dimension resource, and maps a uuid
 * back to its entry.
 */
package ru.gardetra.sbis.status.data.model

import androidx.annotation.DimenRes
import ru.gardetra.sbis.person_decl.status.model.StatusIconSize
import ru.gardetra.sbis.status.R

internal enum class StatusIconSizeImpl(
    override val uuid: String,
    @DimenRes override val dimenRes: Int,
) : StatusIconSize {
    DEFAULT("iconName-24", R.dimen.status_list_item_icon_size),
    SMALL("iconName-16", R.dimen.status_list_item_icon_size_small);

    companion object {
        /**
         * A uuid that matches no entry, such as "iconName-32", returns DEFAULT rather than null.
         */
        fun from(uuid: String): StatusIconSizeImpl =
            values().firstOrNull { it.uuid == uuid } ?: DEFAULT
    }
}

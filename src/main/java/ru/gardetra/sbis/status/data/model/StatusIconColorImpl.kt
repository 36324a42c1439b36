/*
 * Lists the icon colors a status can use, pairing each string uuid with a theme color attribute,
 * and maps a uuid back to its entry with a linear search over all values.
 */
package ru.gardetra.sbis.status.data.model

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.person_decl.status.model.StatusIconColor

internal enum class StatusIconColorImpl(
    override val uuid: String,
    @AttrRes override val attrRes: Int,
) : StatusIconColor {
    PRIMARY("iconName-primary", R.attr.secondaryIconColor),
    HOVER("iconName-hover", R.attr.primaryIconColor),
    DONE("iconName-done", R.attr.successIconColor),
    DISABLED("iconName-disabled", R.attr.unaccentedIconColor),
    ATTENTION("iconName-attention", R.attr.warningIconColor);

    companion object {
        /**
         * Any unknown or empty uuid returns PRIMARY, so callers never get null.
         */
        fun from(uuid: String): StatusIconColorImpl =
            values().firstOrNull { it.uuid == uuid } ?: PRIMARY
    }
}

/*
 * Holds an item's optional paddings and background color; DEFAULT, with both null, is what
 * Item.decoration returns unless it is overridden.
 */
package ru.gardetra.sbis.settings_screen_decl

import android.content.res.ColorStateList
import ru.gardetra.sbis.design.theme.res.SbisOffsets

data class SettingsItemDecoration(
    val paddings: SbisOffsets.Paddings? = null,
    val backgroundColor: ColorStateList? = null
) {

    companion object {
        val DEFAULT = SettingsItemDecoration()
    }
}

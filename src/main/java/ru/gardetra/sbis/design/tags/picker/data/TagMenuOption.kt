/*
 * Lists the tag edit menu options, each pairing a platform string resource with a font icon. The
 * destructive flag is false unless an entry sets it.
 */
package ru.gardetra.sbis.design.tags.picker.data

import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Варианты редактирования метки */
enum class TagMenuOption(
    val text: PlatformSbisString,
    val icon: SabyFontIcon,
    val destructive: Boolean = false
) {
    EDIT(PlatformSbisString.Res(R.string.design_tags_option_edit), SabyIcon.Icon.edit),
    /**
     * DELETE is the only option that passes true for destructive.
     */
    DELETE(PlatformSbisString.Res(R.string.design_tags_option_delete), SabyIcon.Icon.erase, true)
}

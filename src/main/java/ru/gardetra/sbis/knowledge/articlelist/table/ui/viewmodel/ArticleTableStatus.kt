/*
 * Pairs each status that an article row can show with a font icon and an icon colour. The colour
 * is a function of Context, so it is read from the current theme only when a row is drawn.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

enum class ArticleTableStatus(val icon: SabyFontIcon, val color: (context: Context) -> Int) {
    UNREAD(
        icon = SabyIcon.Icon.hide,
        color = { context -> StyleColor.UNACCENTED.getIconColor(context) }
    ),

    FAVORITE(
        icon = SabyIcon.Icon.love,
        color = { context -> StyleColor.UNACCENTED.getIconColor(context) }
    ),

    SIGNED(
        icon = SabyIcon.Icon.signature,
        color = { context -> StyleColor.SECONDARY.getIconColor(context) }
    ),

    /**
     * Refused is the only status that uses the danger colour. Unread and favorite share the
     * unaccented colour.
     */
    REFUSED(
        icon = SabyIcon.Icon.signatureNone,
        color = { context -> StyleColor.DANGER.getIconColor(context) }
    )
}

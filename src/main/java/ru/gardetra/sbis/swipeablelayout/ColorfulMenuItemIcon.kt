/*
 * Sealed base pairing a Saby font glyph with a theme color attribute, which must be resolved
 * against the current theme; the icon objects here each extend it.
 */
package ru.gardetra.sbis.swipeablelayout

import androidx.annotation.AttrRes
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

@Deprecated(
    "Будет удалено по https://docs.example/opendoc.html?guid=44db4631-3eac-4032-b251-321cbfcfe7ad&client=3",
    replaceWith = ReplaceWith("ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon")
)
sealed class ColorfulMenuItemIcon(
    val sabyIcon: SabyFontIcon,
    @AttrRes val colorAttr: Int
)

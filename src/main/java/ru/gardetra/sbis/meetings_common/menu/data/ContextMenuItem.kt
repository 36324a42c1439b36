package ru.gardetra.sbis.meetings_common.menu.data

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Элемент контекстного меню.
 */
data class ContextMenuItem(
    val icon: SabyFontIcon,
    @StringRes val textRes: Int,
    @AttrRes val iconColorAttr: Int
)

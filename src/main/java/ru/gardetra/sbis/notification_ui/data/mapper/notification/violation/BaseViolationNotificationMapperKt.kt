/*
 * Reads the "icon" object of a notification JSON and returns a pair: a font icon and a resolved
 * colour int.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.violation

import android.content.Context
import android.graphics.Color
import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * The colour resolver defaults to ThemeUtil with the given context, and any function from a colour
 * attribute to a colour int can be passed instead.
 */
@VisibleForTesting
internal fun JsonViewModel.getIconData(
    context: Context,
    getThemeColor: (colorRes: Int) -> Int = { colorRes -> ThemeUtil.getThemeColorInt(context, colorRes) }
): Pair<SabyFontIcon?, Int> {
    val viewModelIcon = getAsViewModel("icon") ?: return Pair(null, Color.TRANSPARENT)
    val iconType = IconType.fromViewModel(viewModelIcon)
    val iconTypeValue = iconType?.value
    val iconColor = IconColor.fromViewModel(viewModelIcon)
    // A colorType that matches no IconColor entry gives a transparent colour, while the icon can
    // still be set.
    val iconColorValue = iconColor?.let { getThemeColor(it.colorRes) } ?: Color.TRANSPARENT
    return Pair(iconTypeValue, iconColorValue)
}

package ru.gardetra.sbis.notification_ui.data.viewmodel

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconCaption
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconColor
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconColorAttr
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Имеет поля для отображения иконки в виде [SabyFontIcon], как базовый класс для ViewModel
 * модулей.
 *
 * @see BaseNotificationVM
 */
interface IconHolder {

    /**
     * Иконка для отображения
     */
    var icon: SabyFontIcon?

    /**
     * Цвет, если используется иконка, который следует применить
     */
    var iconColor: Int

    /**
     * Заполняет иконку по указанной модели.
     * Если в модели нет иконки, используется [defaultIcon]; цвет берётся из модели
     * по атрибуту темы, затем [defaultColor], затем явный цвет из модели.
     */
    fun fillIconHolder(
        context: Context,
        iconModel: JsonViewModel,
        defaultIcon: SabyFontIcon? = null,
        defaultColor: Int? = null
    ) {
        (iconModel.parseIconCaption("Caption") ?: defaultIcon)?.also { iconCaption ->
            val iconColor = iconModel.parseIconColorAttr("EoColor")
                ?.let { eoColor -> ThemeUtil.getThemeColorInt(context, eoColor.toInt()) }
                ?: defaultColor
                ?: iconModel.parseIconColor("Color")?.getColor(context)
            // Icon and color are assigned together, and only when some source yields a color. If
            // none does, the previous icon and color stay even when a caption or defaultIcon
            // exists. defaultColor is checked before the explicit "Color" value, so a passed
            // default overrides the model's own color.
            if (iconColor != null) {
                icon = iconCaption
                this.iconColor = iconColor
            }
        }
    }
}

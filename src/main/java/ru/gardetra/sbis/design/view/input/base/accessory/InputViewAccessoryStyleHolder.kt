package ru.gardetra.sbis.design.view.input.base.accessory

import android.content.Context
import android.graphics.Typeface

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.Px

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Класс, хранящий набор имеющих отношение к [InputViewAccessoryHolder] атрибутов стилевого оформления.
 *
 * @property innerSpacing Внутренний отступ между иконкой и ограничивающими ее областями.
 * @property iconTextSize Размер символов иконок аксссуара.
 * @property clearTextSize Размер символов иконки очистки.
 * @property iconColor Цвет символов иконок.
 * @property iconColorAccent Цвет символов имеющей акцентный стиль иконок.
 * @property clearColor Цвет символов иконки сброса.
 * @property progressColor Цвет анимации индикатора ожидания.
 * @property progressSize Размер индикатора ожидания.
 * @property iconTypeface Шрифт иконок.
 *
 * @see StyleColor.getIconColor
 * @see TextColor.getValue
 * @see Offset.M
 * @see IconSize.X2L
 * @see FontSize.X3S
 * @see InlineHeight.X6S
 */
class InputViewAccessoryStyleHolder(
    @Px val innerSpacing: Int,
    @Px val iconTextSize: Float,
    @Px val clearTextSize: Float,
    @ColorInt val iconColor: Int,
    @ColorInt val iconColorAccent: Int,
    @ColorInt val clearColor: Int = iconColor,
    @ColorInt val progressColor: Int,
    @Dimension val progressSize: Float,
    val iconTypeface: Typeface?
) {

    /**
     * Конструктор, автоматически заполняющий свойства из параметров темы.
     *
     * @param context Контекст.
     */
    constructor(context: Context) : this(
        innerSpacing = Offset.M.getDimenPx(context),
        iconTextSize = IconSize.X2L.getDimenPx(context).toFloat(),
        clearTextSize = FontSize.X3S.getScaleOffDimenPx(context).toFloat(),
        iconColor = StyleColor.UNACCENTED.getIconColor(context),
        iconColorAccent = TextColor.LABEL_CONTRAST.getValue(context),
        progressColor = StyleColor.PRIMARY.getIconColor(context),
        progressSize = InlineHeight.X6S.getDimenPx(context).toFloat(),
        iconTypeface = TypefaceManager.getSbisMobileIconTypeface(context)
    )
}

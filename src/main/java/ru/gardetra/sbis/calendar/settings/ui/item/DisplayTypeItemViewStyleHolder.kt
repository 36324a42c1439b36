package ru.gardetra.sbis.calendar.settings.ui.item

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Holder для хранения стилей [DisplayTypeItemView]
 * @property viewHeight Высота вью
 * @property iconTextColor Цвет иконки
 * @property iconTextSize Размер иконки
 * @property titleTextColor Цвет текста
 * @property titleTextSize Размер текста
 * @property titleMarginStart Размер отступа слева
 * @property markerColor Цвет иконки маркера
 * @property markerTextSize Размер иконки маркера
 * @property markerMarginEnd Размер отступа справа
 */
internal class DisplayTypeItemViewStyleHolder(
    var viewHeight: Int = 0,
    @ColorInt
    var iconTextColor: Int = Color.MAGENTA,
    var iconTextSize: Float = 0f,
    @ColorInt
    var titleTextColor: Int = Color.MAGENTA,
    var titleTextSize: Float = 0f,
    var titleMarginStart: Int = 0,
    @ColorInt
    var markerColor: Int = Color.MAGENTA,
    var markerTextSize: Float = 0f,
    var markerMarginEnd: Int = 0
) {
    /**
     * The constructor defaults (magenta, zero sizes) are only placeholders; create overwrites
     * every field.
     */
    companion object Factory {
        /**
         * Возвращает инстанс [DisplayTypeItemViewStyleHolder]
         * @param context [Context]
         */
        fun create(context: Context): DisplayTypeItemViewStyleHolder {
            // All values are resolved from the theme of the given context, so that context must
            // already carry the app theme. DisplayTypeItemView applies it first in edit mode.
            return DisplayTypeItemViewStyleHolder().apply {
                // Sizes used for layout params and measuring are whole pixels (getDimenPx,
                // getDimensionPixelSize). Text and icon sizes stay Float (getDimen).
                viewHeight = InlineHeight.S.getDimenPx(context)
                iconTextColor = StyleColor.SECONDARY.getIconColor(context)
                iconTextSize = IconSize.X3L.getDimen(context)
                titleTextColor = TextColor.DEFAULT.getValue(context)
                titleTextSize = FontSize.XL.getScaleOffDimen(context)
                titleMarginStart = context.resources.getDimensionPixelSize(R.dimen.calendar_design_settings_item_label_margin_start)
                markerColor = MarkerColor.DEFAULT.getValue(context)
                markerTextSize = IconSize.L.getDimen(context)
                markerMarginEnd = Offset.XL.getDimenPx(context)
            }
        }
    }
}

package ru.gardetra.sbis.design.design_menu.model

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Отображение выбора пункта в меню с одиночным выбором.
 *
 * @property icon иконка выбранного пункта; без иконки рисуется круглый маркер.
 */
enum class MenuSelectionStyle(val icon: SabyFontIcon?) {

    /** Маркер у выбранного пункта. */
    MARKER(null),

    /** Галочка у выбранного пункта. */
    CHECKBOX(SabyIcon.Icon.yes);

    /** Цвет отметки выбранного пункта. */
    @ColorInt
    fun getIconColor(context: Context): Int = IconColor.PRIMARY.getValue(context)

    /** Отступы отметки от соседних элементов пункта. */
    fun getTextLayoutPadding(context: Context): TextLayout.TextLayoutPadding {
        val offset = Offset.X2S.getDimenPx(context)
        return TextLayout.TextLayoutPadding(start = offset, end = offset)
    }
}

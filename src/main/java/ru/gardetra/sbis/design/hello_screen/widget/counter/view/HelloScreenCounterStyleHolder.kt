package ru.gardetra.sbis.design.hello_screen.widget.counter.view

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Стили счетчиков виджета экрана Hello.
 */
internal class HelloScreenCounterStyleHolder(context: Context) {

    /** Размер иконки. */
    val iconSize: Int = IconSize.X2L.getDimenPx(context)

    /** Цвет иконки. */
    @ColorInt
    val iconColor: Int = IconColor.DEFAULT.getValue(context)

    /** Отступ между иконкой и текстом. */
    val iconTextGapSize: Int = Offset.S.getDimenPx(context)

    /** Дополнительный отступ снизу после основного счетчика. */
    val additionalBottomGapSize: Int = Offset.S.getDimenPx(context)

    /** Отступ между строками счетчиков. */
    val counterVerticalGapSize: Int = Offset.S.getDimenPx(context)

    /** Отступ между счетчиками в строке. */
    val counterHorizontalGapSize: Int = Offset.L.getDimenPx(context)

    /** Прозрачность цвета дзен-темы для иконки и текста. */
    val colorAlpha: Float = 0.8f

    /** Стиль текста обычного счетчика. */
    val defaultTextStyle = TextStyle(
        size = FontSize.L.getScaleOffDimen(context),
        typeface = TypefaceManager.getRobotoRegularFont(context),
        color = TextColor.DEFAULT.getValue(context)
    )

    /** Стиль текста основного счетчика. */
    val bigTextStyle = TextStyle(
        size = FontSize.X3L.getScaleOffDimen(context),
        typeface = TypefaceManager.getRobotoRegularFont(context),
        color = TextColor.DEFAULT.getValue(context)
    )

    /**
     * Стиль текста счетчика.
     *
     * @property size размер шрифта в пикселях.
     * @property typeface шрифт.
     * @property color цвет текста.
     */
    class TextStyle(val size: Float, val typeface: Typeface?, @ColorInt val color: Int)
}

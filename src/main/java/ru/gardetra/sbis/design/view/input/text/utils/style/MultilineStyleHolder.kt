/*
 * Holds the multi-line input view's style values. Line limits and the right icon's symbol and
 * colour come from the MultilineInputView attributes, while the top padding and the top border's
 * colour and thickness come from theme global variables. Values keep their defaults until
 * loadStyle is called and can only be changed by it.
 */
package ru.gardetra.sbis.design.view.input.text.utils.style

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view.input.R

/**
 * Стили многострочного поля ввода, читаемые из атрибутов [R.styleable.MultilineInputView].
 */
internal class MultilineStyleHolder {

    /** Минимальное количество строк. */
    var minLines: Int = 1
        private set

    /** Максимальное количество строк. */
    var maxLines: Int = Int.MAX_VALUE
        private set

    /** Символ иконки справа, null - иконки нет. */
    var iconText: String? = null
        private set

    /** Цвет иконки справа, null - цвет по умолчанию. */
    @ColorInt
    var iconColor: Int? = null
        private set

    /** Отступ сверху при частичной видимости рамки. */
    @Px
    var topPaddingPartialBorder: Int = 0
        private set

    /** Цвет верхней рамки. */
    @ColorInt
    var topBorderColor: Int = 0
        private set

    /** Толщина верхней рамки. */
    @Px
    var topBorderWidth: Float = 0f
        private set

    /**
     * Загрузить стили из атрибутов.
     */
    fun loadStyle(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MultilineInputView, defStyleAttr, defStyleRes)
        // The current field values serve as fallbacks, so on the first load an unset attribute
        // leaves 1 for minLines and Int.MAX_VALUE for maxLines.
        minLines = array.getInt(R.styleable.MultilineInputView_inputView_minLines, minLines)
        maxLines = array.getInt(R.styleable.MultilineInputView_inputView_maxLines, maxLines)
        // An empty string is treated like a missing attribute and leaves iconText null, meaning no
        // icon.
        iconText = array.getString(R.styleable.MultilineInputView_inputView_rightIconText)?.takeIf { it.isNotEmpty() }
        // hasValue is checked because any int, 0 included, is a valid colour; without it an absent
        // attribute could not be told from a set one, so iconColor stays null when the attribute
        // is absent.
        if (array.hasValue(R.styleable.MultilineInputView_inputView_rightIconColor)) {
            iconColor = array.getColor(R.styleable.MultilineInputView_inputView_rightIconColor, 0)
        }
        // The array is recycled before the theme lookups, which do not read it.
        array.recycle()
        topPaddingPartialBorder = Offset.M.getDimenPx(context)
        topBorderColor = BorderColor.UNACCENTED.getValue(context)
        topBorderWidth = BorderThickness.S.getDimen(context)
    }
}

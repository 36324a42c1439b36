package ru.gardetra.sbis.design.counters.textcounter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.counters.R
import ru.gardetra.sbis.design.counters.utils.Formatter

/**
 * Класс для поиска и загрузки стилей счетчика по умолчанию.
 *
 * @param context контекст приложения
 * @param attrs набор атрибутов представления
 * @param defStyleAttr ссылка на атрибуты стиля
 * @param defStyleRes ссылка на ресурсы стиля
 *
 */
class SbisTextCounterStyleHolder(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int
) {

    /**
     * Magenta stays only when neither the layout attributes nor the default style supply a colour.
     */
    var accentedCounterColor = Color.MAGENTA
    var accentedCounterSize = 0f
    var unaccentedCounterColor = Color.MAGENTA
    var unaccentedCounterSize = 0f
    private var formatterCode = 0

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.SbisTextCounter, defStyleAttr, defStyleRes
        ).apply {
            accentedCounterColor = getColor(
                R.styleable.SbisTextCounter_SbisTextCounter_accentedTextColor,
                accentedCounterColor
            )
            accentedCounterSize = getDimension(
                R.styleable.SbisTextCounter_SbisTextCounter_textSize,
                accentedCounterSize
            )
            unaccentedCounterColor = getColor(
                R.styleable.SbisTextCounter_SbisTextCounter_unaccentedTextColor,
                unaccentedCounterColor
            )
            // Reads the same textSize attribute as the accented size, so both sizes start equal
            // until a caller reassigns either property.
            unaccentedCounterSize = getDimension(
                R.styleable.SbisTextCounter_SbisTextCounter_textSize,
                unaccentedCounterSize
            )
            formatterCode = getInt(
                R.styleable.SbisTextCounter_SbisTextCounter_formatter,
                formatterCode
            )
            // All reads must happen before this, because a recycled TypedArray cannot be read
            // again.
            recycle()
        }
    }

    /**
     * Функция получения форматтера счетчика, в зависимости от указанного
     * в разметке.
     *
     * @param context контекст приложения
     * @return форматтер счетчика
     */
    fun getCounterFormatter(context: Context): Formatter {
        // A missing formatter attribute leaves 0. Any code outside 0..3 throws
        // IllegalStateException here, when this is called, not during construction.
        return when (formatterCode) {
            0 -> Formatter.InternationalFormatter(context)
            1 -> Formatter.HundredFormatter
            2 -> Formatter.InternationalFormatter(context)
            3 -> Formatter.InternationalFormatter(context, false)
            else -> error("Unsupported formatter code $formatterCode")
        }
    }
}

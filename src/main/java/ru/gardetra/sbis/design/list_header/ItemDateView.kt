/*
 * A list-item date/time text view that hands mode and rendering to DateViewDelegate and adds
 * highlighting. The default colour is taken from the view at construction. The highlight colour
 * comes from the ItemDateView styleable attributes and falls back to the accent text colour.
 * setHighlighted switches between the two colours, and highlighted reports whether the highlight
 * colour is the current one.
 */
package ru.gardetra.sbis.design.list_header

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Компонент "Дата/Время" для ячейки с unix-timestamp.
 */
class ItemDateView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val delegate: DateViewDelegate
) : SbisTextView(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr
), BaseDateView by delegate {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.listItemDateTheme,
        @StyleRes defStyleRes: Int = ru.gardetra.sbis.design.view_ext.R.style.ItemDateViewDateViewDefaultTheme
    ) : this(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        DateViewDelegate(R.styleable.ItemDateView[R.styleable.ItemDateView_ItemDateView_dateViewMode])
    ) {
        delegate.init(
            this,
            attrs,
            defStyleAttr,
            defStyleRes
        )
    }

    /**
     * Captured once at construction, so later setTextColor calls with other colours do not change
     * what setHighlighted(false) restores.
     */
    @ColorInt
    private val defaultTextColor: Int = this.textColor

    @ColorInt
    private val highlightedTextColor: Int

    init {
        val accentColor = ContextCompat.getColor(this.context, ru.gardetra.sbis.design.R.color.text_color_accent_3)

        val typedArray = this.context.obtainStyledAttributes(
            attrs,
            R.styleable.ItemDateView,
            R.attr.listItemDateTheme,
            ru.gardetra.sbis.design.view_ext.R.style.ItemDateViewDateViewDefaultTheme
        )

        // If the attribute is absent, the accent colour resolved above is used.
        highlightedTextColor = typedArray.getColor(
            R.styleable.ItemDateView_ItemDateView_highlightTextColor,
            accentColor
        )

        typedArray.recycle()
    }

    /**
     * Выделяет цветом дату/время, если [highlighted] установлен в true.
     */
    fun setHighlighted(highlighted: Boolean) {
        // highlighted compares the current colour with highlightedTextColor, so if both colours
        // are equal it reads true even after passing false here.
        setTextColor(if (highlighted) highlightedTextColor else defaultTextColor)
    }

    /**
     * @see setHighlighted
     */
    val highlighted: Boolean
        get() = textColor == highlightedTextColor
}

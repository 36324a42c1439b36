/*
 * Menu item view: a vertical LinearLayout with an icon TextView above a label TextView, where the
 * icon is drawn as a font glyph. setSabyIcon and setSymbol only store their value and then call
 * updateIcon, which chooses what to show and hides the icon row when there is nothing to show.
 */
package ru.gardetra.sbis.swipeablelayout.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.swipeable_layout.R

/**
 * View пункта свайп-меню: иконка (или символ) и подпись под ней.
 */
class SwipeMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * getDimension returns pixels, so COMPLEX_UNIT_PX applies the size without scaling it a second
     * time.
     */
    private val iconView = TextView(context).apply {
        gravity = Gravity.CENTER
        // Turning off font padding keeps the glyph centred without extra space above and below it.
        includeFontPadding = false
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.swipeable_layout_menu_item_icon_size))
    }
    /**
     * The label fills the item's width, so END ellipsizing cuts long text at the item's edge.
     */
    private val labelView = TextView(context).apply {
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.swipeable_layout_menu_item_label_size))
    }

    private var sabyIcon: SabyFontIcon? = null
    private var symbol: String? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(labelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // By default the label is limited to one line.
        setLabelSingleLine(true)
    }

    /** Установить иконку пункта. */
    fun setSabyIcon(icon: SabyFontIcon?) {
        sabyIcon = icon
        updateIcon()
    }

    /** Установить символ, отображаемый вместо иконки. */
    fun setSymbol(symbol: String?) {
        this.symbol = symbol
        updateIcon()
    }

    /** Установить цвет иконки, символа и подписи. */
    fun setIconTextColor(@ColorInt color: Int) {
        iconView.setTextColor(color)
        labelView.setTextColor(color)
    }

    /** Установить подпись пункта. */
    fun setLabelText(text: String?) {
        labelView.text = text
    }

    /** Показать или скрыть подпись. */
    fun setLabelVisible(visible: Boolean) {
        labelView.visibility = if (visible) VISIBLE else GONE
    }

    /** Однострочная подпись или до двух строк. */
    fun setLabelSingleLine(singleLine: Boolean) {
        // false allows at most two lines, not an unlimited number.
        labelView.maxLines = if (singleLine) 1 else 2
    }

    /** Установить текст для автотестов. */
    fun setAutotestsText(text: String?) {
        // The autotest text is stored as contentDescription, so accessibility services read it
        // too.
        contentDescription = text
    }

    private fun updateIcon() {
        val symbol = symbol
        val icon = sabyIcon
        // A symbol takes priority over an icon: if both are set, the symbol is shown in the
        // default typeface.
        when {
            symbol != null -> {
                // The typeface is reset because an earlier icon may have left the icon font in
                // place.
                iconView.typeface = Typeface.DEFAULT
                iconView.text = symbol
            }
            icon != null -> {
                iconView.typeface = icon.getTypeface(context)
                iconView.text = icon.symbol
            }
            else -> iconView.text = null
        }
        // An empty symbol also hides the icon row. For example, setSymbol("") sets the text to "",
        // which results in GONE.
        iconView.visibility = if (iconView.text.isNullOrEmpty()) GONE else VISIBLE
    }
}

/*
 * Builds the popup view in code: a horizontal row with an optional font-glyph icon and a text view
 * that takes the remaining width and is capped at three lines with an end ellipsis. setContent
 * fills it for a given style, and isEllipsized reports whether the last measure or layout pass cut
 * the text.
 */
package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design_notification.R

/**
 * View информационного уведомления: иконка шрифта слева и текст не длиннее [MAX_LINES] строк.
 */
class SbisInfoView(context: Context) : LinearLayout(context) {

    private val iconView = TextView(context)
    private val textView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.design_notification_popup_padding)
        setPadding(padding, padding, padding, padding)
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.design_notification_popup_icon_size))
        // Only the icon gets an end padding, which sets the gap between the glyph and the text.
        iconView.setPadding(0, 0, padding, 0)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.design_notification_popup_text_size))
        textView.maxLines = MAX_LINES
        textView.ellipsize = TextUtils.TruncateAt.END
        val textColor = ContextCompat.getColor(context, R.color.design_notification_popup_text_color)
        iconView.setTextColor(textColor)
        textView.setTextColor(textColor)
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 makes the text fill what the icon leaves. Without it, long text
        // could push the icon off the row.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * Установить стиль [style], текст [message] и иконку: символ [icon] шрифта [iconTypeface].
     */
    fun setContent(style: SbisPopupNotificationStyle, message: CharSequence, icon: String?, iconTypeface: Typeface?) {
        setBackgroundColor(ContextCompat.getColor(context, style.backgroundColor))
        textView.text = message
        iconView.text = icon
        iconView.typeface = iconTypeface
        // A null or empty symbol hides the icon completely, so the text starts at the padding.
        iconView.visibility = if (icon.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * Обрезан ли текст после измерения.
     */
    fun isEllipsized(): Boolean {
        // Without a layout, which exists only after the view has been measured, the text is
        // reported as not cut.
        val layout = textView.layout ?: return false
        // Any line with ellipsized characters counts. Text that needs four lines is cut on the
        // third and gives true.
        return (0 until layout.lineCount).any { layout.getEllipsisCount(it) > 0 }
    }

    private companion object {
        const val MAX_LINES = 3
    }
}

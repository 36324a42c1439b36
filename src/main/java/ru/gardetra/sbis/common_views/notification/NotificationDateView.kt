/*
 * Shows a single-line date whose colour and weight switch between a read style and an unread
 * style. The init block applies the read style, so a new view looks read until setIsRead(false) is
 * called.
 */
package ru.gardetra.sbis.common_views.notification

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common_views.R

/**
 * Дата уведомления. Дата непрочитанного уведомления выделяется цветом и жирным начертанием.
 */
class NotificationDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.common_views_notification_date_text_size))
        setIsRead(true)
    }

    /** Установить дату [date]. */
    fun setDate(date: CharSequence?) {
        text = date
    }

    /** Отметить уведомление прочитанным [isRead] или нет. */
    fun setIsRead(isRead: Boolean) {
        setTextColor(
            ContextCompat.getColor(
                context,
                if (isRead) R.color.common_views_notification_date_read_color else R.color.common_views_notification_date_unread_color
            )
        )
        typeface = if (isRead) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
    }
}

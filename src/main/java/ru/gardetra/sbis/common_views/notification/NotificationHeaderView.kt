package ru.gardetra.sbis.common_views.notification

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common_views.R

/**
 * Заголовок уведомления: текст заголовка и дата уведомления справа.
 */
class NotificationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val headerTextView = TextView(context).apply {
        id = R.id.common_views_header_text_view
        maxLines = 1
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.common_views_notification_header_text_size))
    }

    private val defaultHeaderColor = ContextCompat.getColor(context, R.color.common_views_notification_header_text_color)
    private val defaultHeaderSize = headerTextView.textSize

    /** Дата уведомления. */
    val dateView = NotificationDateView(context).apply { id = R.id.common_views_date_view }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        headerTextView.setTextColor(defaultHeaderColor)
        addView(headerTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(dateView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.CommonViewsNotificationHeaderView, defStyleAttr, 0)
            headerTextView.text =
                array.getString(R.styleable.CommonViewsNotificationHeaderView_NotificationHeaderView_headerText)
            array.recycle()
        }
    }

    /** Отобразить модель заголовка [headerVM]. */
    fun setHeaderVM(headerVM: NotificationHeaderVM?) {
        headerTextView.text = headerVM?.headerText
        headerTextView.setTextColor(resolveColor(headerVM?.headerColorAttr ?: 0) ?: defaultHeaderColor)
        headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveDimension(headerVM?.fontSizeAttr ?: 0) ?: defaultHeaderSize)
        dateView.setDate(headerVM?.date)
        dateView.visibility = if (headerVM?.date.isNullOrEmpty()) GONE else VISIBLE
    }

    private fun resolveColor(attr: Int): Int? {
        if (attr == 0) return null
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    private fun resolveDimension(attr: Int): Float? {
        if (attr == 0) return null
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_DIMENSION) return null
        return value.getDimension(resources.displayMetrics)
    }
}

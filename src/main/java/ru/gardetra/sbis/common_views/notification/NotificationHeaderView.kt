/*
 * Builds a horizontal header row: an optional icon at the start, a one-line title that takes the
 * remaining width, and a date at the end. The title's default colour and size are captured at
 * construction. setHeaderVM falls back to them when a model attribute is 0 or does not resolve in
 * the theme. The icon view is created lazily by the first setter that has something to show, and
 * is then inserted at index 0. After that, its visibility follows whether a URL or a placeholder
 * is set.
 */
package ru.gardetra.sbis.common_views.notification

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.common_views.R

/**
 * Заголовок уведомления: иконка (по ссылке или заглушка) слева, текст заголовка и дата уведомления справа.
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
    /**
     * This is read after the pixel size is applied in the headerTextView initializer, so it holds
     * pixels and serves as the fallback size in setHeaderVM.
     */
    private val defaultHeaderSize = headerTextView.textSize

    /** Дата уведомления. */
    val dateView = NotificationDateView(context).apply { id = R.id.common_views_date_view }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        headerTextView.setTextColor(defaultHeaderColor)
        // Zero width with weight 1 lets the title shrink, so the date keeps its full wrap-content
        // width.
        addView(headerTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(dateView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Title text from XML is read only when attributes are given; a view built in code starts
        // with no title.
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.CommonViewsNotificationHeaderView, defStyleAttr, 0)
            headerTextView.text =
                array.getString(R.styleable.CommonViewsNotificationHeaderView_NotificationHeaderView_headerText)
            array.recycle()
        }
    }

    private var iconUrl: String? = null
    @DrawableRes
    private var iconPlaceholder: Int = 0

    /** Иконка заголовка, создаётся при первой установке ссылки или заглушки. */
    private var iconView: SimpleDraweeView? = null

    /** Показать иконку по ссылке [url]; без ссылки показывается заглушка, если она задана. */
    fun setIconUrl(url: String?) {
        iconUrl = url
        // No icon view is created just to show nothing. Once the view exists, a null URL is still
        // passed on and visibility is recomputed.
        if (url.isNullOrEmpty() && iconView == null) return
        requireIconView().setImageURI(url)
        updateIconVisibility()
    }

    /** Задать заглушку иконки [placeholderRes]; 0 - без заглушки. */
    fun setIconPlaceholder(@DrawableRes placeholderRes: Int) {
        iconPlaceholder = placeholderRes
        if (placeholderRes == 0 && iconView == null) return
        requireIconView().hierarchy.setPlaceholderImage(
            if (placeholderRes != 0) ContextCompat.getDrawable(context, placeholderRes) else null
        )
        updateIconVisibility()
    }

    private fun requireIconView(): SimpleDraweeView = iconView ?: SimpleDraweeView(context).also { view ->
        val size = resources.getDimensionPixelSize(R.dimen.common_views_notification_header_text_size) * 2
        // Index 0 places the icon before the title, even though it is added after the title and
        // the date.
        addView(view, 0, LayoutParams(size, size).apply { marginEnd = size / 2 })
        iconView = view
    }

    private fun updateIconVisibility() {
        iconView?.visibility = if (iconUrl.isNullOrEmpty() && iconPlaceholder == 0) GONE else VISIBLE
    }

    /** Отобразить модель заголовка [headerVM]. */
    fun setHeaderVM(headerVM: NotificationHeaderVM?) {
        headerTextView.text = headerVM?.headerText
        headerTextView.setTextColor(resolveColor(headerVM?.headerColorAttr ?: 0) ?: defaultHeaderColor)
        headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveDimension(headerVM?.fontSizeAttr ?: 0) ?: defaultHeaderSize)
        dateView.setDate(headerVM?.date)
        // The date is hidden for a null model or an empty date.
        dateView.visibility = if (headerVM?.date.isNullOrEmpty()) GONE else VISIBLE
    }

    private fun resolveColor(attr: Int): Int? {
        if (attr == 0) return null
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        // A reference to a colour resource is loaded by its id; otherwise the attribute holds a
        // literal colour in data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    private fun resolveDimension(attr: Int): Float? {
        if (attr == 0) return null
        val value = TypedValue()
        // An attribute that resolves to anything other than a dimension is ignored, so the default
        // size is used.
        if (!context.theme.resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_DIMENSION) return null
        return value.getDimension(resources.displayMetrics)
    }
}

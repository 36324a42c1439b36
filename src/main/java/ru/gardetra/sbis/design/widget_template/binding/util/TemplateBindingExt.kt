package ru.gardetra.sbis.design.widget_template.binding.util

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.widget_template.WidgetTemplateLayout
import ru.gardetra.sbis.design.widget_template.WidgetTemplateTextStyle
import ru.gardetra.sbis.design.widget_template.binding.base.TemplateDrawableBinding
import ru.gardetra.sbis.design.widget_template.binding.base.TemplateViewBinding
import ru.gardetra.sbis.design.widget_template.binding.content.ContentViewBinding

/**
 * [View.VISIBLE], но при условии, что еще и что-то заинфлейтилось.
 *
 * @return true, если лейаут виден.
 *
 * @see TemplateViewBinding.root
 */
internal inline val <T : TemplateViewBinding> BindingLazy<T>.isVisible: Boolean
    /**
     * This never inflates, so a binding that has not been inflated yet counts as invisible.
     */
    inline get() = value?.root?.isVisibleInParent == true

/**
 * Видна ли вьюха и прикреплена ли она к родителю.
 */
internal val View.isVisibleInParent: Boolean
    get() = visibility == View.VISIBLE && parent != null

/**
 * Выполнить [block], но только если лейаут виден.
 * В аргумент блока прокидываем и корень вьюхи, и его лейаут параметры.
 *
 * @see isVisible
 */
internal inline fun <T : TemplateViewBinding> BindingLazy<T>.runOnVisible(
        block: (View, WidgetTemplateLayout.LayoutParams) -> Unit
) {
    // The cast requires the root to sit in a WidgetTemplateLayout; any other layout params make it
    // throw.
    value?.root?.takeIf(View::isVisibleInParent)?.let { view ->
        block(view, view.layoutParams as WidgetTemplateLayout.LayoutParams)
    }
}

/**
 * Обертка на [View.setOnClickListener], но который не принимает двойные клики.
 *
 * @see DebounceActionHandler.enqueue
 */
internal fun View.setDebounceOnClickListener(listener: View.OnClickListener?) {
    // A null listener clears the click listener instead of being wrapped in
    // DebounceOnClickListener.
    if (listener == null) {
        setOnClickListener(null)
        return
    }

    setOnClickListener(
            DebounceOnClickListener(listener)
    )
}

internal inline val ContentViewBinding<*>.isVisible: Boolean
    /**
     * A null view counts as invisible, the same as a detached or non-VISIBLE one.
     */
    inline get() = view?.let(View::isVisibleInParent) == true

/**
 * Установить стили [this] из конфига.
 */
internal fun SbisTextView.setTemplateStyle(style: WidgetTemplateTextStyle) {
    includeFontPadding = false
    setTextColor(style.color)
    textSize = style.fontSize
    typeface = style.typeface

    if (style.maxLines == 1) {
        setSingleLine(true)
    } else {
        maxLines = style.maxLines
    }

    ellipsize = TextUtils.TruncateAt.END
}

/**
 * Выполнить [block], но только если drawable видим и прикреплён к вьюхе.
 */
internal inline fun <T : TemplateDrawableBinding> BindingLazy<T>.runOnVisible(block: (Drawable) -> Unit) {
    // A null callback means the drawable is not attached to a view, so it is skipped even when
    // visible.
    value?.root
            ?.takeIf { it.isVisible && it.callback != null }
            ?.also(block)
}

/**
 * Выполнить [block], но только если лейаут виден.
 * В аргумент блока прокидываем и корень вьюхи, и его лейаут параметры.
 *
 * @see isVisible
 */
internal inline fun <T : TemplateViewBinding> T.runOnVisible(
        block: (View, WidgetTemplateLayout.LayoutParams) -> Unit
) {
    // The root is not nullable here, so only visibility and attachment decide. The same layout
    // params cast applies.
    root.takeIf(View::isVisibleInParent)?.let { view ->
        block(view, view.layoutParams as WidgetTemplateLayout.LayoutParams)
    }
}

/**
 * Выполнить [block], но только если лейаут виден.
 * В аргумент блока прокидываем и корень вьюхи, и его лейаут параметры.
 *
 * @see isVisible
 */
internal inline fun ContentViewBinding<*>.runOnVisible(
        block: (View, WidgetTemplateLayout.LayoutParams) -> Unit
) {
    // The same cast requirement applies: the view must be laid out by a WidgetTemplateLayout.
    view?.takeIf(View::isVisibleInParent)?.let { view ->
        block(view, view.layoutParams as WidgetTemplateLayout.LayoutParams)
    }
}

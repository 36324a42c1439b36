/*
 * Creates the TextView used for each item of a LimitedStringListView. Each view is themed by the
 * given style resource and sized to fill the parent's width while wrapping its height.
 */
package ru.gardetra.sbis.notification_ui.view.limitedstringlistview

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.design.view_factory.ViewFactory

/**
 * Фабрика создания представления для [LimitedStringListView].
 *
 * @param context контекст [LimitedStringListView].
 * @param themeResId ид ресурса стиля текстовой вьюхи.
 */
internal class LimitedStringListItemViewFactory(
    private val context: Context,
    @StyleRes private val themeResId: Int
) : ViewFactory<TextView> {
    @SuppressLint("InflateParams")
    override fun createView(): TextView {
        val textView =
            TextView(ContextThemeWrapper(context, themeResId), null, themeResId)
        // The view has no parent yet, so it gets its layout params here; MATCH_PARENT makes each
        // item span the whole list width.
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return textView
    }
}

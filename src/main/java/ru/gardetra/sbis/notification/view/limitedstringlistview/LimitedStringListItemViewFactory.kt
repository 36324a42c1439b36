/*
 * Creates the text views used as string list rows, styled through the given style resource applied
 * as a theme wrapper around the context. Each call returns a new view.
 */
package ru.gardetra.sbis.notification.view.limitedstringlistview

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

import ru.gardetra.sbis.design.view_factory.ViewFactory

/**
 * Фабрика для создания [TextView].
 *
 * @param context контейнер параметров для создания вью.
 * @param themeResId идентификатор стиля.
 *
 */
internal class LimitedStringListItemViewFactory(
    private val context: Context,
    @StyleRes private val themeResId: Int
) : ViewFactory<TextView> {

    @SuppressLint("InflateParams")
    override fun createView(): TextView {
        val view = TextView(ContextThemeWrapper(context, themeResId), null, themeResId)

        // Rows fill the list's width and wrap the height of their text.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }
}

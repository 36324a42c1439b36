/*
 * Adapts a no-argument action to a view long-click listener, and always reports the long press as
 * consumed.
 */
package ru.gardetra.sbis.document.impl.utils

import android.view.View

/**
 * Обработчик долгого нажатия.
 *
 * @param action обработчик.
 */
@Suppress("LongLineOfCode")
internal class LongClickListener(private val action: () -> Unit) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        action()
        return true
    }
}

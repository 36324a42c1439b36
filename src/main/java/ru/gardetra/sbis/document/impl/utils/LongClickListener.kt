package ru.gardetra.sbis.document.impl.utils

import android.view.View

import java.lang.ref.WeakReference

/**
 * Обработчик долгого нажатия.
 *
 * @param action обработчик.
 */
@Suppress("LongLineOfCode")
internal class LongClickListener(action: () -> Unit) : View.OnLongClickListener {

    /**
     * Only a weak reference to action is held. Once it is collected, long clicks do nothing.
     */
    private val ref = WeakReference(action)

    override fun onLongClick(v: View?): Boolean {
        ref.get()?.invoke()
        // The long click is always consumed, even when action is gone.
        return true
    }
}

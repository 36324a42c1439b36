package ru.gardetra.sbis.document.list.item

import android.view.View
import java.lang.ref.WeakReference

/**
 * Лонг клик листнер для callback функций, хранящий функцию по слабой ссылке.
 */
internal class LongClickListener(function: () -> Unit) : View.OnLongClickListener {
    /**
     * The function is held weakly. Once nothing else references it, long clicks do nothing.
     */
    private val ref = WeakReference<() -> Unit>(function)
    override fun onLongClick(v: View?): Boolean {
        ref.get()?.invoke()
        // The long click is consumed even when the function is gone.
        return true
    }
}

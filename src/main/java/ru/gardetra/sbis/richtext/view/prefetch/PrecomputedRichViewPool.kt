package ru.gardetra.sbis.richtext.view.prefetch

import android.content.Context
import ru.gardetra.sbis.objectpool.ObjectPool
import ru.gardetra.sbis.richtext.view.RichViewLayout
import java.util.ArrayDeque

/**
 * Пул [RichViewLayout] вместимостью [capacity], заполняемый при привязке к контексту [attach].
 */
class PrecomputedRichViewPool(private val capacity: Int) : ObjectPool<RichViewLayout> {

    private val views = ArrayDeque<RichViewLayout>(capacity)
    private var context: Context? = null

    /** Привязать пул к контексту [context] и заполнить его. */
    fun attach(context: Context) {
        this.context = context
        while (views.size < capacity) views.add(RichViewLayout(context))
    }

    /** Отвязать пул от контекста и очистить его. */
    fun detach() {
        context = null
        views.clear()
    }

    override fun take(): RichViewLayout? = views.pollFirst() ?: context?.let(::RichViewLayout)

    override fun put(obj: RichViewLayout): Boolean {
        if (views.size >= capacity || context == null) return false
        obj.setText(null)
        (obj.parent as? android.view.ViewGroup)?.removeView(obj)
        views.add(obj)
        return true
    }
}

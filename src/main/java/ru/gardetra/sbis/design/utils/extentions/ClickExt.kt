package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/** Установить обработчик нажатия, игнорирующий повторные нажатия подряд. */
fun View.preventDoubleClickListener(listener: (View) -> Unit) {
    setOnClickListener { view -> DebounceActionHandler.INSTANCE.handle { listener(view) } }
}

/** Установить обработчик нажатия, игнорирующий повторные нажатия в течение [debounceTimeMs]. */
fun View.preventDoubleClickListener(debounceTimeMs: Long, listener: (View) -> Unit) {
    val handler = DebounceActionHandler(debounceTimeMs)
    setOnClickListener { view -> handler.handle { listener(view) } }
}

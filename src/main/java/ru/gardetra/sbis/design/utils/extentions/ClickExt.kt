package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/** Установить обработчик нажатия, игнорирующий повторные нажатия подряд. */
fun View.preventDoubleClickListener(listener: (View) -> Unit) {
    setOnClickListener { view -> DebounceActionHandler.INSTANCE.handle { listener(view) } }
}

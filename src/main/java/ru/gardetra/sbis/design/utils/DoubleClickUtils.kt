package ru.gardetra.sbis.design.utils

import android.view.View

/**
 * Обработчик нажатия, выполняющий [action] не чаще одного раза в [delay] мс.
 */
fun preventViewFromDoubleClickWithDelay(delay: Long = 1000L, action: (View) -> Unit): View.OnClickListener {
    val handler = DebounceActionHandler(delay)
    return View.OnClickListener { view -> handler.handle { action(view) } }
}

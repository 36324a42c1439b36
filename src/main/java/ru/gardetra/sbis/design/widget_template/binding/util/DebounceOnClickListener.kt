/*
 * Wraps a click listener so that the delegate runs only when the shared DebounceActionHandler
 * accepts the click, which filters out rapid repeated taps.
 */
package ru.gardetra.sbis.design.widget_template.binding.util

import android.view.View

import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Обертка для нужд [setDebounceOnClickListener]
 *
 * @see DebounceActionHandler.enqueue
 * @see setDebounceOnClickListener
 */
internal class DebounceOnClickListener(private val delegate: View.OnClickListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        // When enqueue returns false, this click is dropped and the delegate is not called.
        if (DebounceActionHandler.INSTANCE.enqueue()) {
            delegate.onClick(v)
        }
    }
}

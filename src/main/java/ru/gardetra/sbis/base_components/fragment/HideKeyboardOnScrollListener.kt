/*
 * Acts as a RecyclerView scroll listener that reacts only to the start of a user drag. It hides
 * the soft keyboard and clears whichever view in the window hierarchy holds focus.
 */
package ru.gardetra.sbis.base_components.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Скрывает клавиатуру, когда пользователь начинает прокручивать список.
 */
class HideKeyboardOnScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Settling flings, programmatic scrolls and the idle state are ignored.
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) return
        val imm = recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(recyclerView.windowToken, 0)
        recyclerView.rootView.findFocus()?.clearFocus()
    }
}

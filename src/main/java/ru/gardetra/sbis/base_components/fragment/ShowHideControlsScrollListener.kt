package ru.gardetra.sbis.base_components.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * Сообщает [listener], что элементы управления нужно скрыть при прокрутке вниз и показать при прокрутке вверх.
 */
class ShowHideControlsScrollListener(
    private val listener: OnShowHideListener
) : RecyclerView.OnScrollListener() {

    private var controlsVisible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && controlsVisible) {
            controlsVisible = false
            listener.onHideControls()
        } else if (dy < 0 && !controlsVisible) {
            controlsVisible = true
            listener.onShowControls()
        }
    }

    /** Получатель команд показа и скрытия элементов управления. */
    interface OnShowHideListener {
        fun onHideControls()
        fun onShowControls()
    }
}

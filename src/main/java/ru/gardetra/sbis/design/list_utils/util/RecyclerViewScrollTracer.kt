package ru.gardetra.sbis.design.list_utils.util

import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Пишет в лог смену состояния прокрутки списка под меткой [tag].
 */
class RecyclerViewScrollTracer(private val tag: String) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        Timber.d("%s: scroll state %d", tag, newState)
    }
}

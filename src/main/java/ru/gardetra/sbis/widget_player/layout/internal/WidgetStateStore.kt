/*
 * Holds one ViewModelStore per widget id, created on first request; removing an id or clearing
 * this ViewModel clears the matching stores.
 */
package ru.gardetra.sbis.widget_player.layout.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID

/**
 * Хранилище состояний виджета
 */
internal class WidgetStateStore: ViewModel() {
    private val states = mutableMapOf<WidgetID, ViewModelStore>()

    /**
     * Repeated calls with the same id return the same store.
     */
    fun getOrCreate(id: WidgetID): ViewModelStore = states.getOrPut(id) {
        ViewModelStore()
    }

    override fun onCleared() {
        super.onCleared()
        states.values.forEach { it.clear() }
        states.clear()
    }


    fun remove(id: WidgetID) {
        states.remove(id)?.clear()
    }
}

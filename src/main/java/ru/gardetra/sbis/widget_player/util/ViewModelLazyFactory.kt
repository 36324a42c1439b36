package ru.gardetra.sbis.widget_player.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Минимальная реализация интерфейса [ViewModelProvider.Factory] для ленивого создания через [lazy].
 */
@Suppress("UNCHECKED_CAST")
internal class ViewModelLazyFactory(private val factory: () -> ViewModel) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the ViewModel is cast unchecked, so a wrong type fails only
        // where it is used.
        return factory.invoke() as T
    }
}

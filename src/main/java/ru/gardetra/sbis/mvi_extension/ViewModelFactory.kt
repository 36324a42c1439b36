package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика создания [ObjectViewModel], хранящей объект, созданный [factory]
 *
 * @param factory Создатель объекта, оборачиваемого в [ObjectViewModel].
 */
class ViewModelFactory<VALUE>(
    private val factory: () -> VALUE
): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and factory runs on every call; T must be ObjectViewModel for this
        // unchecked cast.
        return ObjectViewModel(factory()) as T
    }
}

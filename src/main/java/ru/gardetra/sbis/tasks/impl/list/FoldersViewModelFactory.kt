/*
 * Supplies FoldersViewModel instances to a ViewModelProvider, building each one from the injected
 * FoldersProvider with a fixed false flag.
 */
package ru.gardetra.sbis.tasks.impl.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider

/**
 * Фабрика создания [FoldersViewModel].
 *
 * @param foldersProvider провайдер папок
 *
 * @see FoldersViewModel
 */
internal class FoldersViewModelFactory(
    private val foldersProvider: FoldersProvider
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a FoldersViewModel, so the cast to T only holds when
     * that class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return FoldersViewModel(
            foldersProvider,
            false
        ) as T
    }
}

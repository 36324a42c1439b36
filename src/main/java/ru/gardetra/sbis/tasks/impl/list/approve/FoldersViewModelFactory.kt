/*
 * Supplies a FoldersViewModel over the given FoldersProvider, whatever class is requested.
 */
package ru.gardetra.sbis.tasks.impl.list.approve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider

/**
 * Фабрика вью-модели папок.
 */
internal class FoldersViewModelFactory(
    private val foldersProvider: FoldersProvider
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so a request for a class that FoldersViewModel cannot be assigned to
     * fails with ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FoldersViewModel(
            foldersProvider,
            false
        ) as T
    }
}

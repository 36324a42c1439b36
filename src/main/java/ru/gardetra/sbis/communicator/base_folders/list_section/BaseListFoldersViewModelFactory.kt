/*
 * Supplies ViewModelProvider with a FoldersViewModel built over the folders provider passed to the
 * constructor.
 */
package ru.gardetra.sbis.communicator.base_folders.list_section

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel

/**
 * Фабрика вью-модели папок списка, папки которой даёт [foldersProvider].
 */
class BaseListFoldersViewModelFactory(
    private val foldersProvider: FoldersProvider
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds FoldersViewModel, so the unchecked cast holds only when
     * that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FoldersViewModel(foldersProvider) as T
}

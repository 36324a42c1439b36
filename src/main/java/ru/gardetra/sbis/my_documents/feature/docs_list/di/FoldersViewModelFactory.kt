/*
 * Builds the folders view model over a document folders provider so ViewModelProvider can create
 * it with constructor arguments.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsFoldersProvider

/**
 * Фабрика создания [FoldersViewModel]
 *
 * @param foldersProvider Поставщик папок документов
 */
internal class FoldersViewModelFactory(
    private val foldersProvider: DocsFoldersProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a FoldersViewModel with false as its second argument is always
     * returned, so this factory may only be asked for FoldersViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FoldersViewModel(foldersProvider, false) as T
}

/*
 * Supplies FoldersViewModel instances backed by the injected conversation folder interactor.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.folder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel

class ConversationFoldersViewModelFactory @Inject constructor(
    val foldersProvider: ConversationFolderInteractor
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // modelClass is not consulted: each call returns a new FoldersViewModel, unchecked-cast to
        // VM.
        return (FoldersViewModel(foldersProvider as FoldersProvider, false)) as VM
    }
}

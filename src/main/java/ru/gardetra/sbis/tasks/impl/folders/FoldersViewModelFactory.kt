package ru.gardetra.sbis.tasks.impl.folders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository

/**
 * Фабрика [FoldersViewModel].
 *
 * @property foldersRepository Репозиторий списка папок
 * @property selectedFolderUuid [UUID], соответствующий выделенной в текущий момент папке
 */
internal class FoldersViewModelFactory(
    private val args: FoldersRepository.ListUpdatesArgs,
    private val foldersRepository: FoldersRepository,
    private val selectedFolderUuid: UUID?
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a FoldersViewModel is always returned. Use this factory only to
     * request that class, because the cast is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FoldersViewModel(args, foldersRepository, selectedFolderUuid) as T

}

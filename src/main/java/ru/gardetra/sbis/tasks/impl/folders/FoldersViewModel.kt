package ru.gardetra.sbis.tasks.impl.folders

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersListResult
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper

/**
 * Реализация [ViewModel] для отображения списка папок.
 *
 * Получает данные из репозитория [FoldersRepository], преобразует их в модель отображения, публикующую события.
 *
 * @constructor Создаёт ViewModel списка папок, используя [FoldersRepository].
 *
 * @param repository Репозиторий, используемый в качестве источника данных
 * @param selectedFolderUuid [UUID], соответствующий выделенной в текущий момент папке
 */
internal class FoldersViewModel(
    args: FoldersRepository.ListUpdatesArgs,
    repository: FoldersRepository,
    private val selectedFolderUuid: UUID?
) : ViewModel() {

    private val actionWrapper = TwoWayActionViewModelWrapper<FoldersViewModelAction> {}

    val action: TwoWayActionBus<FoldersViewModelAction>
        get() = actionWrapper.action

    /**
     * Данные списка папок.
     */
    private var folders: List<FolderItemViewModel> = emptyList()

    /**
     * Список выбора папки.
     */
    private val itemsDelegate =
        ObservableViewModelWrapper(repository::listUpdates) { _: EntityListRepository.ListUpdatesArgs, result: FoldersListResult ->
            val oldFolders = ArrayList(folders)
            // From here on `result` names the folder list, shadowing the lambda parameter of the
            // same name.
            val result = result.result
            // Определение списка папок и взаимодействий на их основе.
            folders = result
                .map { folder ->
                    // Поиск совпадений в старом списке папок.
                    val oldFolder = oldFolders.firstOrNull {
                        // Each old item can match at most one new folder because a matched item is
                        // removed below. A duplicate in the new list therefore gets a fresh view
                        // model, and whatever is left in oldFolders is released after mapping.
                        FolderItemViewModel.areItemsTheSame(it, folder)
                    }
                    if (oldFolder != null) {
                        oldFolders.remove(oldFolder)
                    }
                    // Если совпадение было найдено, то обновление данных, в противном случае создание
                    // новой ViewModel для папки.
                    if (oldFolder != null) {
                        // A reused item keeps the click handler and checked state it got when it
                        // was created. Those are assigned only to new items below, so a change of
                        // selectedFolderUuid would not reach reused items.
                        oldFolder.apply(folder)
                    } else {
                        FolderItemViewModel(folder)
                            .apply {
                                // The uuid is copied to a local so the click lambda posts this
                                // folder's value.
                                val folderUuid = uuid
                                // The selected folder is checked and does nothing on click. Any
                                // other folder posts FolderPicked with its own uuid.
                                val (clickHandler, isChecked) = if (selectedFolderUuid == folderUuid) {
                                    FolderItemViewModel.EMPTY_ON_CLICK to true
                                } else {
                                    { folderItem: FolderItemViewModel ->
                                        action.post(FolderPicked(folderUuid))
                                    } to false
                                }
                                this.clickHandler = clickHandler
                                this.isChecked.set(isChecked)
                            }
                    }
                }
            // Уничтожение оставшихся ViewModel.
            oldFolders.forEach(FolderItemViewModel::release)
            // The published result holds the same list that is stored in folders for the next
            // diff.
            FoldersUpdateSuccess(folders)
        }

    val result: LiveData<ResultOfViewModel>
        get() = itemsDelegate.result

    init {
        // The subscription starts at construction, so result receives updates without any further
        // call.
        itemsDelegate.resubscribe(args)
    }

    override fun onCleared() {
        // Both wrappers are disposed before super.onCleared, so no action or list update is
        // delivered after clearing.
        actionWrapper.dispose()
        itemsDelegate.dispose()
        super.onCleared()
    }

}

package ru.gardetra.sbis.disk.files_picker.source.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.same
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.disk.files_picker.source.store.FilesPickerDiskTabSourceAction.RestoreSelectedFiles
import ru.gardetra.sbis.disk.files_picker.source.store.FilesPickerDiskTabSourceAction.SubscribeOnListComponents
import ru.gardetra.sbis.disk.files_picker.source.store.FilesPickerDiskTabSourceMessage.OnCompanyDiskPermissionsChecked
import ru.gardetra.sbis.disk.files_picker.source.store.FilesPickerDiskTabSourceMessage.OnSelectedFilesChanged

/**
 * Исполнитель действий источника файлов вкладки диска.
 * @param recentComponent - список недавних файлов.
 * @param favoritesComponent - список избранного файлов.
 * @param myDiskComponent - список документов из диска "Мои документы"
 * @param companyDiskComponent - список документов из диска "Общие документы"
 * @param bufferComponent - список файлов из буфера
 * @param maxSelectionFiles - максимальное количество файлов, которое можно выбрать.
 */
internal class FilesPickerDiskTabSourceExecutor(
    private val recentComponent: DefAttachmentListComponent,
    private val favoritesComponent: DefAttachmentListComponent,
    private val myDiskComponent: DefAttachmentListComponent,
    private val companyDiskComponent: DefAttachmentListComponent,
    private val bufferComponent: BufferListComponent,
    private val maxSelectionFiles: Int
) : CoroutineExecutor<Unit,
    FilesPickerDiskTabSourceAction,
    FilesPickerDiskTabSourceState,
    FilesPickerDiskTabSourceMessage,
    Unit>() {

    override fun executeAction(
        action: FilesPickerDiskTabSourceAction,
        getState: () -> FilesPickerDiskTabSourceState
    ) {
        when (action) {
            SubscribeOnListComponents -> subscribeOnListComponents(getState)
            // This takes a snapshot of the selection at the moment the action runs. Later changes
            // are not restored by it.
            RestoreSelectedFiles -> restoreSelectedFiles(getState().selectedFiles)
        }
    }

    /**
     * Обработка изменения флажка на файле.
     * @param fileModel - модель файла.
     * @param isChecked - признак выбора файла в списке.
     * @param isBuffer - признак, является ли файл из буфера.
     * @param catalogCloudId - идентификатор каталога, из которого выбран файл.
     * @param updater - обработчик для дополнительных действий после изменения списка выбранных файлов.
     */
    private fun fileStateChanged(
        getState: () -> FilesPickerDiskTabSourceState,
        fileModel: AttachmentModel,
        isChecked: Boolean,
        isBuffer: Boolean,
        catalogCloudId: String? = null,
        updater: (FilesPickerDiskTabAttachment) -> Unit
    ) {
        inMain {
            // This is a copy of the current state's list. The state changes only through the
            // dispatched message.
            val selectedFiles = getState().selectedFiles.toMutableList()
            val file = FilesPickerDiskTabAttachment(fileModel, isBuffer, catalogCloudId)
            val isAdded = isAdded(selectedFiles, file)
            filesPickerLog(
                this,
                "fileStateChanged | isChecked $isChecked | isAdded $isAdded | file $file | selectedFiles $selectedFiles"
            )
            // Only a real change is dispatched. If the file's selection already matches isChecked,
            // the block returns without dispatch or updater, so clicks mirrored into other lists
            // are not dispatched again.
            when {
                isAdded && !isChecked -> removeFile(selectedFiles, file)
                !isAdded && isChecked -> selectedFiles.add(file)
                else -> return@inMain
            }
            // Dispatch runs before updater in one main-thread block, so the new list is already
            // in state when updater mirrors the click into the other lists, and any event they
            // report back takes the early return.
            dispatch(OnSelectedFilesChanged(selectedFiles))
            updater(file)
        }
    }

    /**
     * Проверяет выбран ли файл в списке.
     * @param list - список выбранных файлов.
     * @param file - выбранный файл.
     * @return result - признак наличия файла в списке выбранных файлов.
     */
    private fun isAdded(list: List<FilesPickerDiskTabAttachment>, file: FilesPickerDiskTabAttachment): Boolean {
        // Files are matched by `same` on the model only. The same file picked from the buffer and
        // from a disk list counts as one, whatever isBuffer and catalogCloudId say.
        val result = list.firstOrNull { it.model.same(file.model) }
        return result != null
    }

    /**
     * Удаляет файл из списка.
     * @param list - список выбранных файлов.
     * @param file - выбранный файл.
     */
    private fun removeFile(list: MutableList<FilesPickerDiskTabAttachment>, file: FilesPickerDiskTabAttachment) {
        val index = list.indexOfFirst { it.model.same(file.model) }
        // A file that is not in the list is ignored. Only the first match is removed.
        if (index == -1) return
        list.removeAt(index)
    }

    /**
     * Восстановление выбора файлов в списках вкладок по выбранным файлам.
     * @param selectedFiles - список модели выбранных файлов.
     */
    private fun restoreSelectedFiles(selectedFiles: List<FilesPickerDiskTabAttachment>) {
        // Every selected file is clicked in all five lists, the buffer included, because a file
        // may appear in any of them.
        selectedFiles.map { it.model }.forEach { selectedFile ->
            recentComponent.onAttachmentClick(selectedFile)
            favoritesComponent.onAttachmentClick(selectedFile)
            myDiskComponent.onAttachmentClick(selectedFile)
            companyDiskComponent.onAttachmentClick(selectedFile)
            bufferComponent.onAttachmentClick(selectedFile)
        }
    }

    /**
     * Метод подписки на списки файлов, выбранные в каждой вкладке.
     * @param getState - актуальное состояние.
     */
    private fun subscribeOnListComponents(getState: () -> FilesPickerDiskTabSourceState) {
        // Each list's updater replays the click in the four other lists but never its own, so one
        // file's check mark stays in step on every tab.
        recentComponent.setSelectMode(
            getState,
            isHierarchical = false,
            isFromBuffer = false,
            "recent"
        ) { selectedFile ->
            favoritesComponent.onAttachmentClick(selectedFile.model)
            myDiskComponent.onAttachmentClick(selectedFile.model)
            companyDiskComponent.onAttachmentClick(selectedFile.model)
            bufferComponent.onAttachmentClick(selectedFile.model)
        }
        favoritesComponent.setSelectMode(
            getState,
            isHierarchical = true,
            isFromBuffer = false,
            "favorites"
        ) { selectedFile ->
            recentComponent.onAttachmentClick(selectedFile.model)
            myDiskComponent.onAttachmentClick(selectedFile.model)
            companyDiskComponent.onAttachmentClick(selectedFile.model)
            bufferComponent.onAttachmentClick(selectedFile.model)
        }
        myDiskComponent.setSelectMode(
            getState,
            isHierarchical = true,
            isFromBuffer = false,
            "mydocs"
        ) { selectedFile ->
            recentComponent.onAttachmentClick(selectedFile.model)
            favoritesComponent.onAttachmentClick(selectedFile.model)
            companyDiskComponent.onAttachmentClick(selectedFile.model)
            bufferComponent.onAttachmentClick(selectedFile.model)
        }
        companyDiskComponent.setSelectMode(
            getState,
            isHierarchical = true,
            isFromBuffer = false,
            "commondocs"
        ) { selectedFile ->
            recentComponent.onAttachmentClick(selectedFile.model)
            favoritesComponent.onAttachmentClick(selectedFile.model)
            myDiskComponent.onAttachmentClick(selectedFile.model)
            bufferComponent.onAttachmentClick(selectedFile.model)
        }
        // No catalog id is passed, so buffer files carry a null catalogCloudId and isBuffer set to
        // true.
        bufferComponent.setSelectMode(
            getState,
            isHierarchical = false,
            isFromBuffer = true
        ) { selectedFile ->
            recentComponent.onAttachmentClick(selectedFile.model)
            favoritesComponent.onAttachmentClick(selectedFile.model)
            myDiskComponent.onAttachmentClick(selectedFile.model)
            companyDiskComponent.onAttachmentClick(selectedFile.model)
        }
        // Every emission of isAccessible is dispatched for as long as scope is active, not just
        // the first one.
        companyDiskComponent.isAccessible.onEach { isAllowed ->
            filesPickerLog(this, "companyDiskComponent.isAccessible $isAllowed")
            safeDispatch(OnCompanyDiskPermissionsChecked(isAllowed))
        }.launchIn(scope)
    }

    /**
     * Установка режима мультиселекта файлов для вкладки.
     * @param getState - актуальное состояние.
     * @param isHierarchical - признак иерархического списка.
     * @param isFromBuffer - признак того, что список содержит файлы из буфера.
     * @param catalogCloudId - идентификатор каталога списка.
     * @param updater - обработчик для дополнительных действий после изменения списка выбранных файлов.
     */
    private fun AttachmentListComponent<AttachmentModel, *>.setSelectMode(
        getState: () -> FilesPickerDiskTabSourceState,
        isHierarchical: Boolean,
        isFromBuffer: Boolean,
        catalogCloudId: String? = null,
        updater: (FilesPickerDiskTabAttachment) -> Unit
    ) {
        // Every list gets the same maxSelectionFiles. The selection handler may be invoked off the
        // main thread, and all state changes are made in inMain.
        activateMode(AttachmentListSelectFilesModeConfig(
            maxSelectionFiles = maxSelectionFiles,
            isHierarchical = isHierarchical,
            handler =
            AttachmentListSelectFilesModeConfig.Handler.Applied { _, fileModel, isChecked ->
                fileStateChanged(getState, fileModel, isChecked, isFromBuffer, catalogCloudId, updater)
            }
        ))
    }

    /**
     * Отправка сообщения [message] в главном потоке.
     * @param message - сообщение, которое будет отправлено в главном потоке.
     */
    private fun safeDispatch(message: FilesPickerDiskTabSourceMessage) = inMain { dispatch(message) }

    /**
     * Выполнение [block] в главном потоке.
     */
    private fun inMain(block: () -> Unit) {
        // The block always runs later in a new coroutine, even when this is called from the main
        // thread, so dispatch is never synchronous with the caller.
        scope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * Фабрика для создания нового экземпляра [FilesPickerDiskTabSourceExecutor].
     */
    internal interface Factory : () -> FilesPickerDiskTabSourceExecutor
}

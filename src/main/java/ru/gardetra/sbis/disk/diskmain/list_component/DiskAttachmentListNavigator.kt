package ru.gardetra.sbis.disk.diskmain.list_component

import dagger.Reusable
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentNavigator
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParamsEditor
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator.Intent.Back
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator.Intent.Open

/**
 * Кастомная логика для работы с навигацией из стора диска.
 * @param navigator навигатор списка диска.
 * @param hasPrevious имеется ли предыдущий фрагмент в стеке.
 * @param paramsEditor редактор параметров.
 */
internal class DiskAttachmentListNavigator @AssistedInject constructor(
    @Assisted private val navigator: DiskListNavigator,
    @Assisted private val hasPrevious: Boolean,
    private val paramsEditor: DiskListParamsEditor,
) : AttachmentListComponentNavigator<DiskListParams> {

    /**
     * Back is sent and true returned only when a previous fragment is in the stack. Otherwise
     * nothing is sent and false reports that back was not handled.
     */
    override fun back(currentParams: DiskListParams): Boolean =
        if (hasPrevious) {
            navigator.accept(Back(currentParams))
            true
        } else {
          false
        }

    override fun openFolder(folder: AttachmentListFolder, currentParams: DiskListParams) {
        // Launched in the navigator's scope, so openFolder returns before Open is sent. If that
        // scope is cancelled first, the folder is not opened.
        navigator.scope.launch {
            // The new params come from the editor applied to the current ones, so Open carries
            // currentParams changed for the chosen folder.
            navigator.accept(Open(paramsEditor.onFolderChanged(
                currentParams = currentParams,
                newFolder = folder
            )))
        }
    }

    /**
     * Фабрика для создания [DiskAttachmentListNavigator].
     * @param navigator навигатор списка диска.
     * @param hasPrevious имеется ли предыдущий фрагмент в стеке.
     */
    @Reusable
    @AssistedFactory
    interface Factory {

        /**
         * Only navigator and hasPrevious are given per call. The params editor is injected.
         */
        fun create(
            navigator: DiskListNavigator,
            hasPrevious: Boolean
        ): DiskAttachmentListNavigator
    }
}

/*
 * Handles folder navigation for an attachment list. Each move asks the editor for new params
 * inside a coroutine on the owned scope, then passes the result to onNavigate. back declines by
 * returning false when the params have no folder or the folder is the initial one, so the caller
 * can handle back itself. Otherwise it moves to the parent folder. close cancels the scope, so
 * navigations that are still pending are dropped.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import java.io.Closeable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentNavigator
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParamsEditor

/**
 * Реализация [AttachmentListComponentNavigator] по умолчанию
 * Позволяет обрабатывать навигацию по папкам на основе данных из [AttachmentListParams.folder]
 *
 * @param paramsEditor редактор параметров, используемый для выполнения навигации по папкам
 * @param onNavigate обработчик навигации, получающий новые параметры
 */
internal class DefaultAttachmentListComponentNavigator<PARAMS : AttachmentListParams>(
    private val paramsEditor: AttachmentListParamsEditor<PARAMS>,
    private val onNavigate: (newParams: PARAMS) -> Unit,
    private val scope: CoroutineScope = MainScope()
) : AttachmentListComponentNavigator<PARAMS>, Closeable {

    override fun back(currentParams: PARAMS): Boolean {
        val folder = currentParams.folder ?: return false
        if (folder.isInitial) return false
        // The method returns before the edit runs, so true only means that navigation has started
        // and onNavigate will be called later.
        scope.launch {
            onNavigate(paramsEditor.editParams(currentParams, folder.parent))
        }
        return true
    }

    override fun close() {
        // After cancellation, coroutines launched on this scope do not run their body, so back and
        // openFolder calls after close have no effect.
        scope.cancel()
    }

    override fun openFolder(folder: AttachmentListFolder, currentParams: PARAMS) {
        scope.launch {
            onNavigate(paramsEditor.editParams(currentParams, folder))
        }
    }
}

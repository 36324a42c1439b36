/*
 * Passes a download state change to the download helper inside a launched store job and turns the
 * helper's result into a UI label: success carries a message and error carries the exception.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.my_documents.data.export.DownloadResult
import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Интент обработки изменения состояния скачивания документов.
 */
internal data class HandleDownloadStateChange(val downloadState: DownloadState) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State,
    ) {
        runtime.launch {
            when (val result = dependencies.downloadDocumentsHelper.handleDownloadDocumentsStateChange(downloadState)) {
                is DownloadResult.Success -> runtime.label(Label.Success(result.message))
                is DownloadResult.Error -> runtime.label(Label.Error(error = result.exception))
                // A NotHandled result emits nothing, so only Success and Error results from the
                // helper ever reach the UI as labels.
                DownloadResult.NotHandled -> Unit
            }
        }
    }
}

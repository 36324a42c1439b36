/*
 * Runs document export with the given options in a launched store job, surrounds it with show and
 * hide progress labels, and then turns the interactor's string result into a download request sent
 * as a DownloadDocuments label.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.my_documents.ui.export.ExportOptions
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Интент подготовки документов к экспорту.
 *
 * @property exportOptions настройки экспорта.
 */
internal data class ExportDocuments(val exportOptions: ExportOptions) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State,
    ) {
        runtime.launch {
            runtime.label(Label.ShowExportProgress)
            val exportResult: String = try {
                dependencies.exportDocumentsInteractor.exportDocuments(exportOptions)
            } catch (t: Throwable) {
                // On failure the progress is hidden before the throwable is rethrown, so
                // ShowExportProgress is always followed by HideExportProgress and no download
                // label is sent.
                runtime.label(Label.HideExportProgress)
                throw t
            }
            runtime.label(Label.HideExportProgress)
            val downloadRequest = dependencies.downloadDocumentsHelper.createDownloadRequest(exportResult)
            runtime.label(Label.DownloadDocuments(downloadRequest))
        }
    }
}

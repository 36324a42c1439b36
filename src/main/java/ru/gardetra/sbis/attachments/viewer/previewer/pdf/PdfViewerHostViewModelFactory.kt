/*
 * Creates the PDF viewer host view model from the given loading manager and starting arguments,
 * whatever class is requested.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.pdf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.viewer.previewer.PdfViewerHostArgs

internal class PdfViewerHostViewModelFactory(
    private val loadingManager: AttachmentsLoadingManager,
    private val initialArgs: PdfViewerHostArgs.PdfDocArgs,
) : ViewModelProvider.Factory {

    /**
     * Asking for any other class is not detected here and fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PdfViewerHostViewModel(loadingManager, initialArgs) as T
}

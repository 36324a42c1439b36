/*
 * Supplies ViewModelProvider with a SabyDocViewerViewModel built from the injected arguments and
 * dependencies.
 */
package ru.gardetra.sbis.sabydoc_viewer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.sabydoc_viewer.converter.SabyDocViewerConverter
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs

/**
 * Фабрика для создания [SabyDocViewerViewModel].
 */
internal class SabyDocViewerViewModelFactory @Inject constructor(
    private val args: SabyDocViewerArgs,
    private val converter: SabyDocViewerConverter,
    private val fileUriUtil: FileUriUtil,
    private val attachmentsLoadingManager: AttachmentsLoadingManager,
) : ViewModelProvider.Factory {

    /**
     * The requested class is ignored and the cast is unchecked, so a request for any other class
     * is not rejected here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SabyDocViewerViewModel(
            args,
            converter,
            fileUriUtil,
            attachmentsLoadingManager
        ) as T
    }
}

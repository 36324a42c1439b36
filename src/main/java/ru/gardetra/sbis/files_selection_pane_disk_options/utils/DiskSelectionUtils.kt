package ru.gardetra.sbis.files_selection_pane_disk_options.utils

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.params.DiskTabsBuilder
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.files_selection_pane_decl.data.ActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.DefaultActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.files_selection_pane_disk_options.FilesSelectionPaneDiskOptionsPlugin

/** Ключ результата экрана Диска с выбранными документами. */
private const val SELECT_DOCUMENT_ACTIVITY_RESULT = "select_document_activity_result"

/**
 * Лаунчер экрана Диска в режиме выбора документов на вкладках [tabs].
 *
 * @param currentItems уже выбранные файлы: документы Диска среди них передаются как уже прикреплённые.
 * @param requestCode сколько файлов ещё можно выбрать.
 */
internal fun createDiskActivityLauncher(
    context: Context,
    currentItems: List<SbisFile>,
    requestCode: Int,
    tabs: DiskTabsBuilder.() -> Any
): ActivityLauncher {
    val params = MediaAttachmentsParams(
        maxAttachFiles = requestCode,
        addedAttachments = currentItems.filterIsInstance<SbisDiskFile>().map { it.fileParams }
    )
    val diskParams = FilesSelectionPaneDiskOptionsPlugin.diskParamsBuilderFactory.get()
        .newDiskParamsBuilder()
        .activeTabs(tabs)
        .selectDocumentsMode(params)
    return DefaultActivityLauncher(
        FilesSelectionPaneDiskOptionsPlugin.diskActivityIntentFactory.get().createDiskActivityIntent(context, diskParams)
    )
}

/** Документы, выбранные на экране Диска, или null, если результат их не содержит. */
internal fun Intent.getSelectedDiskDocuments(): List<SbisFile>? =
    getParcelableExtra<SelectedDiskDocuments>(SELECT_DOCUMENT_ACTIVITY_RESULT)?.documents?.map { SbisDiskFile(it) }

package ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.mode.DocListViewerMode

/**
 * Режим отображения документов при выборе документов для прикрепления.
 *
 * @property attachmentsParams Параметры прикрепления документов.
 *
 * @see [MediaAttachmentsParams]
 *
 */
@Parcelize
internal data class SelectDocumentsMode(
    val attachmentsParams: MediaAttachmentsParams,
) : DocListViewerMode

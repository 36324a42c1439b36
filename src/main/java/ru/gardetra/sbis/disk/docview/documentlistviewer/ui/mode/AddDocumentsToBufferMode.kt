package ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.mode.DocListViewerMode

/**
 * Режим добавления документов в буфер.
 */
@Parcelize
internal class AddDocumentsToBufferMode : DocListViewerMode

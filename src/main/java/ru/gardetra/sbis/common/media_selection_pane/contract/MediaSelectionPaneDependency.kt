package ru.gardetra.sbis.common.media_selection_pane.contract

import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider

/**
 * Внешние зависимости панели выбора медиаконтента.
 */
interface MediaSelectionPaneDependency {

    /** Поставщик документов буфера, null - буфер недоступен. */
    val bufferDocumentsProvider: BufferDocumentsProvider?
}

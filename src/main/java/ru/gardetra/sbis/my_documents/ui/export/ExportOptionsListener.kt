package ru.gardetra.sbis.my_documents.ui.export

/**
 * Получатель параметров запроса списка документов.
 *
 */
interface ExportOptionsListener {
    /**
     * ExportOptionsFragment delivers to the nearest ancestor fragment that implements this, and
     * throws if none does.
     */
    fun applyExportOptions(options: ExportOptions)
}

package ru.gardetra.sbis.my_documents.ui.export

/**
 * Прервать запрос списка документов. Например, при нажатии на отмену в диалоге выгрузки документов.
 *
 */
interface CancelExportListener {
    /**
     * Called by ExportProgressFragment when its cancel button is pressed, before that dialog
     * closes.
     */
    fun cancelDocumentsExporting()
}

package ru.gardetra.sbis.edo_decl.passage.mass_passage

/**
 * Поставщик уведомления об итоге массового перехода.
 */
interface MassPassagesResultPopupConfigProvider {

    /** Уведомление об итоге; null - не показывать. */
    suspend fun getResultPopupConfig(
        totalDocsCount: Int,
        successProcessedDocsCount: Int,
        failedProcessedDocsCount: Int?
    ): MassPassagesResultPopupConfig?
}

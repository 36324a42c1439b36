package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер фрагментов для работы с отчётностью.
 * В особенности с отчётами.
 */
interface ReportingReportActionProvider : Feature {

    /**
     * Создаёт фрагмент для работы с отчётом.
     * @param documentId идентификатор документа, с которым проводится работа
     * @param contentType тип контента каталога
     * @param subDocumentId идентификатор подтверждения отчёта
     * @param documentLink ссылка на документ
     * @return фрагмент для работы с отчётом
     */
    fun getReportActionFragment(
        documentId: String,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?,
        swipeBackEnabled: Boolean = false
    ): Fragment

    /**
     * Создаёт интент для работы с отчётом.
     * @param documentId идентификатор документа, с которым проводится работа
     * @param contentType тип контента каталога
     * @param subDocumentId идентификатор подтверждения отчёта
     * @param documentLink ссылка на документ
     * @return интент для работы с отчётом
     */
    fun getReportActionIntent(
        documentId: String,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?
    ): Intent
}

package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер для работы с запросами: ознакомление, подтверждение
 */
interface ReportingRequirementActionProvider : Feature {
    /**
     * Создаёт фрагмент для работы с запросом.
     * @param documentId идентификатор документа, с которым проводится работа
     * @param notificationUuid идентификатор уведомления
     * @param confirmed признак подтверждения
     * @param contentType тип контента каталога
     * @param subDocumentId идентификатор подтверждения отчёта
     * @param documentLink ссылка на документ
     * @param documentUuid uuid документа
     * @param companyName название организации
     * @return фрагмент для работы с отчётом
     */
    fun getRequirementActionFragment(
        documentId: String,
        notificationUuid: NotificationUUID?,
        confirmed: Boolean,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?,
        documentUuid: String?,
        companyName: String?,
        swipeBackEnabled: Boolean = false
    ): Fragment

    /**
     * Создаёт интент для работы с запросом.
     * @param documentId идентификатор документа, с которым проводится работа
     * @param notificationUuid идентификатор уведомления
     * @param confirmed признак подтверждения
     * @param contentType тип контента каталога
     * @param subDocumentId идентификатор подтверждения отчёта
     * @param documentLink ссылка на документ
     * @param documentUuid uuid документа
     * @param companyName название организации
     * @return интент для работы с отчётом
     */
    fun getRequirementActionIntent(
        documentId: String,
        notificationUuid: NotificationUUID?,
        confirmed: Boolean,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?,
        documentUuid: String?,
        companyName: String?
    ): Intent
}

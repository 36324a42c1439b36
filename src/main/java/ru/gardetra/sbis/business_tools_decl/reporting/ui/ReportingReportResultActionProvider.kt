package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер фрагментов для ознакомления с результатом проверки отчета
 */
interface ReportingReportResultActionProvider : Feature {
    /**
     * Создаёт фрагмент для работы с отчётом.
     * @param documentUUID идентификатор документа, с которым проводится работа
     * @param notificationUuid идентификатор уведомления
     * @return фрагмент для работы с отчётом
     */
    fun getReportActionFragment(
        documentUUID: String,
        notificationUuid: NotificationUUID,
        swipeBackEnabled: Boolean = false
    ): Fragment

    /**
     * Создаёт интент для работы с отчётом.
     * @param documentUUID идентификатор документа, с которым проводится работа
     * @param notificationUuid идентификатор уведомления
     * @return интент для работы с отчётом
     */
    fun getReportActionIntent(
        documentUUID: String,
        notificationUuid: NotificationUUID
    ): Intent
}

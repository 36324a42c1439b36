package ru.gardetra.sbis.communicator.crm.conversation.contract

import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil

/**
 * Зависимости модуля CRM-диалога.
 */
interface CRMConversationDependency {

    /** Поставщик [AnalyticsUtil]; null, если аналитика не подключена. */
    val analyticsUtilProvider: AnalyticsUtil.Provider?
}

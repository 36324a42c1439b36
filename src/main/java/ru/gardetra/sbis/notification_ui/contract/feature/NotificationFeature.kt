package ru.gardetra.sbis.notification_ui.contract.feature

import ru.gardetra.sbis.info_decl.notification.ContractorCardProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcherProvider
import ru.gardetra.sbis.info_decl.notification.NotificationFilterStrategyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentProvider
import ru.gardetra.sbis.info_decl.notification.ProblemEmployeeCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.TaxesPenaltiesCardProvider
import ru.gardetra.sbis.info_decl.notification.TenderCardProvider
import ru.gardetra.sbis.info_decl.notification.priority.PriorityNotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider
import ru.gardetra.sbis.notification_api.action.NotificationHandlersProvider

/**
 * Интерфейс для доступа к фичам модуля уведомлений.
 */
internal interface NotificationFeature :
    NotificationListFragmentProvider,
    NotificationCardActivityProvider,
    PriorityNotificationCardActivityProvider,
    ContractorCardProvider,
    TenderCardProvider,
    ProblemEmployeeCardActivityProvider,
    TaxesPenaltiesCardProvider,
    NotificationEventReadDispatcherProvider,
    NotificationListViewProvider,
    NotificationFilterStrategyProvider,
    NotificationHandlersProvider

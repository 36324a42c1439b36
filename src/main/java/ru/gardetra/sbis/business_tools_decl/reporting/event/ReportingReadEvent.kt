package ru.gardetra.sbis.business_tools_decl.reporting.event

import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Событие просмотра уведомления отчетности.
 *
 * @property notificationUuid идентификатор уведомления
 */
data class ReportingReadEvent(val notificationUuid: NotificationUUID?)

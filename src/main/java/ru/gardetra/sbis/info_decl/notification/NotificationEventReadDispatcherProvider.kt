/*
 * Feature handing out the dispatcher to which callers report read notifications via postEvent.
 */
package ru.gardetra.sbis.info_decl.notification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик [NotificationEventReadDispatcher].
 */
interface NotificationEventReadDispatcherProvider : Feature {

    fun getNotificationEventReadDispatcher(): NotificationEventReadDispatcher
}

/*
 * Declares a runtime-retained javax.inject scope annotation for notification-list bindings.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationListScope

/*
 * Dagger scope for bindings that live once per NotifyIntervalSettingsComponent instance.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NotifyIntervalSettingsScope

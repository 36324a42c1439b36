/*
 * Lists what the notification settings plugin needs: login, the push center and an optional
 * stabilization feature.
 */
package ru.gardetra.sbis.notification_settings.contract

import ru.gardetra.sbis.pushnotification.StabilizationFeature
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости плагина настроек уведомлений.
 */
interface NotificationSettingsDependency {
    val loginInterface: LoginInterface
    val pushCenter: PushCenter
    /**
     * Nullable, so callers must handle its absence.
     */
    val stabilizationFeature: StabilizationFeature?
}

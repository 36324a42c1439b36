package ru.gardetra.sbis.pushnotification.service

import android.app.Activity

/**
 * Проверка доступности служб доставки push-уведомлений.
 * Сборка получает push-сообщения без сторонних служб, поэтому они всегда доступны и сообщать не о чем.
 */
class PushServicesAvailabilityService {

    /**
     * Показать диалог о недоступности служб, если они недоступны.
     */
    fun showServicesUnavailableDialog(activity: Activity) = Unit
}

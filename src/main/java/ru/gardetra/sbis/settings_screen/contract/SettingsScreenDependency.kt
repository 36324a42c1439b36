package ru.gardetra.sbis.settings_screen.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Зависимости экрана настроек, которые предоставляет приложение.
 */
interface SettingsScreenDependency : Feature {

    /**
     * Связать сессию с данными отсканированного QR-кода.
     */
    fun connectQrToSession(qrData: String): Completable

    /**
     * Источник состояния включения уведомлений.
     */
    fun getNotificationEnabledStateDataSource(): NotificationEnabledStateDataSource

    /**
     * Интент экрана настроек уведомлений.
     */
    fun getNotificationSettingsActivityIntent(context: Context): Intent

    /**
     * Фрагмент настроек уведомлений.
     */
    fun getNotificationSettingsFragment(isSplitScreenSupported: Boolean): Fragment

    /**
     * Выйти из текущей учётной записи.
     */
    fun logout(context: Context)
}

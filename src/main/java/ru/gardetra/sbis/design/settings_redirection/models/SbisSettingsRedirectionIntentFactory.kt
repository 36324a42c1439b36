package ru.gardetra.sbis.design.settings_redirection.models

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings
import kotlinx.parcelize.Parcelize

/**
 * Фабрика интента перехода в системные настройки по нажатию на кнопку "В настройки".
 */
interface SbisSettingsRedirectionIntentFactory : Parcelable {

    /**
     * Создать интент, null - кнопка только уведомляет слушателя.
     */
    fun create(context: Context): Intent?

    /** Без перехода в настройки. */
    @Parcelize
    object None : SbisSettingsRedirectionIntentFactory {
        override fun create(context: Context): Intent? = null
    }

    /** Переход в системные настройки приложения. */
    @Parcelize
    object AppDefaultSettings : SbisSettingsRedirectionIntentFactory {
        override fun create(context: Context): Intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

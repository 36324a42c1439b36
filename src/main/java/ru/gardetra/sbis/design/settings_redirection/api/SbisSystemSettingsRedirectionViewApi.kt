package ru.gardetra.sbis.design.settings_redirection.api

import android.view.View
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel

/**
 * API компонента перехода в системные настройки.
 */
interface SbisSystemSettingsRedirectionViewApi {

    /** Установить содержимое компонента. */
    fun setModel(model: SbisSystemSettingsRedirectionModel)

    /** Установить слушатель нажатия на кнопку перехода в настройки. */
    fun setOnAcceptClickListener(listener: View.OnClickListener?)

    /** Установить слушатель нажатия на кнопку отмены. */
    fun setOnCancelClickListener(listener: View.OnClickListener?)
}

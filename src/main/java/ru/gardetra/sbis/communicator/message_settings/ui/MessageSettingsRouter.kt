/*
 * Navigation actions that the controller triggers in response to store labels.
 */
package ru.gardetra.sbis.communicator.message_settings.ui

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/** Навигация экрана настроек сообщений. */
interface MessageSettingsRouter : Router<Fragment> {

    fun navigateBack()

    fun showError(message: String)

    /**
     * Receives the anchor view from the OpenNobodyInfoBox label.
     */
    fun showInfoBox(anchor: View)
}

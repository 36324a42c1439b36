/*
 * Defines the view contract for the proxy setup screen under MVIKotlin. The view renders a Model
 * with four text field values, the connect button state, an editability flag and a string resource
 * for the button title. It publishes Events for text edits and button clicks.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.ui

import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Интерфейс вью для экрана настройки proxy.
 */
internal interface ProxySetupView : MviView<ProxySetupView.Model, ProxySetupView.Event> {

    /**
     * Модель
     */
    data class Model(
        val address: String,
        val port: String,
        val login: String,
        val password: String,
        val connectButtonState: SbisButtonState,
        val areFieldsEditable: Boolean,
        @get:StringRes val buttonTitleRes: Int
    )

    /**
     * События с UI
     */
    sealed interface Event {
        /**
         * Each text-change event carries a String, so the port travels as raw text, just as
         * Model.port does.
         */
        data class OnAddressChanged(val value: String) : Event
        data class OnPortChanged(val value: String) : Event
        data class OnLoginChanged(val value: String) : Event
        data class OnPasswordChanged(val value: String) : Event
        /**
         * Click events hold no data, so each is a single data object.
         */
        data object OnBackClicked : Event
        data object OnConnectClicked : Event
        data object OnQrClicked : Event
    }
}

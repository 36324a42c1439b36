/*
 * Declares the MVI contract for the main notification-settings section. The model is only the list
 * of adapter items to render, and the events report taps on the interval and video-call rows and
 * changes to the toggles.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

internal interface NotificationSettingsMainSectionView :
    MviView<NotificationSettingsMainSectionView.Model, NotificationSettingsMainSectionView.Event> {

    data class Model(
        val itemList: List<UniversalBindingItem>,
    )

    sealed interface Event {
        data class NotifyIntervalClicked(val anchorViewTag: String) : Event
        data class VideoCallClicked(val anchorViewTag: String) : Event
        data class VideoCallToggleClicked(val isEnabled: Boolean) : Event
        data class GroupToggleClicked(val isEnabled: Boolean) : Event
        /**
         * Carries no flag, so the toggle's new state is not passed on.
         */
        data object StableToggleClicked : Event
    }
}

/*
 * Declares the MVI contract for the notification-type section: the Model the view renders and the
 * Events it sends back, bound as the MviView type parameters.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionView.Event
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionView.Model
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

internal interface NotificationSettingsTypeSectionView : MviView<Model, Event> {

    sealed interface Event {

        data object OnRenderChanged : Event

        /**
         * Carries the type's UUID and the requested enabled state, so the receiver needs nothing
         * else from the list item.
         */
        data class TypeToggleClicked(
            val notificationType: UUID,
            val isEnabled: Boolean
        ) : Event

        /**
         * Carries the full NotificationTypeData built from the clicked row, not just its id.
         */
        data class TypeClicked(val typeData: NotificationTypeData) : Event
    }

    /**
     * emptyData is nullable, while dataChangeEvent always carries a list change.
     */
    data class Model(
        val dataLoaded: Boolean,
        val dataChangeEvent: DataChange<UniversalBindingItem>,
        val emptyData: StubViewContent?,
        val needNotifyDataChanges: Boolean
    )
}

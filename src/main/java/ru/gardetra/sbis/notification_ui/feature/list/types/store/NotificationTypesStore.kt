/*
 * Store contract for the notification types screen: it takes Intent, keeps State with a set of
 * type ids and a nullable on/off flag, and emits labels typed as Any.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view.NotificationTypesView

internal interface NotificationTypesStore : Store<Intent, NotificationTypesStore.State, Any> {

    data class State(
        val types: Set<Long> = emptySet(),
        val isOn: Boolean? = null,
    ) {
        fun toModel() = NotificationTypesView.Model(isOn)
    }
}

/*
 * Declares the MVI view for the notification types screen, which renders Model and emits Intent.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.notification_ui.feature.list.types.store.Intent

internal interface NotificationTypesView : MviView<NotificationTypesView.Model, Intent> {

    /** Model notification types view. */
    data class Model(val isOn: Boolean?)

    /**
     * Builds the view from the fragment's view.
     */
    interface Factory : (View) -> NotificationTypesView
}

/*
 * Turns changes of needShowWaitingDialog into ChangeWaitingDialogVisibility intents, skipping
 * renders where the flag is unchanged.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListView.Model
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.Intent

/**
 * Рендерер для реакции на изменение показа диалога ожидания.
 */
internal class WaitingDialogRenderer(
    private val eventDispatcher: ViewEventsDispatcher<Model, Intent>
) : ViewRenderer<Model> {

    /** Предыдущее состояние */
    private var oldValue: Boolean? = null

    override fun render(model: Model) {
        model as Model
        val isVisible = model.needShowWaitingDialog
        val listener = oldValue
        oldValue = isVisible

        // oldValue is null only before the first render, so the first model always dispatches,
        // even when it is false. After that, dispatch happens only when the flag flips.
        if (listener != null && isVisible == listener) return

        eventDispatcher.dispatch(Intent.ChangeWaitingDialogVisibility(isVisible))
    }
}

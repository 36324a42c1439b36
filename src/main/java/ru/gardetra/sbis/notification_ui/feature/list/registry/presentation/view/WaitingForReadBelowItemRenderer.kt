/*
 * Asks the list view to find its first visible item whenever the model's isWaitingForReadBelowItem
 * flag becomes true.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListView.Model
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.Intent
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView

/**
 * Рендерер для реакции на просмотра уведомления пользователем.
 */
internal class WaitingForReadBelowItemRenderer(
    private val listView: NewNotificationListView,
    private val eventDispatcher: ViewEventsDispatcher<Model, Intent>
) : ViewRenderer<Model> {

    /** Предыдущее состояние */
    private var oldValue: Boolean? = null

    override fun render(model: Model) {
        model as Model
        val isCurrentItemRead = model.isWaitingForReadBelowItem
        val listener = oldValue
        // The value is recorded before the comparison, so a true-to-false change is remembered
        // even though it triggers nothing.
        oldValue = isCurrentItemRead

        // Repeated equal values are skipped. On the first render oldValue is null, so the check
        // always passes then.
        if (listener != null && isCurrentItemRead == listener) return

        // Only the first true, or a false-to-true transition, calls findFirstVisibleListItem with
        // the dispatcher. For example, false, true, true makes exactly one call.
        if (isCurrentItemRead) {
            listView.findFirstVisibleListItem(eventDispatcher)
        }
    }
}

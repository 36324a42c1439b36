/*
 * Updates the filter button icon only when the model's filter differs from the value seen on the
 * previous render.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListView.Model

/**
 * Рендерер для реакции на изменение фильтра.
 * @param navigationView view topNavigationBar
 */
internal class FilterRenderer(
    private val navigationView: SbisTopNavigationView
) : ViewRenderer<Model> {

    /** Предыдущее состояние */
    private var oldValue: NotificationFilterType? = null

    override fun render(model: Model) {
        model as Model
        val newFilter = model.filter
        val listener = oldValue
        // The new value is stored before the check, so the next render compares against this one.
        oldValue = newFilter

        // A null previous value never skips. For example, filter null followed by null updates the
        // icon both times, while UNREAD_ONLY followed by UNREAD_ONLY updates only once.
        if (listener != null && newFilter == listener) return

        navigationView.updateSelectedFilterType(newFilter)
    }
}

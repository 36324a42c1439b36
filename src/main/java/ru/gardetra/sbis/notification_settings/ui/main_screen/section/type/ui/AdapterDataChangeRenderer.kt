/*
 * Applies each new data change from the model to the section adapter, then dispatches
 * OnRenderChanged. On each render the data change and the notify flag are paired and compared with
 * the pair from the previous render. An unchanged pair is skipped, so the adapter is updated only
 * on the first render or when either part differs.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.NotificationSettingsTypeSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.toAction
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.ViewEventsDispatcher

/**
 * Рендер событий изменения данных адаптера.
 *
 * @param adapter    адаптер с блоками настроек уведомлений для типа разделов.
 * @param dispatcher диспетчер событий для разделов.
 */
internal class AdapterDataChangeRenderer(
    private val adapter: NotificationSettingsTypeSectionAdapter,
    private val dispatcher: ViewEventsDispatcher<
            NotificationSettingsTypeSectionView.Model,
            NotificationSettingsTypeSectionView.Event
            >
) : ViewRenderer<NotificationSettingsTypeSectionView.Model> {
    /**
     * Pair from the last render. It stays null until the first render, so the first model is
     * always applied.
     */
    private var oldValue: Pair<DataChange<UniversalBindingItem>, Boolean>? =
        null

    override fun render(model: NotificationSettingsTypeSectionView.Model) {
        val value: Pair<DataChange<UniversalBindingItem>, Boolean> =
            model.dataChangeEvent to model.needNotifyDataChanges
        val old = oldValue
        oldValue = value
        // Both parts are compared. For example, the same change whose flag moves from false to
        // true is applied again.
        if (old != null &&
            value.first == old.first &&
            value.second == old.second
        ) return
        val (change, notify) = value
        change.toAction().applyTo(
            adapter = adapter,
            needNotifyDataChanges = notify
        )
        // Dispatched only after applyTo returns, so anything handling the event sees an adapter
        // that is already updated.
        dispatcher.dispatch(NotificationSettingsTypeSectionView.Event.OnRenderChanged)
    }
}

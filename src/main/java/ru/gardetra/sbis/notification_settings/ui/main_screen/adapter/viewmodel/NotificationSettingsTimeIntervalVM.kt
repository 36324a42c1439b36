/*
 * Binds a notification interval item to its layout. The item's id comes from its action's
 * actionId, and the item exposes itself under a single binding variable.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.BR

/**
 * Визуальная модель пункта интервала уведомлений с заголовком [title].
 */
class NotificationSettingsTimeIntervalVM(
    val title: String,
    val action: NotificationSettingsNotifyIntervalAction
) : UniversalBindingItem(action.actionId) {

    /**
     * Capacity 1 matches the one variable stored below.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NotificationSettingsTimeIntervalVM, this@NotificationSettingsTimeIntervalVM)
        }

    /**
     * The adapter uses this view type to pick the time interval layout for the item.
     */
    override fun getViewType(): Int = NotificationSettingsViewType.VIEW_TYPE_TIME_INTERVAL
}

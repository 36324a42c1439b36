/*
 * Base for adapter update actions: applyTo replaces the adapter content with a mutable copy of the
 * event's full item list, then sends the subclass's per-item notifications only when no diff is
 * requested.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange

/**
 * Реализация действий для обновления адаптера.
 */
internal sealed class DataChangeAction(private val event: DataChange<UniversalBindingItem>) {

    open val forceDiffUtil = false

    fun applyTo(adapter: NotificationSettingsTypeSectionAdapter, needNotifyDataChanges: Boolean) {
        @Suppress("ConvertTwoComparisonsToRangeCheck")
        val needDiffUtil = forceDiffUtil || needNotifyDataChanges
        adapter.setContent(event.allItems.toMutableList(), needDiffUtil)
        if (!needDiffUtil) {
            notifyAdapter(adapter)
        }
    }

    open fun notifyAdapter(adapter: NotificationSettingsTypeSectionAdapter) {
        // ничего не делаем по умолчанию
    }
}

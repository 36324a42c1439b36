/*
 * Single-method factory through which each card supplies its own list adapter, built around the
 * handler that receives button clicks.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler

internal fun interface AdapterFactory {

    /**
     * BaseCardViewImpl calls this once, while it is being constructed.
     */
    fun getAdapter(
        buttonActionHandler: NotificationActionHandler,
    ): UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>
}

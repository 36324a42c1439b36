/*
 * Builds view holders for the notification card list. One fixed view type inflates the
 * open-outside layout directly, and every other type is delegated to NotificationViewHolderFactory
 * and then limited to maxLines. Both branches pass buttonActionHandler for button clicks and have
 * their margins removed. If the factory cannot build a type, holder creation fails.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.presentation

import android.view.ViewGroup
import androidx.annotation.IntRange
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.view_ext.UiUtils
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationViewHolder
import ru.gardetra.sbis.notification_ui.feature.common.NotificationViewHolderFactory

/**
 *
 * @param buttonActionHandler обработчик действий на кнопках
 * @param maxLines максимальное количество строк
 *
 */
internal class NotificationCardAdapter(
    private val buttonActionHandler: NotificationActionHandler,
    @IntRange(from = 1) private val maxLines: Int,
) :
    UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {
    private val viewHolderFactory = NotificationViewHolderFactory()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): UniversalViewHolder<UniversalBindingItem> {
        val viewHolder = when (viewType) {
            // элемент открытия во внешнем источнике
            2147138322 -> NotificationViewHolder(
                createBinding(R.layout.notification_ui_card_open_outside_item, parent),
                null,
                buttonActionHandler,
            )
            else -> viewHolderFactory
                .createViewHolder(
                    parent,
                    viewType,
                    null,
                    actionHandler = buttonActionHandler,
                )?.apply {
                    // Only factory-built holders get the maxLines limit; the fixed open-outside
                    // holder keeps its layout's own line settings, while margin removal after the
                    // when covers both.
                    UiUtils.setMaxLinesConstraints(
                        itemView,
                        true,
                        maxLines,
                    )
                }
        }?.also { UiUtils.removeMargins(it.itemView) }
        // Null here means the factory returned no holder for viewType; checkNotNull then throws
        // IllegalStateException with "Holder is null!" instead of handing RecyclerView a null.
        return checkNotNull(viewHolder) {
            "Holder is null!"
        }
    }
}

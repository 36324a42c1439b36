/*
 * Builds view holders for the rows of a penalty or write-off notification, choosing a layout by
 * the integer view type each item reports. Types 0, 1 and 2 match the getViewType values of the
 * main content, details and name-value view models. One further type creates a
 * NotificationViewHolder that is handed this adapter's buttonActionHandler. Every row is inflated
 * through createBinding into the parent group.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties.adapter

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view_ext.setTopMargin
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder

/**
 * Адаптер для отображения списка штрафов в уведомлении о самом штрафе или списании.
 *
 * @param buttonActionHandler экшн обработчик нажатия кнопок
 *
 */
class TaxesPenaltiesAdapter(
    private val buttonActionHandler: NotificationButtonActionHandler,
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {
    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int,
    ): UniversalViewHolder<UniversalBindingItem> {
        // The holder is built once per view type here. Per-item data is not touched at this point.
        val holder = when (viewType) {
            // TaxesPenaltiesMainContentVM.getViewType returns 0.
            0 -> {
                UniversalViewHolder<UniversalBindingItem>(
                    createBinding(
                        R.layout.notification_taxes_penalties_main_content_item, group
                    )
                )
            }
            // TaxesPenaltiesDetailsVM.getViewType returns 1.
            1 -> {
                UniversalViewHolder<UniversalBindingItem>(
                    createBinding(
                        R.layout.notification_taxes_penalties_detail_item, group
                    )
                )
            }
            // TaxesPenaltiesNameValueVM.getViewType returns 2.
            2 -> {
                UniversalViewHolder<UniversalBindingItem>(
                    createBinding(
                        R.layout.notification_taxes_penalties_name_value_item, group
                    )
                )
            }
            // The card row gets a NotificationViewHolder rather than a plain UniversalViewHolder,
            // with null as its second argument and the adapter's buttonActionHandler as its third.
            2147138322 -> {
                NotificationViewHolder(
                    createBinding(
                        R.layout.notification_card_open_outside_item, group
                    ), null, buttonActionHandler
                ).apply {
                    // The Offset.S margin is converted to pixels with the row's own context. It is
                    // set once at creation, so recycled holders keep it without re-applying it on
                    // bind.
                    itemView.setTopMargin(Offset.S.getDimenPx(itemView.context))
                }
            }
            else -> {
                // Any view type not listed, including negative ones, throws IllegalStateException
                // naming the type.
                error("Not implemented view type $viewType")
            }
        }
        return holder
    }
}

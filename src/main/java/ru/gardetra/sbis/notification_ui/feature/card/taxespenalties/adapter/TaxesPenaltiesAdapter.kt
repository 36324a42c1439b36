/*
 * Turns a view type code into a view holder for the taxes-and-penalties card list. Three codes
 * come from TaxesPenaltiesViewType, and each one inflates its own layout through createBinding
 * into a plain UniversalViewHolder. These codes match the getViewType values that the item models
 * report. The fourth branch builds a NotificationViewHolder that receives the constructor's action
 * handler, so taps on that item reach buttonActionHandler. Any other code fails when the holder is
 * created, so a new item model needs a branch here before it goes into the list.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view_ext.UiUtils
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationViewHolder
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesViewType

/** Адаптер для списка элементов на карточке Уведомления о налогах и штрафах. */
internal class TaxesPenaltiesAdapter(private val buttonActionHandler: NotificationActionHandler) :
    UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<UniversalBindingItem> {
        // The codes here must match getViewType of the bound items. An item whose code has no
        // branch makes this method throw IllegalStateException.
        return when (viewType) {
            TaxesPenaltiesViewType.EVENT_MAIN_CONTENT_ITEM -> {
                UniversalViewHolder(
                    createBinding(R.layout.notification_ui_taxes_penalties_main_content_item, parent)
                )
            }
            TaxesPenaltiesViewType.EVENT_DETAILS_CONTENT_ITEM -> {
                UniversalViewHolder(createBinding(R.layout.notification_ui_taxes_penalties_detail_item, parent))
            }
            TaxesPenaltiesViewType.EVENT_NAME_VALUE_ITEM -> {
                UniversalViewHolder(createBinding(R.layout.notification_ui_taxes_penalties_name_value_item, parent))
            }
            // Тип элемента ссылки для открытия вне приложения.
            2147138322 -> {
                // Only this branch passes buttonActionHandler. The other holders only bind their
                // item model to the layout.
                NotificationViewHolder(
                    createBinding(R.layout.notification_ui_card_open_outside_item, parent),
                    null,
                    buttonActionHandler
                ).apply {
                    // The top margin is set once, when the holder is created, so every item later
                    // bound to this holder keeps it. Offset.S is turned into pixels with the item
                    // view's own context.
                    UiUtils.setTopMargin(itemView, Offset.S.getDimenPx(itemView.context))
                }
            }
            else -> throw IllegalStateException("Not implemented view type $viewType")
        }
    }

}

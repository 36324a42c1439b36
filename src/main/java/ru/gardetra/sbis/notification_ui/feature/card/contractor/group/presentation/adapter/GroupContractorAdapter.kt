/*
 * Creates rows for the group contractor card list and turns row clicks into event-card openings.
 * createHolder maps view types to layouts: plain event rows, three notification-styled rows for
 * new tender, new contract and tender result, a link row and a divider. onCreateViewHolder passes
 * every holder through round. The adapter registers itself as click listener for the event rows,
 * and onItemClick resolves the clicked item's uuid and event type before handing them to
 * EventOpenHandler. The link row gets buttonActionHandler instead.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.base_components.adapter.ItemClickListener
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationViewHolder
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter.item.EventItem
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter.item.EventOpenHandler
import ru.gardetra.sbis.notification_ui.util.round

/**
 * Адаптер списка событий в карточке группового события.
 * @property eventOpenHandler обработчик открытия одиночного события
 * @property buttonActionHandler обработчик нажатия на кнопку
 */
internal class GroupContractorAdapter(
    private val eventOpenHandler: EventOpenHandler,
    private val buttonActionHandler: NotificationActionHandler
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>(),
    ItemClickListener {

    /**
     * Works like createViewHolder, but sets WithTitle to false on the binding before wrapping it.
     * This lets the tender and contract rows reuse list layouts without their title.
     */
    private fun createExtendedViewHolder(
        @LayoutRes layoutId: Int,
        parent: ViewGroup,
        itemClickListener: ItemClickListener? = null,
        buttonActionHandler: NotificationActionHandler? = null,
    ): NotificationViewHolder {
        val binding = createBinding(layoutId, parent)
        // Элемент отображается без заголовка
        binding.setVariable(BR.WithTitle, false)
        return NotificationViewHolder(binding, itemClickListener, buttonActionHandler)
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        // Any view type not listed here throws RuntimeException, so every item type placed in the
        // list must map to a branch.
        return when (viewType) {
            // The adapter passes itself as item listener, so clicks on this row and the three
            // extended rows arrive in onItemClick. None of these rows gets a button handler.
            EVENT_ITEM -> createViewHolder(R.layout.notification_ui_group_contractor_card_event_item, parent, this)
            EVENT_NEW_TENDER_ITEM -> createExtendedViewHolder(R.layout.notification_ui_list_item_tender_new, parent, this)
            EVENT_NEW_CONTRACT_ITEM -> createExtendedViewHolder(R.layout.notification_ui_list_item_contractor_new_contract, parent, this)
            EVENT_TENDER_RESULT_ITEM -> createExtendedViewHolder(R.layout.notification_ui_list_item_tender_result, parent, this)
            // Only this row receives buttonActionHandler, and it has no item click listener.
            EVENT_LINK -> createViewHolder(R.layout.notification_ui_card_open_outside_item, parent, buttonActionHandler = buttonActionHandler)
            // Разделитель
            26138323 -> UniversalViewHolder(createBinding(R.layout.notification_ui_card_divider_item, parent))
            else -> throw RuntimeException("Not implemented view type $viewType")
        }
    }

    private fun createViewHolder(
        @LayoutRes layoutId: Int,
        parent: ViewGroup,
        itemClickListener: ItemClickListener? = null,
        buttonActionHandler: NotificationActionHandler? = null,
    ): NotificationViewHolder {
        return NotificationViewHolder(
            createBinding(layoutId, parent),
            itemClickListener,
            buttonActionHandler
        )
    }

    override fun onItemClick(position: Int) {
        // Item kinds other than EventItem and BaseNotificationVM do nothing on click.
        when (val item = getItem(position)) {
            is EventItem -> {
                eventOpenHandler.openCardByEvent(
                    uuid = item.uuid,
                    eventType = item.eventType
                )
            }

            is BaseNotificationVM -> {
                // For notification rows the sync type is converted to ContractorEventType. Types
                // without a card are dropped here, before the handler is called.
                ContractorEventType.fromSyncType(item.syncType).takeIf { it.hasCard }?.let {
                    eventOpenHandler.openCardByEvent(
                        uuid = item.notificationUuid.stringUuid,
                        eventType = it
                    )
                }
            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        // Every holder, whatever its view type, is passed through round before it is returned.
        return createHolder(parent, viewType).round()
    }
}

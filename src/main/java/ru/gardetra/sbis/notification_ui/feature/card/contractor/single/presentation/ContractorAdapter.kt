/*
 * Turns a view type reported by a card item into a view holder for the matching layout. Most types
 * go through createViewHolder, which wraps a NotificationViewHolder. The divider gets a plain
 * UniversalViewHolder, and only the open-outside link receives the button action handler, so its
 * clicks reach the handler given to the adapter. Any type not listed throws a RuntimeException.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationViewHolder

/**
 * These are view type ids. Each must differ from the others and from the divider type in
 * onCreateViewHolder, since the first matching branch wins.
 */
const val EVENT_TYPE_ITEM = 0
const val EVENT_TEXT_ITEM = 1
const val EVENT_DETAILS_ONLY_TEXT = 2
const val EVENT_DETAILS_ONE_COLUMN = 3
const val EVENT_DETAILS_ADDITIONAL_TEXT = 4
const val EVENT_TEXT_WITH_IMAGE_ITEM = 5
const val EVENT_LINK = 2147138322

/**
 * Адаптер для списка Item'ов внутри детальной карточки события контрагент/группа.
 *
 * Item'ы для отображения в нем можно сгенерировать, используя функцию [generateDetailsItemList]
 */
internal class ContractorAdapter(
    private val buttonActionHandler: NotificationActionHandler
) :
    UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<UniversalBindingItem> = when (viewType) {
        EVENT_TYPE_ITEM -> createViewHolder(R.layout.notification_ui_contractor_card_event_type_item, parent)
        // Тип элемента-разделителя.
        26138323 -> UniversalViewHolder(createBinding(R.layout.notification_ui_card_divider_item, parent))
        EVENT_LINK -> createViewHolder(R.layout.notification_ui_card_open_outside_item, parent, buttonActionHandler)
        EVENT_TEXT_ITEM -> createViewHolder(R.layout.notification_ui_contractor_card_text_item, parent)
        EVENT_TEXT_WITH_IMAGE_ITEM -> createViewHolder(R.layout.notification_ui_contractor_card_text_with_image_item, parent)
        EVENT_DETAILS_ONLY_TEXT -> createViewHolder(R.layout.notification_ui_contractor_card_details_text_item, parent)
        EVENT_DETAILS_ADDITIONAL_TEXT -> createViewHolder(
            R.layout.notification_ui_contractor_card_additional_details_text_item,
            parent
        )

        EVENT_DETAILS_ONE_COLUMN -> createViewHolder(R.layout.notification_ui_contractor_card_one_column_item, parent)

        else -> throw RuntimeException("Not implemented view type $viewType")
    }

    /**
     * Holders built here always get null as the second NotificationViewHolder argument. The
     * handler stays null unless it is passed, which only the EVENT_LINK branch does.
     */
    private fun createViewHolder(
        @LayoutRes layoutRes: Int,
        parent: ViewGroup,
        buttonActionHandler: NotificationActionHandler? = null
    ) = NotificationViewHolder(
        createBinding(layoutRes, parent),
        null,
        buttonActionHandler
    )
}

/*
 * Turns each SupportChatsViewModel into a list row bound to the support channel item layout, for
 * use by a sectioned list mapper. The date formatter and the click command are passed in through
 * assisted injection when the mapper is created, not resolved from the graph. Each map call builds
 * a fresh binding model from the formatter and the item, and attaches a click handler that
 * forwards that same item to the command.
 */
package ru.gardetra.sbis.communicator_support_channel_list.mapper

import androidx.recyclerview.widget.RecyclerView
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Маппер для отображения каналов поддержки.
 *
 * @param listDateFormatter форматтер для строки даты
 * @param clickAction команда для перехода к каналу
 */
class SupportChannelsMapper @AssistedInject constructor(
    @Assisted private val listDateFormatter: ListDateFormatter,
    @Assisted val clickAction: ChannelClickCommand
) : ItemInSectionMapper<SupportChatsViewModel, Item<out Any, RecyclerView.ViewHolder>> {

    /**
     * The built item is cast to the generic Item type that the mapper interface returns; the cast
     * is unchecked, so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun map(
        item: SupportChatsViewModel,
        defaultClickAction: (SupportChatsViewModel) -> Unit
    ): Item<out Any, RecyclerView.ViewHolder> {
        // The click lambda captures this item, so a tap on a row hands its own model to
        // clickAction.onClick, not to the passed defaultClickAction.
        return BindingItem(
            item = SupportChatsViewDataBindingModel.create(listDateFormatter, item),
            helper = DataBindingViewHolderHelper(
                LayoutIdViewFactory(R.layout.communicator_support_channel_list_item)
            ),
            options = Options(
                clickAction = { clickAction.onClick(item) }
            )
        ) as Item<out Any, RecyclerView.ViewHolder>
    }
}

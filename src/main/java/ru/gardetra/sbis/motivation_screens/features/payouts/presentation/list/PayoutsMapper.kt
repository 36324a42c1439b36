package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.motivation_screens.features.payouts.di.PayoutsScope

/**
 * Маппер объекта списка [PayoutViewItem] в представление соответствующего ему элемента списка — [Item].
 * Формирует все необходимые данные в [Item.viewModel], используя которые выбирается [Item.viewFactory]
 * у соответствующего адаптера, для переиспользования вью в ленте.
 */
@PayoutsScope
internal class PayoutsMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : ItemInSectionMapper<PayoutViewItem, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Built once per mapper and returned for every section: no top margin and no dividers.
     */
    private val sectionOptions = Options(hasTopMargin = false, hasDividers = false)

    override fun map(
        item: PayoutViewItem,
        defaultClickAction: (PayoutViewItem) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // Each variant builds its own Item, so adding a PayoutViewItem subtype needs no change
        // here.
        return item.toDisplayModel(resourceProvider)
    }

    override fun mapSection(item: PayoutViewItem): SectionOptions {
        return sectionOptions
    }
}

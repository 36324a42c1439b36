package ru.gardetra.sbis.business_card_list.domain.command

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_list.presentation.holder.BusinessCardHolder
import ru.gardetra.sbis.business_card_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Маппер визиток в ячейки списка [BusinessCardHolder]; нажатие на ячейку - действие списка по
 * умолчанию.
 *
 * @param clicksWrapper проброс нажатий на закрепление из ячеек до стора
 */
internal class BusinessCardListMapper(
    clicksWrapper: ClicksWrapper
) : ItemInSectionMapper<BusinessCard, Item<*, RecyclerView.ViewHolder>> {

    private val holderHelper = HolderHelper(clicksWrapper)

    override fun map(item: BusinessCard, defaultClickAction: (BusinessCard) -> Unit): Item<*, RecyclerView.ViewHolder> =
        Item(
            data = item,
            viewHolderHelper = holderHelper,
            options = Options(clickAction = { defaultClickAction(item) })
        )

    /**
     * Typed by the base holder class, as the list expects; every holder it creates is a
     * [BusinessCardHolder].
     */
    private class HolderHelper(
        private val clicksWrapper: ClicksWrapper
    ) : ViewHolderHelper<BusinessCard, RecyclerView.ViewHolder> {

        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
            BusinessCardHolder(parentView, clicksWrapper)

        override fun bindToViewHolder(data: BusinessCard, viewHolder: RecyclerView.ViewHolder) =
            (viewHolder as BusinessCardHolder).bind(data)
    }
}

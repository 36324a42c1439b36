package ru.gardetra.sbis.business_card.presentation.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business_card.R
import ru.gardetra.sbis.business_card.presentation.adapter.holder.BusinessCardQrCodeHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Адаптер для создания вьюхолдеров с QR-кодами.
 *
 * @param isCompact Признак того, что отображаем "компактную заглушку" или полную карточку.
 */
class BusinessCardQrCodeAdapter(
    private val isCompact: Boolean = false
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * Список "реальных" данных адаптера.
     */
    private var items: List<BaseItem<Any>> = emptyList()

    /**
     * Количество "реальных" элементов адаптера.
     */
    private var realItemCount = 0

    /**
     * Возвращает "реальный" [BaseItem] по позиции.
     */
    private fun getRealItem(position: Int): BaseItem<Any> {
        // This guards the modulo below against division by zero. With no items, getItemCount
        // returns 0, so no position should be asked for.
        if (realItemCount == 0) error("BusinessCardQrCodeAdapter is empty")
        // Virtual positions wrap around the real items: with 3 items, position 7 maps to items[1].
        return items[position % realItemCount]
    }

    /**
     * Нужно ли "бесконечно" прокручивать список. Если больше одного элемента, то нужно
     */
    private fun isInfiniteScrollEnabled(): Boolean = realItemCount > 1

    /**
     * With two or more items, Int.MAX_VALUE virtual positions make scrolling effectively endless.
     * Zero or one item gives the real count, so there is no wrap.
     */
    override fun getItemCount(): Int = if (isInfiniteScrollEnabled()) Integer.MAX_VALUE else realItemCount

    /**
     * The type comes from the wrapped real item, so every virtual position reports one of the real
     * items' types.
     */
    override fun getItemViewType(position: Int): Int = getRealItem(position).type

    /**
     * Обновить данные и перерисовать вьюшки
     *
     * @param newItems - данные для отображения
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateContent(newItems: List<BaseItem<Any>>) {
        // items and realItemCount must always describe the same list, because getRealItem indexes
        // one with the other.
        items = newItems
        realItemCount = newItems.size

        super.setContent(newItems)
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        holder.bind(getRealItem(position))
    }

    /**
     * Both QR types use the same holder and differ only in the title text. Any other type falls
     * back to a plain AbstractViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> = when (viewType) {
        R.id.business_card_qr_code_item -> BusinessCardQrCodeHolder(
            parent = parent,
            titleResId = R.string.business_card_qr_title_website,
            isTitleVisible = !isCompact
        )
        R.id.business_card_qr_code_vcard_item -> BusinessCardQrCodeHolder(
            parent = parent,
            titleResId = R.string.business_card_qr_title_contacts,
            isTitleVisible = !isCompact
        )
        else -> AbstractViewHolder(parent)
    }
}

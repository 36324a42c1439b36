/*
 * Turns each power of attorney into a PoaItemData row for the cryop_selection2_poa_item layout and
 * picks its list id and swipe menu. Placeholders, as judged by PoaPlaceholderFactory, get ids
 * built from their numeric id, while real entries get an id from getStableId. The same id keys
 * both the item and its SwipeableVm, and the swipe menu's details action reports back through
 * optionHandler.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item

import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoaPlaceholderFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui.item.ListMapper
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Преобразователь доверенностей в данные записей списка.
 *
 */
internal class PoasListMapper internal constructor(
    private val placeholderFactory: PoaPlaceholderFactory
) : ListMapper<PowerOfAttorney, PoaItemData>() {

    override fun getItemLayoutId(): Int = R.layout.cryop_selection2_poa_item

    override fun PowerOfAttorney.toItemData(
        isSelectable: Boolean,
        optionHandler: (EntityListOption<PowerOfAttorney>) -> Unit
    ): PoaItemData {
        val isPlaceholder = placeholderFactory.checkIfPlaceholder(this)
        // For example, a placeholder with iD 5 becomes "placeholder:5", and an entry with MCHD id
        // "A1" becomes "mchd:A1".
        val itemId = if (isPlaceholder) "placeholder:${placeholderFactory.getId(this)}" else getStableId(this)
        return PoaItemData(
            this,
            isSelectable,
            itemId,
            toSwipeableVm(this, itemId, isSelectable, optionHandler),
            optionHandler,
            isPlaceholder
        )
    }

    private fun toSwipeableVm(
        poa: PowerOfAttorney,
        itemId: String,
        isSelectable: Boolean,
        optionHandler: (EntityListOption<PowerOfAttorney>) -> Unit
    ) = SwipeableVm(itemId).apply {
        // The details action is added only for selectable entries with a non-blank link; otherwise
        // the menu is left as SwipeableVm sets it.
        if (isSelectable && poa.link.isNotBlank()) {
            menu = listOf(
                IconWithLabelItem(
                    SwipeIcon(SabyIcon.Icon.infoFill),
                    R.string.cryop_selection_option_details,
                    SwipeItemStyle.BLUE
                ) {
                    optionHandler(EntityListOption.ShowDetails(poa))
                }
            )
        }
    }
}

/**
 * A non-blank MCHD id wins. Otherwise the id joins internal number, principal INN, dateFrom and
 * dateTo with '|', so two entries equal in all four fields share an id.
 */
private fun getStableId(poa: PowerOfAttorney) =
    if (poa.mCHDId.isNotBlank()) "mchd:${poa.mCHDId}"
    else "poa:${poa.internalNumber}|${poa.principalINN}|${poa.dateFrom}|${poa.dateTo}"

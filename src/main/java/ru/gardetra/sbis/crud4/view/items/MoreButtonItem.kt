package ru.gardetra.sbis.crud4.view.items

import ru.gardetra.sbis.crud4.view.MoreButtonViewHolder
import ru.gardetra.sbis.crud4.view.MoreButtonViewHolderHelper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Элемент списка "Ещё" на месте заглушки папки в позиции [position]: по нажатию папка догружается через
 * [actionDelegate].
 */
internal class MoreButtonItem<SOURCE_ITEM : Decorated<out IdentifierProtocol<IDENTIFIER>, IDENTIFIER>, IDENTIFIER>(
    actionDelegate: ItemActionDelegate<SOURCE_ITEM, IDENTIFIER>,
    position: Long
) : Item<Long, MoreButtonViewHolder>(position, MoreButtonViewHolderHelper(actionDelegate))

package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.item

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityItemData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.ListItemData
import ru.gardetra.sbis.cryptography.generated.UesPetition

/**
 * Описание данных заявления для отображения в карточке списка.
 *
 * @param petition     отображаемая сущность
 * @param isSelectable признак возможности выбора сущности
 *
 * @see PetitionsListMapper
 * @see PetitionsListFragment
 */
internal class PetitionItemData(
    petition: UesPetition,
    isSelectable: Boolean
) : EntityItemData<UesPetition>(petition, isSelectable) {

    /**
     * An item with a null GUID never matches any item, even another with a null GUID, so it is
     * always treated as a new item.
     */
    override fun areTheSame(otherItem: ListItemData): Boolean {
        return otherItem is PetitionItemData &&
                entity.petitionGUID != null &&
                entity.petitionGUID == otherItem.entity.petitionGUID
    }

    /**
     * Selectability is compared too, so a selectability change alone refreshes the card.
     */
    override fun hasTheSameContent(otherItem: ListItemData): Boolean {
        return otherItem is PetitionItemData &&
                entity == otherItem.entity &&
                isSelectable == otherItem.isSelectable
    }
}

/*
 * Wraps a photo variant as a comparable list item for the avatar block.
 */
package ru.gardetra.sbis.client_details.ui.card.model.v2

import ru.gardetra.sbis.clients_decl.data.PhotoVariant
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель для отображения аватара или отсутствия аватара
 */
data class PersonAvatarModel(val photoVariant: PhotoVariant) : ComparableItem<PersonAvatarModel> {
    /**
     * Any two avatar models count as the same item, whatever their photo variants.
     */
    override fun areTheSame(otherItem: PersonAvatarModel): Boolean {
        return true
    }
}

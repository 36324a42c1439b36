package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.socnet_rating.data.model.RatingType

/**
 * Базовая модель элемента списка деталей рейтинга.
 *
 * @param itemTypeId идентификатор элемента в списке.
 */
abstract class BaseRatingDetailsItemVM(itemTypeId: String) : UniversalBindingItem(itemTypeId) {

    /** Тип оценки, к которой относится элемент, если он задан. */
    var ratingType: RatingType? = null
}

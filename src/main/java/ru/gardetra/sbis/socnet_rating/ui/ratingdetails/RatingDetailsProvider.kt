/*
 * Declares one call that opens the screen of a given rating type for an object, optionally
 * skipping the back stack.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails

import ru.gardetra.sbis.socnet_rating.data.model.RatingType

/**
 * Поставщик детальных данных рейтинга.
 *
 */
interface RatingDetailsProvider {

    fun showConcreteActionScreen(ratingType: RatingType, uuid: String, skipBackStack: Boolean)
}

/*
 * Declares how a single ActionAuthor becomes one RatingDetailsItemVM row; as an RxJava Function it
 * plugs into stream map steps or list conversions.
 */
package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import io.reactivex.functions.Function
import ru.gardetra.sbis.socnet.generated.ActionAuthor
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM

/**
 * Маппер автора действия рейтинга в модель элемента списка.
 */
interface RatingItemMapper : Function<ActionAuthor, RatingDetailsItemVM> {

    override fun apply(from: ActionAuthor): RatingDetailsItemVM
}

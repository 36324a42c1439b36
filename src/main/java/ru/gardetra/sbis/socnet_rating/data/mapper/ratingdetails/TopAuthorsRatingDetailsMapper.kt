/*
 * Declares how the whole top-authors window, a list of TopAuthorsWindowItem, collapses into one
 * TopAuthorsRatingDetailsVM; as an RxJava Function it fits a stream map step.
 */
package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import io.reactivex.functions.Function
import ru.gardetra.sbis.socnet.generated.TopAuthorsWindowItem
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM

/**
 * Маппер окна лучших авторов по оценкам в [TopAuthorsRatingDetailsVM].
 */
interface TopAuthorsRatingDetailsMapper : Function<List<TopAuthorsWindowItem>, TopAuthorsRatingDetailsVM> {

    override fun apply(entity: List<TopAuthorsWindowItem>): TopAuthorsRatingDetailsVM
}

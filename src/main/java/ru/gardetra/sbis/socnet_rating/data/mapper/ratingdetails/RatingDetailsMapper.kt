/*
 * Declares how a server list result of rating action authors,
 * ListResultOfActionAuthorMapOfStringString, becomes a paged list of BaseRatingDetailsItemVM; as
 * an RxJava Function it can be passed straight to a map step.
 */
package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import io.reactivex.functions.Function
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.socnet.generated.ListResultOfActionAuthorMapOfStringString
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM

/**
 * Маппер списка авторов действий рейтинга в постраничный результат.
 */
interface RatingDetailsMapper :
    Function<ListResultOfActionAuthorMapOfStringString, PagedListResult<BaseRatingDetailsItemVM>> {

    override fun apply(from: ListResultOfActionAuthorMapOfStringString): PagedListResult<BaseRatingDetailsItemVM>
}

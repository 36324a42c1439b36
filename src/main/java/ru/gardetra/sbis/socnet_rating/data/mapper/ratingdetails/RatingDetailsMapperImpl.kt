/*
 * Converts a server page of action authors into a paged list of details view models. Each author
 * goes through the injected item mapper, and the has-more flag and metadata are carried over
 * unchanged.
 */
package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.socnet.generated.ListResultOfActionAuthorMapOfStringString
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM

/**
 * Реализация маппера списка авторов действий рейтинга в постраничный результат.
 *
 */
internal class RatingDetailsMapperImpl(private val itemMapper: RatingItemMapper) : RatingDetailsMapper {

    override fun apply(from: ListResultOfActionAuthorMapOfStringString): PagedListResult<BaseRatingDetailsItemVM> =
        from.run {
            // The authors keep their order. An empty result gives an empty page that still carries
            // the server's haveMore flag.
            PagedListResult(result.map(itemMapper::apply), haveMore, metadata)
        }

}

/*
 * Mutable holder for one rating's header data. Every field has a default, so an empty instance can
 * be created and filled in later.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.boundary

import ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM

data class RatingDetails(
    var id: Long = 0,
    var isStart: Boolean = false,
    var name: String? = null,
    var period: String? = null,
    var total: Int? = null,
    var remainingDays: String? = null,
    var images: Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM>? = null
)

/*
 * Builds the rating details screen state from one response: the visible list cells, the anchor for
 * further loading and the header details. apply clears the list, adds participant and dots cells
 * through addParticipants, and appends a load-more cell when more participants exist. It then
 * copies the anchor fields and fills the details through fillFromRating, which also sizes the
 * header images for the current screen. One Triple, with its list, anchor and details objects, is
 * created once and changed in place on each call, so every call returns the same instances.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers

import android.graphics.Color

import io.reactivex.functions.Function

import javax.inject.Inject

import kotlin.math.min
import kotlin.math.roundToInt

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM
import ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM.RatingImageType
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.boundary.RatingDetails
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands.RatingDetailLoadBottomCommand
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands.RatingDetailLoadMiddleCommand
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsDotsVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsLoadMoreVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsParticipantVM
import ru.gardetra.sbis.motivation.generated.ImageInfo
import ru.gardetra.sbis.motivation.generated.Rating
import ru.gardetra.sbis.motivation.generated.RatingDetailsAnchor
import ru.gardetra.sbis.motivation.generated.RatingDetailsList
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.toString

/**
 * The two commands are not run here; they are handed to the dots and load-more cells.
 */
@FragmentScope
class RatingsDetailsMapper @Inject constructor(
    private val ratingDetailLoadMiddleCommand: RatingDetailLoadMiddleCommand,
    private val ratingDetailLoadBottomCommand: RatingDetailLoadBottomCommand,
    private val resources: ResourceProvider,
    private val deviceUtils: DeviceUtils
) : Function<RatingDetailsList, Triple<MutableList<Any>, RatingDetailsAnchor, RatingDetails>> {

    /**
     * Shared output reused by every apply call. A value returned earlier changes when the mapper
     * runs again.
     */
    private var result: Triple<MutableList<Any>, RatingDetailsAnchor, RatingDetails> =
        Triple(
            mutableListOf(),
            RatingDetailsAnchor(),
            RatingDetails()
        )

    /**
     * The caller builds the anchor from the participant that precedes the dots entry.
     */
    private fun addDotsVM(rating : Rating, anchor: RatingDetailsAnchor) : RatingDetailsDotsVM {
        return RatingDetailsDotsVM(
            ratingId = rating.id,
            anchorId = anchor.id,
            ratingDetailLoadMiddleCommand = ratingDetailLoadMiddleCommand
        )
    }

    /**
     * beforeIndex is the index of the last participant in the response, and count is formatted
     * into the "more" label.
     */
    private fun addLoadMore(rating: Rating, count: Int) {
        val index = rating.participants.last().index

        result.first.add(
            RatingDetailsLoadMoreVM(
                ratingId = rating.id,
                text = resources.getString(R.string.motivation_rating_details_more, count),
                beforeIndex = index,
                ratingDetailLoadBottomCommand = ratingDetailLoadBottomCommand
            )
        )
    }

    private fun addParticipants(rating: Rating) {
        // Collapsed dots entries add nothing. Expanded ones become a dots cell anchored at the
        // previous participant's index, and every non-dots entry becomes a participant cell.
        rating.participants.forEachIndexed { i, participant ->
            if (participant.isDots && participant.expanded) {
                // Точки подгружают участников после предыдущего элемента
                result.first.add(
                    addDotsVM(
                        rating = rating,
                        anchor = RatingDetailsAnchor(rating.id, rating.participants[i - 1].index)
                    )
                )
            } else if (!participant.isDots) {
                // A null position shows a dash and a null value shows empty text. An empty photo
                // URL becomes null, and initials built from the full name are always supplied.
                result.first.add(
                    RatingDetailsParticipantVM(
                        ratingId = rating.id,
                        isCurrent = participant.isCurrent,
                        moreCount = rating.moreCount,
                        position = participant.position?.toString()
                            ?: resources.getString(R.string.motivation_dash),
                        index = participant.index,
                        start = rating.isStart,
                        photoUrl = if (participant.photoUrl.isNotEmpty()) participant.photoUrl else null,
                        stubData = InitialsStubData.InitialsHelper.createByFullName(participant.name),
                        sizeRes = ru.gardetra.sbis.design.R.attr.size_s_image,
                        personName = participant.name,
                        valueText = participant.value?.toString(participant.accuracy).orEmpty()
                    )
                )
            }
        }
    }


    private fun fillFromRating(details: RatingDetails, rating: Rating) {
        details.id = rating.id
        details.start = rating.isStart
        details.name = rating.name
        details.period = rating.period
        details.total = rating.total

        // When zero days remain, remainingDays is set to an empty string.
        val stubRes = if (rating.remainingDays == 0L) {
            null
        } else {
            // A starting rating uses the "finish in" text; any other rating uses the "end in"
            // text.
            if (rating.isStart) {
                R.string.motivation_rating_details_finish_in
            } else {
                R.string.motivation_rating_details_end_in
            }
        }

        // The day count chooses the plural form and is also its format argument. For example,
        // remainingDays = 3 on a starting rating gives the finish-in text wrapping the 3-day
        // plural. A null stubRes leaves an empty string.
        details.remainingDays = stubRes?.let {
            resources.getString(
                it,
                resources.getQuantityString(
                    R.plurals.motivation_rating_details_plurals_days,
                    rating.remainingDays.toInt(),
                    rating.remainingDays
                )
            )
        } ?: ""

        details.images = getImages(rating)
    }

    /**
     * true gives the black text colour and false gives white. Callers pass isDarkTheme for the
     * surface text and its negation for the background text.
     */
    private fun getColor(flag: Boolean) =
        if (flag) {
            resources.getColor(ru.gardetra.sbis.design.R.color.text_color_black_1)
        } else {
            resources.getColor(ru.gardetra.sbis.design.R.color.text_color_white)
        }


    private fun getImages(rating: Rating): Map<RatingImageType, RatingHeaderImageVM> {
        val result = mutableMapOf<RatingImageType, RatingHeaderImageVM>()

        // Uses the smaller screen side whatever the current orientation, so the computed sizes do
        // not change on rotation.
        val smallestScrSize = min(
            a = deviceUtils.getScreenWidthInPx(),
            b = deviceUtils.getScreenHeightInPx()
        ).toFloat()

        // Scales the portrait image so its width equals the smaller side, keeping the aspect
        // ratio. With 1080 px and a 360x480 image, 1080 / 360 * 480 = 1440 px high.
        val phonePortraitHeight = (smallestScrSize / rating.portrait.width * rating.portrait.height)
            .roundToInt()

        val phonePortrait =
            toVM(info = rating.portrait, height = phonePortraitHeight)

        // Scales the landscape image so its height equals the smaller side. With 1080 px and an
        // 800x400 image, 1080 / 400 * 800 = 2160 px wide.
        val phoneLandWidth = (smallestScrSize / rating.land.height * rating.land.width)
            .roundToInt()

        val phoneLand = toVM(info = rating.land, width = phoneLandWidth)

        // The tablet image gets no desired dimensions, so all three are passed as 0.
        val tabletWide = toVM(info = rating.tabletWide)

        result[RatingImageType.PHONE_PORTRAIT] = phonePortrait
        result[RatingImageType.PHONE_LAND] = phoneLand
        result[RatingImageType.TABLET_WIDE] = tabletWide

        return result
    }

    /**
     * No call here passes size, so desiredSize is always 0. The dominant colour must be bare hex
     * digits, because "#" is prepended before Color.parseColor, which throws on text it cannot
     * parse.
     */
    private fun toVM(
        info: ImageInfo,
        height: Int = 0,
        size: Int = 0,
        width: Int = 0
    ): RatingHeaderImageVM {
        return RatingHeaderImageVM(
            resourceId = info.image,
            isDarkTheme = info.isDarkTheme,
            srcWidth = info.width,
            srcHeight = info.height,
            desiredHeight = height,
            desiredSize = size,
            desiredWidth = width,
            dominantBackgroundColor = Color.parseColor("#" + info.dominantColor),
            textColorSurface = getColor(info.isDarkTheme),
            textColorBackground = getColor(!info.isDarkTheme)
        )
    }

    override fun apply(list: RatingDetailsList): Triple<MutableList<Any>, RatingDetailsAnchor, RatingDetails> {
        // A zero rating id returns the previous result untouched, without clearing its list.
        if (list.rating.id == 0L) {
            return result
        }
        // Cleared before refilling so that cells from the previous response do not remain.
        result.first.clear()


        val rating = list.rating
        addParticipants(rating)

        if (rating.haveMore) {
            addLoadMore(rating, rating.moreCount)
        }

        // The fields are copied into the shared anchor object instead of replacing it, so the
        // returned instance stays the same.
        result.second.id = list.anchor.id
        result.second.ratingId = list.anchor.ratingId

        fillFromRating(
            rating = list.rating,
            details = result.third
        )

        return result
    }
}

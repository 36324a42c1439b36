/*
 * Turns one page of rating timeline events into list cells, plus the paging anchor and the
 * more-data flag. apply maps the events in order through toVM, which builds either a leaders card
 * or a feed cell and converts participants with toPersonViewData. The previousDate field carries
 * the last formatted date from one toVM call to the next, so a feed cell hides a date that repeats
 * the one above it. apply clears that field afterwards, so calls must not overlap.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers

import androidx.annotation.AttrRes

import io.reactivex.functions.Function

import javax.inject.Inject

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.PersonPhoto
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.RatingFinishNewsPlaceVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.RatingFinishNewsVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.RatingNewsFeedVM
import ru.gardetra.sbis.motivation.generated.EventPaticipant
import ru.gardetra.sbis.motivation.generated.EventType
import ru.gardetra.sbis.motivation.generated.RatingEvent
import ru.gardetra.sbis.motivation.generated.RatingTimelineList
import ru.gardetra.sbis.motivation.generated.TimelineAnchor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.formatDayMonthShort

/**
 * Маппер из [RatingTimelineList] в модель отображения новости.
 *
 * @property personViewPool - пул для профильных ячеек
 */
@FragmentScope
class RatingNewsMapper @Inject constructor(private val personViewPool: PersonCollageLineViewPool)
    : Function<RatingTimelineList, Triple<List<Any>, TimelineAnchor, Boolean>> {

    /**
     * Formatted date of the event mapped just before this one. toVM reads and writes it, and apply
     * resets it.
     */
    private var previousDate: String = ""

    /**
     * An empty photo URL becomes null, and a missing decoration gives no initials stub.
     */
    private fun toPersonViewData(paticipant: EventPaticipant, @AttrRes sizeAttr: Int): PersonPhoto {
        val personDecoration = paticipant.personDecoration
        val details =
            if (personDecoration != null) {
                InitialsStubData(
                    personDecoration.initials,
                    personDecoration.backgroundColorHex
                )
            } else {
                null
            }
        return PersonPhoto(
            photoUrl = if (paticipant.photoUrl.isNotEmpty()) paticipant.photoUrl else null,
            stubData = details,
            sizeRes = sizeAttr
        )
    }


    private fun toVM(event: RatingEvent): Any {
        // Leaders events get the finish card with its ranked places; every other event type
        // becomes a feed cell.
        val vm = if (event.type == EventType.LEADERS) {
            RatingFinishNewsVM(
                date = event.date.formatDayMonthShort(),
                description = event.comment,
                ratingId = event.id,
                places = event.participants.transformToRatingFinishNewsPlaceVMList().toTypedArray()
            )
        } else {
            // The date is shown only when it differs from the previous event's date. For example,
            // if two events format to the same day, the first shows the date and the second hides
            // it.
            RatingNewsFeedVM(
                date = event.date.formatDayMonthShort(),
                caption = event.comment,
                personNames = event.participants.map { "${it.firstName} ${it.secondName}" },
                photos = event.participants.map {
                    toPersonViewData(it, R.attr.size_s_image)
                },
                hasDetails = event.participants.isNotEmpty(),
                ratingId = event.id,
                pool = personViewPool,
                shouldVisibleDate = event.date.formatDayMonthShort() != previousDate
            )
        }

        // This is updated for both kinds of cell, so a feed cell that follows a leaders card of
        // the same day also hides its date.
        previousDate = event.date.formatDayMonthShort()

        return vm
    }

    private fun List<EventPaticipant>.transformToRatingFinishNewsPlaceVMList(): List<RatingFinishNewsPlaceVM> {
        val list = mutableListOf<RatingFinishNewsPlaceVM>()

        // Indexes arrive in ascending order, so inserting at index acts as appending and keeps the
        // participant order. Each name is split over two lines and the large image size is used.
        forEachIndexed { index, paticipant ->
            list.add(
                index,
                RatingFinishNewsPlaceVM(
                    topText = paticipant.badge,
                    text = "${paticipant.firstName}\n${paticipant.secondName}",
                    personViewData = toPersonViewData(paticipant, R.attr.size_l_image)
                )
            )
        }

        return list
    }

    override fun apply(list: RatingTimelineList): Triple<List<Any>, TimelineAnchor, Boolean> {
        val itemList = mutableListOf<Any>()
        if (list.events.isNotEmpty()) {
            itemList.addAll(
                list.events.map { toVM(it) }.toList()
            )
        }
        // Cleared after the page, so the first event of the next apply call is not compared with
        // this page's last date.
        previousDate = ""
        return Triple(itemList, list.anchor, list.haveMore)
    }
}

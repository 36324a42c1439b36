/*
 * Converts a generated timeline view model into a single list item for the rating detail screen,
 * choosing the item kind from the runtime type of the participant list value. A lone participant,
 * or a list holding exactly one, becomes a single-participant item. A longer list becomes a
 * participant-list item, and a finished list becomes the finalists item. Any other variant is
 * logged and replaced by a divider. Every branch copies the title and comment, formats the date
 * the same way, and builds avatars through the shared getPersonData extension.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline

import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.TimelineFinishedParticipantsList
import ru.gardetra.sbis.motivation.generated.TimelineParticipantViewModel
import ru.gardetra.sbis.motivation.generated.TimelineParticipantsList
import ru.gardetra.sbis.motivation.generated.TimelineViewModel
import ru.gardetra.sbis.motivation_common.utils.formatDayMonthShort
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerItem
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerModel
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish.FinishTimelineItem
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish.FinishTimelineModel
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish.FinishedParticipant
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.participant_list.TimelineParticipantListItem
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.participant_list.TimelineParticipantListModel
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.single_participant.TimelineSingleParticipantItem
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.single_participant.TimelineSingleParticipantModel

import timber.log.Timber

object RatingTimelineMapper {
    /**
     * The result is typed as a generic Item, so callers can put any branch's item into the same
     * list without knowing which concrete kind was produced.
     */
    fun map(source: TimelineViewModel): Item<out Any, out RecyclerView.ViewHolder> {
        when (val participant = source.participantList.getValue()) {
            is TimelineParticipantViewModel -> return getSingleParticipantItem(source, participant)
            is TimelineParticipantsList -> {
                // A list of exactly one goes through the single-participant path, so it looks like
                // a lone participant. An empty list is not caught here: it reaches
                // getParticipantListItem with no avatars, and its count is just plusAmount.
                return if (participant.values.size == 1) {
                    getSingleParticipantItem(source, participant.values.first())
                } else {
                    getParticipantListItem(participant, source)
                }
            }
            is TimelineFinishedParticipantsList -> return getFinishedParticipants(participant, source)
            else -> {
                // An unexpected variant is logged rather than thrown, so one unknown event does
                // not break the whole list.
                Timber.e("Не поддержан вариант $participant в ленте рейтинга.")
                // A small divider stands in for the unsupported event, so the caller still gets an
                // item for this position.
                return DividerItem(DividerModel(Offset.X3S))
            }
        }
    }

    private fun getSingleParticipantItem(
        timeline: TimelineViewModel,
        participant: TimelineParticipantViewModel
    ): TimelineSingleParticipantItem {
        return TimelineSingleParticipantItem(
            TimelineSingleParticipantModel(
                title = timeline.title,
                comment = timeline.comment,
                receiveDate = timeline.receiveDate.getReceiveDate(),
                name = participant.name.fullName,
                position = participant.position,
                photo = participant.getPersonData()
            )
        )
    }

    private fun getParticipantListItem(
        participants: TimelineParticipantsList,
        timeline: TimelineViewModel
    ): TimelineParticipantListItem {
        // The total count adds the hidden remainder to the shown avatars. For example, 3 values
        // with plusAmount 5 give allParticipantsCount 8.
        return TimelineParticipantListItem(
            TimelineParticipantListModel(
                title = timeline.title,
                comment = timeline.comment,
                receiveDate = timeline.receiveDate.getReceiveDate(),
                participants = participants.values.map { it.getPersonData() },
                allParticipantsCount = participants.values.size + participants.plusAmount.toInt()
            )
        )
    }

    private fun getFinishedParticipants(
        participants: TimelineFinishedParticipantsList,
        timeline: TimelineViewModel
    ): FinishTimelineItem {
        // A null result from formatting the badge URL becomes an empty string, and
        // FinishViewHolder hides the badge when it sees one.
        val finishedList = participants.values.map {
            FinishedParticipant(
                firstLineName = it.participant.name.firstLine,
                secondLineName = it.participant.name.secondLine,
                photo = it.participant.getPersonData(),
                badgeUrl = UrlUtils.formatUrl(it.badgeUrl) ?: ""
            )
        }
        // Only the first three finalists fill slots, and getOrNull leaves a missing slot null. The
        // count is clamped to 1..3: 5 finalists give 3, and 0 finalists give 1 with every slot
        // null. The lower bound keeps the divisor in FinishViewHolder's width calculation from
        // being zero.
        return FinishTimelineItem(
            FinishTimelineModel(
                title = timeline.title,
                comment = timeline.comment,
                receiveDate = timeline.receiveDate.getReceiveDate(),
                participantFirst = finishedList.getOrNull(0),
                participantSecond = finishedList.getOrNull(1),
                participantThird = finishedList.getOrNull(2),
                countParticipant = finishedList.size.coerceIn(MIN_FINISHED_PARTICIPANTS, MAX_FINISHED_PARTICIPANTS)
            )
        )
    }

    /**
     * Decoration initials and colour sent with the participant take priority. Without them, the
     * initials stub is derived from the two name lines.
     */
    private fun TimelineParticipantViewModel.getPersonData(): PersonData {
        val initials = personDecoration?.let {
            InitialsStubData(
                initials = it.initials,
                backgroundColorHex = it.backgroundColorHex
            )
        } ?: InitialsStubData.createByNameParts(
            first = name.firstLine,
            second = name.secondLine
        )
        return PersonData(
            uuid = personUuid,
            photoUrl = UrlUtils.formatUrl(avatarUrl),
            initialsStubData = initials
        )
    }

    /**
     * A null date becomes an empty string, which makes dateIsVisible false, so the view hides the
     * date.
     */
    private fun Date?.getReceiveDate(): String {
        return this?.let { formatDayMonthShort(it) } ?: ""
    }
}

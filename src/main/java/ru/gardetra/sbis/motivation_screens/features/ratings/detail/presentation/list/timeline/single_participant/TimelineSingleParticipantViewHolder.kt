/*
 * Fills a single-participant timeline row with the date, prize title, comment, participant name,
 * position and photo. Each bind overwrites every view, and both visibility flags are set on every
 * call, so the holder carries no state from one item to the next.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.single_participant

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsCellTimelineSingleParticipantBinding

/**
 * ViewHolder ячейки деталей вилки выплат для одного участника.
 *
 * @see TimelineSingleParticipantItem
 *
 * @property binding layout ячейки
 */
internal class TimelineSingleParticipantViewHolder(
    private val binding: MotivationRatingDetailsCellTimelineSingleParticipantBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Метод привязки данных к вьюшкам ячейки.
     *
     * @param timeSingleParticipantObject данные для привязки
     */
    fun bind(timeSingleParticipantObject: TimelineSingleParticipantModel) {
        with(binding) {
            motivationRatingDetailsDate.text = timeSingleParticipantObject.receiveDate
            // A hidden date is set to INVISIBLE, not GONE, so it still takes up its space in the
            // layout.
            motivationRatingDetailsDate.isInvisible = !timeSingleParticipantObject.dateIsVisible
            motivationRatingDetailsTitle.text = timeSingleParticipantObject.title
            motivationRatingDetailsComment.text = timeSingleParticipantObject.comment
            // A hidden comment is set to GONE, so it takes no space and the row becomes shorter.
            motivationRatingDetailsComment.isVisible = timeSingleParticipantObject.commentIsVisible
            motivationRatingDetailsSingleParticipantName.text = timeSingleParticipantObject.name
            motivationRatingDetailsSingleParticipantPosition.text = timeSingleParticipantObject.position
            motivationRatingDetailsSingleParticipantPhoto.setData(timeSingleParticipantObject.photo)
        }
    }
}

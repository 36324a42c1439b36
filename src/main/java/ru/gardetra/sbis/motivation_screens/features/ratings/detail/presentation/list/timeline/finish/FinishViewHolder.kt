/*
 * Binds the finalists timeline cell: date, title, comment and up to three finalist sub-views, then
 * sizes those sub-views. Each finalist gets a fixed preferred width if its share of the row can
 * hold it; otherwise its width is set to 0. Before the root has been measured, the preferred width
 * is applied at once and corrected in a posted pass once the real width is known.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsCellTimelineFinishBinding
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding

/**
 * ViewHolder для элемента ленты рейтинга - финалисты.
 */
internal class FinishViewHolder(private val binding: MotivationRatingDetailsCellTimelineFinishBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The order matches participantFirst, participantSecond and participantThird, and width
     * changes go to all three, even hidden ones.
     */
    private val participants: List<MotivationRatingDetailsTimelineFinishedParticipantBinding> =
        listOf(
            binding.motivationRatingDetailsFinishedFirst,
            binding.motivationRatingDetailsFinishedSecond,
            binding.motivationRatingDetailsFinishedThird
        )

    /**
     * The preferred width is the large image size, plus two L offsets, plus one XS offset. It is
     * computed once per holder on first use, with no synchronisation.
     */
    private val preferParticipantWidth by lazy(LazyThreadSafetyMode.NONE) {
        ImageSize.L.getDimenPx(binding.root.context) +
            Offset.L.getDimenPx(binding.root.context) * 2 +
            Offset.XS.getDimenPx(binding.root.context)
    }

    fun bind(model: FinishTimelineModel) {
        with(binding) {
            motivationRatingDetailsDate.text = model.receiveDate
            // The date becomes INVISIBLE and keeps its space, while an empty comment is GONE and
            // collapses.
            motivationRatingDetailsDate.visibility = if (model.dateIsVisible) View.VISIBLE else View.INVISIBLE
            motivationRatingDetailsTitle.text = model.title
            motivationRatingDetailsComment.text = model.comment
            motivationRatingDetailsComment.visibility = if (model.commentIsVisible) View.VISIBLE else View.GONE
            bind(motivationRatingDetailsFinishedFirst, model.participantFirst)
            bind(motivationRatingDetailsFinishedSecond, model.participantSecond)
            bind(motivationRatingDetailsFinishedThird, model.participantThird)

            // Sizing runs after binding, using the clamped count from the mapper.
            updateParticipantsWidth(model.countParticipant)
        }
    }

    private fun updateParticipantsWidth(countParticipants: Int) {
        if (binding.root.width == 0) {
            // пока root не измерен, root.width = 0 и мы не можем рассчитать размер участника,
            // поэтому ставим prefer ширину участника, а после измерения пересчитываем: если она не подходит, ширина 0
            applyWidthForParticipants(preferParticipantWidth)
            // The posted block runs after the root is laid out, when its width is known. It may
            // then shrink the finalists to width 0.
            binding.root.post { applyWidthForParticipants(getActualParticipantWidth(countParticipants)) }
        } else {
            applyWidthForParticipants(getActualParticipantWidth(countParticipants))
        }
    }

    private fun getActualParticipantWidth(countParticipants: Int): Int {
        // All-or-nothing rule. For example, with root 1000px, X2S 4px and a date column of 100px,
        // the share is (984-100)/3 = 294. With a preferred width of 200, that gives 200; a share
        // under 200 gives 0.
        return if (calculateAvailableSpaceForOneParticipant(countParticipants) < preferParticipantWidth) {
            0
        } else {
            preferParticipantWidth
        }
    }

    /**
     * Рассчитать, сколько в ширину влезет один участник.
     */
    private fun calculateAvailableSpaceForOneParticipant(countParticipants: Int) =
        with(binding.root) {
            // Four X2S offsets of horizontal padding are removed, and the division below is
            // integer division.
            val bodyWidth = width - 4 * Offset.X2S.getDimenPx(context)
            val dateWidth = context.resources.getDimensionPixelSize(R.dimen.motivation_rating_details_date_width)
            (bodyWidth - dateWidth) / countParticipants
        }

    private fun applyWidthForParticipants(newWidth: Int) {
        participants.forEach {
            // Reassigning the modified params makes the view request a new layout; changing the
            // width field alone would not.
            val layoutParams = it.root.layoutParams
            layoutParams.width = newWidth
            it.root.layoutParams = layoutParams
        }
    }

    private fun bind(
        participantBinding: MotivationRatingDetailsTimelineFinishedParticipantBinding,
        model: FinishedParticipant?
    ) {
        with(participantBinding) {
            // A null slot hides the whole sub-view. Otherwise visibility is set back explicitly
            // because recycled holders may have hidden it earlier.
            if (model == null) {
                root.visibility = View.GONE
            } else {
                motivationRatingDetailsFinalBadge.setImageURI(model.badgeUrl)
                // An empty badge URL means formatting failed in the mapper, so the badge is
                // hidden.
                motivationRatingDetailsFinalBadge.visibility =
                    if (model.badgeUrl.isNotEmpty()) View.VISIBLE else View.GONE
                motivationRatingDetailsFinalPhoto.setData(model.photo)
                motivationRatingDetailsFinalPhoto.setSize(PhotoSize.L)
                motivationRatingDetailsFinalName.text = model.firstLineName
                motivationRatingDetailsFinalNameLastname.text = model.secondLineName
                root.visibility = View.VISIBLE
            }
        }
    }
}

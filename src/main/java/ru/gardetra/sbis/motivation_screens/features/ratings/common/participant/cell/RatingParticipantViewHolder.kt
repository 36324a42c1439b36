/*
 * Binds one RatingParticipant to the inflated participant cell. The constructor wraps the binding
 * root in a FrameLayout with the default background and X3S vertical padding, so the frame is
 * itemView and the participant's own background drawable goes on the inner root. bind sets that
 * background, then fills the position column, avatar, name and rating value. The view properties
 * read the binding on every access.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.common.participant.cell

import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_common.databinding.MotivationRatingsCellParticipantBinding
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_common.ratings.Participant
import ru.gardetra.sbis.motivation_screens.features.ratings.common.participant.RatingParticipant

/**
 * ViewHolder ячейки рейтинга.
 */
internal class RatingParticipantViewHolder(
    private val binding: MotivationRatingsCellParticipantBinding
) : RecyclerView.ViewHolder(
    FrameLayout(binding.root.context).apply {
        addView(binding.root)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(binding.root.context))
        val paddingVertical = Offset.X3S.getDimenPx(binding.root.context)
        /**
         * Left and right keep the frame's current padding; only top and bottom get X3S.
         */
        setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical)
    }
) {

    private val personNameView: SbisTextView
        get() = binding.motivationRatingsParticipantCellName

    private val personView: PersonView
        get() = binding.motivationRatingsParticipantCellEmployeeView

    private val positionView: SbisTextView
        get() = binding.motivationRatingsParticipantCellPosition

    private val ratingValueView: SbisTextView
        get() = binding.motivationRatingsParticipantCellValue

    private val spacePositionView: View
        get() = binding.motivationRatingsParticipantCellSpacePosition

    private fun configurePersonName(data: Participant) {
        personNameView.text = data.fullName
    }

    private fun configurePersonView(data: Participant) {
        // When PhotoSize.M has no image size, setData is skipped, so a reused holder keeps the
        // previously bound avatar.
        PhotoSize.M.photoImageSize?.let { photoSize ->
            val photoData = data.getPhotoData(photoSize.getDimenPx(personView.context))
            personView.setData(photoData)
        }
    }

    private fun configurePosition(data: RatingParticipant) {
        positionView.text = data.ratingPositionToShow
        positionView.isVisible = data.positionIsVisible
        spacePositionView.isVisible = data.showSpaceWithoutPosition
        // Only the start padding is replaced, using the X2S or M offset chosen in the mapper; the
        // other three sides keep their current values.
        personView.setPadding(
            data.personViewStartPadding.getDimenPx(positionView.context),
            personView.paddingTop,
            personView.paddingRight,
            personView.paddingBottom,
        )
    }

    private fun configureRatingValue(data: Participant) {
        val money = data.ratingValue
        // A null value clears the text, while visibility is taken separately from
        // ratingValueIsVisible.
        ratingValueView.text = money?.toDisplayWithStyle(ratingValueView.context)
        ratingValueView.isVisible = data.ratingValueIsVisible
    }

    /**
     * Метод для связывания модели данных [data] с вью holder'ом.
     */
    fun bind(data: RatingParticipant) {
        // The background goes on the inner root, not on the FrameLayout itemView, so the default
        // color and vertical padding stay around it.
        binding.root.background = data.getBackgroundDrawable(binding.root.context)
        configurePosition(data)
        configurePersonView(data)
        configurePersonName(data)
        configureRatingValue(data)
    }
}

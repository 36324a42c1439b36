/*
 * Renders one rating row: position text, a person photo, the full name and a formatted rating
 * value, all inflated from a single binding. The element adds nothing to a parent and sets no
 * constraints on its own; the rating list adds its root and positions it by the root's id.
 * bindData can be called repeatedly on the same instance, and each call overwrites every bound
 * field.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.motivation_common.databinding.MotivationRatingsCellParticipantBinding
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_common.ratings.Participant
import ru.gardetra.sbis.motivation_widgets.features.common.widget.view_element.ViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingWidgetView

internal class ParticipantViewElement(context: Context) : ViewElement<RatingWidgetView> {
    private val binding =
        MotivationRatingsCellParticipantBinding.inflate(LayoutInflater.from(context)).apply {
        // A generated id lets ConstraintSet rules from the rating list address this row, because
        // those rules connect views only by id.
        this.root.id = View.generateViewId()

        // Hidden once at inflation; bindData never shows it again.
        motivationRatingsParticipantCellSpacePosition.isVisible = false
        motivationRatingsParticipantCellEmployeeView.shape = Shape.SUPER_ELLIPSE
    }

    val root: ViewGroup get() = this.binding.root

    private val positionView: SbisTextView = this.binding.motivationRatingsParticipantCellPosition
    private val personView: PersonView = this.binding.motivationRatingsParticipantCellEmployeeView
    private val participantNameView: SbisTextView = this.binding.motivationRatingsParticipantCellName
    private val ratingValueView: SbisTextView = this.binding.motivationRatingsParticipantCellValue

    override fun addContentInParent(parent: RatingWidgetView) = Unit

    override val constraintsForInnerContent: (constraintSet: ConstraintSet) -> Unit get() =
        { _ -> }

    fun bindData(
        participantModel: Participant
    ) {
        positionView.text = participantModel.ratingPositionToShow

        // The XS photo size is turned into pixels with the row's own context before the photo data
        // is requested.
        personView.setData(participantModel.getPhotoData(PhotoSize.XS.photoImageSize!!.getDimenPx(root.context)))

        participantNameView.text = participantModel.fullName

        // A null rating gives an empty string, so a reused row does not keep the previous
        // participant's value.
        ratingValueView.text = participantModel.ratingValue?.toDisplayWithStyle(root.context) ?: ""

        // The background is replaced on every bind, so it always matches the participant last
        // bound.
        root.background = participantModel.getBackgroundDrawable(root.context)
    }
}

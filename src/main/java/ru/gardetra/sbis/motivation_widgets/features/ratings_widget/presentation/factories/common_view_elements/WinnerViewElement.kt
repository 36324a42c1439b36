/*
 * Builds one rating participant's block: a photo with a round place badge over it, two centred
 * single-line name rows, and a bold rating value stacked beneath. The views are created in the
 * constructor with generated ids. addContentInParent must put them into the parent before
 * constraintsForInnerContent is applied to a ConstraintSet, because every connection refers to
 * those ids. The layout is relative only: the badge and first name line hang off the photo, and
 * the second line and rating value hang off the first line. The photo's own placement is left to
 * whoever applies the set.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_common.R
import ru.gardetra.sbis.motivation_widgets.features.common.widget.ConstraintAnchor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.constraintVerticalLineView
import ru.gardetra.sbis.motivation_widgets.features.common.widget.createParamsConstrainedByStartEndAnchor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.view_element.ViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingWidgetView

internal class WinnerViewElement(
    context : Context,
) : ViewElement<RatingWidgetView> {

    /**
     * Pixel size of the place badge, used both as its width and height in addContentInParent and
     * to derive its bottom margin in constraintPositionIcon.
     */
    private val iconSize = IconSize.X3L.getDimenPx(context)

    /**
     * Starts at the medium photo size; OneWinnerContentFactory replaces it with the large size for
     * its single winner.
     */
    val personView  = PersonView(context).apply {
        id = View.generateViewId()
        size = mediumWinnerPhotoSize
        shape = Shape.SUPER_ELLIPSE
        isClickable = false
    }

    /**
     * Both name rows share the same styling and each holds a single line, truncated with an
     * ellipsis at the end when it does not fit its width.
     */
    val firstLineForName = SbisTextView(context) {
        id = View.generateViewId()
        textSize = FontSize.X2L.getScaleOnDimen(context)
        setTextColor(TextColor.DEFAULT.getValue(context))

        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    val secondLineForName = SbisTextView(context) {
        id = View.generateViewId()
        textSize = FontSize.X2L.getScaleOnDimen(context)
        setTextColor(TextColor.DEFAULT.getValue(context))

        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Same size and colour as the name rows but bold, so the value stands out beneath them.
     */
    val ratingValueView = SbisTextView(context) {
        id = View.generateViewId()
        textSize = FontSize.X2L.getScaleOnDimen(context)
        setTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD.style)
        setTextColor(TextColor.DEFAULT.getValue(context))

        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
    /**
     * Private, so its text changes only through setPosition; black text is drawn over the round
     * white badge drawable.
     */
    private val positionIconView : SbisTextView = SbisTextView(context).apply {
        id = View.generateViewId()
        textSize = FontSize.L.getScaleOffDimen(context)
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.motivation_ic_place_circle_white)
    }

    /**
     * Centres the badge between the photo's start and end, then biases it toward the end edge. Its
     * bottom is tied to the photo's bottom with a margin of minus a quarter of iconSize; for
     * example, 48 px gives -12.
     */
    private fun constraintPositionIcon(constraintSet: ConstraintSet) {
        constraintSet.apply {
            connect(positionIconView.id, ConstraintSet.START, personView.id, ConstraintSet.START)
            connect(positionIconView.id, ConstraintSet.END, personView.id, ConstraintSet.END)
            connect(positionIconView.id, ConstraintSet.BOTTOM, personView.id, ConstraintSet.BOTTOM, -(iconSize/4))
            // With 0.8, 80% of the free horizontal space lies before the badge, placing it near
            // the photo's end edge instead of the middle.
            setHorizontalBias(positionIconView.id, 0.8f)
        }
    }

    /**
     * Puts the first name row an S offset below the photo, between the photo's edges and centred
     * by the 0.5 bias. OneWinnerContentFactory later reconnects this row's start and end to the
     * parent, and the bias is kept.
     */
    private fun constraintFirstLineForName(constraintSet: ConstraintSet) {
        val personViewAnchor = ConstraintAnchor.ViewAnchor(personView)
        constraintSet.constraintVerticalLineView(
            constrainedView = firstLineForName,
            topAnchor = personViewAnchor,
            startAnchor = personViewAnchor,
            endAnchor = personViewAnchor,
            verticalOffset = Offset.S
        )
        constraintSet.setHorizontalBias(firstLineForName.id, 0.5f)
    }

    private fun constraintSecondLineForName(constraintSet: ConstraintSet) {
        val firstNameAnchor = ConstraintAnchor.ViewAnchor(firstLineForName)
        constraintSet.constraintVerticalLineView(
            constrainedView = secondLineForName,
            startAnchor = firstNameAnchor,
            topAnchor = firstNameAnchor,
            endAnchor = firstNameAnchor,
        )
        // Makes a wrap-content width obey the start and end anchors, so a long name is ellipsized
        // instead of spilling past them.
        constraintSet.constrainedWidth(secondLineForName.id, true)
    }

    /**
     * The value sits an S offset under the second row, but takes its horizontal anchors from the
     * first row, just like the second row does.
     */
    private fun constraintRatingValue(constraintSet: ConstraintSet) {
        val firstNameAnchor = ConstraintAnchor.ViewAnchor(firstLineForName)
        constraintSet.constraintVerticalLineView(
            constrainedView = ratingValueView,
            topAnchor = ConstraintAnchor.ViewAnchor(secondLineForName),
            startAnchor = firstNameAnchor,
            endAnchor = firstNameAnchor,
            verticalOffset = Offset.S
        )
        constraintSet.constrainedWidth(ratingValueView.id, true)
    }

    /**
     * Each access returns a new lambda that applies the four relative layouts to whatever set it
     * receives.
     */
    override val constraintsForInnerContent: (ConstraintSet.() -> Unit) get() = {
        constraintPositionIcon(this)
        constraintFirstLineForName(this)
        constraintSecondLineForName(this)
        constraintRatingValue(this)
    }

    override fun addContentInParent(parent: RatingWidgetView) {
        parent.apply {
            addView(personView)
            // Only the badge gets a fixed iconSize square; the other views are added with their
            // own or default params.
            addView(positionIconView, ViewGroup.LayoutParams(iconSize, iconSize))
            addView(firstLineForName, createParamsConstrainedByStartEndAnchor())
            addView(secondLineForName)
            addView(ratingValueView)
        }
    }

    /**
     * The text is shown as given, with no formatting.
     */
    fun setPosition(position: String) {
        positionIconView.text = position
    }

    /**
     * Shows or hides all five views together, including the badge, so the block never appears
     * partly visible.
     */
    fun setVisibility(isVisible : Boolean) {
        personView.isVisible = isVisible
        positionIconView.isVisible = isVisible
        firstLineForName.isVisible = isVisible
        secondLineForName.isVisible = isVisible
        ratingValueView.isVisible = isVisible
    }

}

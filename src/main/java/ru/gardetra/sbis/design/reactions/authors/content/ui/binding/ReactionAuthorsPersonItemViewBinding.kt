/*
 * Builds a list row in code for one person: a ConstraintLayout with the person's photo at the
 * start and two single-line texts beside it, the name on top and extra info below. inflate creates
 * the padded container with the default background. The constructor creates the three children,
 * links their constraints by view id and adds them to the container. The text views refer to the
 * photo and name ids, so those ids must stay as set here for the constraints to resolve.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.binding

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding

internal class ReactionAuthorsPersonItemViewBinding private constructor(
    val root: ViewGroup,
) {

    private val context: Context
        get() = root.context

    val personView: PersonView

    val nameView: SbisTextView

    val infoView: SbisTextView

    init {
        personView = PersonView(context).apply {
            // Инициализация
            id = R.id.design_reactions_authors_person_item_photo
            // Pinned to the parent's start, top and bottom, which centers the photo vertically in
            // the row.
            layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                startToStart = ConstraintSet.PARENT_ID
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
            }

            // Right padding
            setRightPadding(Offset.S.getDimenPx(context))

            // The container wraps its content, so the photo at size M and the two texts together
            // decide the row height.
            setSize(PhotoSize.M)
            setHasActivityStatus(true)
        }

        nameView = SbisTextView(context, defStyleRes = ru.gardetra.sbis.design.R.style.RegularStyle).apply {
            id = R.id.design_reactions_authors_person_item_name
            // Width 0, constrained between the photo's end and the parent's end, makes the name
            // take exactly the space left beside the photo. With a single line and end ellipsis, a
            // long name is cut short instead of wrapping.
            layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                startToEnd = R.id.design_reactions_authors_person_item_photo
                topToTop = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
            }

            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
            setTextColor(TextColor.SECONDARY.getValue(context))
        }

        infoView = SbisTextView(context, defStyleRes = ru.gardetra.sbis.design.R.style.RegularStyle).apply {
            id = R.id.design_reactions_authors_person_item_info
            layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                startToEnd = R.id.design_reactions_authors_person_item_photo
                // Sits under the name and spans the same width, so both texts line up after the
                // photo.
                topToBottom = R.id.design_reactions_authors_person_item_name
                endToEnd = ConstraintSet.PARENT_ID
            }

            // Top padding
            setTopPadding(Offset.X2S.getDimenPx(context))

            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            // The smaller size M and the unaccented color set the info apart from the name.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
            setTextColor(TextColor.UNACCENTED.getValue(context))
        }

        // Runs after all three views exist, so the id-based constraints find their targets within
        // the same parent.
        inflateLayout()
    }

    private fun inflateLayout() {
        root.addView(personView)
        root.addView(nameView)
        root.addView(infoView)
    }

    companion object {

        /**
         * Gives the row Offset M padding at the sides and Offset XS at the top and bottom. The row
         * fills its parent's width and wraps its height.
         */
        fun inflate(inflater: LayoutInflater): ReactionAuthorsPersonItemViewBinding {
            val layout = ConstraintLayout(inflater.context).apply {
                id = R.id.design_reactions_authors_person_item_container
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

                // Padding
                setHorizontalPadding(Offset.M.getDimenPx(context))
                setVerticalPadding(Offset.XS.getDimenPx(context))

                // Background color
                val backgroundColor = BackgroundColor.DEFAULT
                setBackgroundColor(backgroundColor.getValue(context))
            }
            return ReactionAuthorsPersonItemViewBinding(layout)
        }
    }
}

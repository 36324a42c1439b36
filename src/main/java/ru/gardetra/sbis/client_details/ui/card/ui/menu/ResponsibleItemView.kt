/*
 * Builds, in code, the menu row for an assigned responsible: a photo, a one-line name, a cross
 * icon and a right arrow. The layout comes from ConstraintLayout params set in init. Each child
 * view gets a fixed resource id when its field is created, and init refers to those ids in its
 * constraints. That is why the fields must be initialized before init runs, which their
 * declaration order guarantees. setModel fills in the name and photo. setRemoveButtonListener
 * handles only the cross, and the caller's listener on the row itself takes every other click.
 */
package ru.gardetra.sbis.client_details.ui.card.ui.menu

import android.util.TypedValue
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updatePadding
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class ResponsibleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int =0,
    defStyleRes:Int =0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val personView = PersonView(context).apply {
        id = R.id.client_details_options_menu_responsible_photo
        size = PhotoSize.X2S
    }
    /**
     * The single line with end ellipsizing shortens a long name with an ellipsis instead of
     * wrapping it.
     */
    private val title = SbisTextView(context).apply {
        id = R.id.client_details_options_menu_responsible_title
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        textSize = FontSize.XL.getScaleOnDimen(context)
        setHorizontalPadding(Offset.S.getDimenPx(context))
        setTextColor(TextColor.DEFAULT.getValue(context))
    }
    /**
     * A vertical guideline placed 80% across the row. The title's end is tied to it, so the name
     * can never extend past that point.
     */
    private val titleGuideline = Guideline(context).apply {
        id = R.id.client_details_options_menu_responsible_title_guideline
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            orientation = LayoutParams.VERTICAL
        }
        setGuidelinePercent(0.8f)
    }
    /**
     * The cross is a font glyph drawn by setSabyIcon, so its size and color are set as text size
     * and text color.
     */
    private val removeButton = SbisTextView(context).apply {
        id = R.id.client_details_options_menu_responsible_remove_button
        setSabyIcon(SabyIcon.Icon.multiplication)
        setTextColor(IconColor.UNACCENTED.getValue(context))
        // IconSize.XS.getDimen is applied as raw pixels through COMPLEX_UNIT_PX.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.XS.getDimen(context))
    }
    /**
     * Together with its MATCH_CONSTRAINT width in init, gravity END places the arrow glyph at the
     * row's right edge.
     */
    private val arrow = SbisTextView(context).apply {
        id= R.id.client_details_options_menu_responsible_arrow
        setSabyIcon(SabyIcon.Icon.markCRightLight)
        setTextColor(TextColor.SECONDARY.getValue(context))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.X3L.getDimen(context))
        textAlignment = TEXT_ALIGNMENT_CENTER
        gravity = Gravity.END
    }

    init {
        // Only the pressed state has a drawable. In every other state nothing matches, so the row
        // has no background fill.
        background = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_pressed),
                ColorDrawable(BackgroundColor.ACTIVE.getValue(context))
            )
        }
        // Top and bottom padding are both Offset.M. Horizontal padding is uneven, with XL on the
        // left and L on the right. Because left and right are set rather than start and end, the
        // padding is not mirrored in RTL layouts.
        val padding = Offset.M.getDimenPx(context)
        updatePadding(
            left = Offset.XL.getDimenPx(context),
            top = padding,
            right = Offset.L.getDimenPx(context),
            bottom = padding
        )

        // The photo's endToStart on the title and the title's startToEnd on the photo form a
        // chain. CHAIN_PACKED with bias 0 keeps the photo and name together at the start.
        val photoLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToStart = title.id
            bottomToBottom = LayoutParams.PARENT_ID
            horizontalBias = 0f
            horizontalChainStyle = LayoutParams.CHAIN_PACKED
        }
        addView(personView, photoLp)
        // constrainedWidth lets the WRAP_CONTENT name be clamped by its constraints, so a long
        // name stops at the guideline and ellipsizes.
        val titleLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            constrainedWidth = true
            startToEnd = personView.id
            topToTop = LayoutParams.PARENT_ID
            endToStart = titleGuideline.id
            bottomToBottom = LayoutParams.PARENT_ID
        }
        addView(title, titleLp)
        // The guideline gets its layout params at creation, so it is added without new ones.
        addView(titleGuideline)
        // The cross sits right after the name and is baseline-aligned with it, so the glyph lines
        // up with the text.
        val removeLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            constrainedWidth = true
            startToEnd = title.id
            endToStart = arrow.id
            baselineToBaseline = title.id
        }
        addView(removeButton, removeLp)
        // MATCH_CONSTRAINT width makes the arrow fill all the space between the cross and the
        // parent's end.
        val arrowLp = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            constrainedWidth = true
            startToEnd = removeButton.id
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        addView(arrow, arrowLp)

    }

    /**
     * Can be called again to show a different responsible, since the view keeps no other state.
     */
    fun setModel(responsible: ResponsibleModel) {
         title.text = responsible.title
         personView.data = responsible.photo
    }

    /**
     * Each call replaces the cross's previous listener. The row's own click listener is not
     * affected.
     */
    fun setRemoveButtonListener(onClick: ()-> Unit) {
        removeButton.setOnClickListener { onClick() }
    }
}

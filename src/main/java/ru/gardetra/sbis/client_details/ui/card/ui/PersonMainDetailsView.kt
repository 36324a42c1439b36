/*
 * Builds a two-row block of a person's name and gender in code rather than from XML. The init
 * block creates every child view with its id, adds the views, and only then calls setConstrains,
 * which copies the layout into a ConstraintSet, links the views and applies the result. The last
 * name fills the top row up to the gender icon. The first name sits at the start of the second row
 * and is capped at a 40% guideline, and the patronymic fills the rest of that row up to the icon.
 * setData fills the texts and sets each view's visibility.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setLeftMargin
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Верстка основых данных клиента.
 *
 */
internal class PersonMainDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The same bold typeface, size and colour go to all three name views so the rows look alike.
     */
    private val boldTypeFace: Typeface? = TypefaceManager.getRobotoBoldFont(context)
    private val colorText: Int = TextColor.DEFAULT.getColor(context)
    /**
     * This is passed to the gender view as its text size, not its icon size.
     */
    private val iconSize: Float = IconSize.X3L.getScaleOnDimen(context)
    private val textFontSize: Float = FontSize.X3L.getScaleOnDimen(context)
    /**
     * offsetM is the gender icon's left margin; offsetXS is the gap before the patronymic, used
     * only while a first name is shown.
     */
    private val offsetM: Int = Offset.M.getDimenPx(context)
    private val offsetXS: Int = Offset.XS.getDimenPx(context)

    private val lastNameView: SbisTextView
    private val firstNameView: SbisTextView
    private val firstNameGuideline40: Guideline
    private val patronymicNameView: SbisTextView
    private val genderView: SbisTextView


    init {
        lastNameView = SbisTextView(context).apply {
            // Every child needs an id before setConstrains runs, because ConstraintSet.clone
            // throws when a child has none.
            id = R.id.client_details_last_name
            // A width of 0 means match constraints, so the view stretches from the parent start to
            // the gender icon.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            typeface = boldTypeFace
            textSize = textFontSize
            setTextColor(colorText)
        }

        firstNameView = SbisTextView(context).apply {
            id = R.id.client_details_first_name
            // The width stays wrap content, but the constrainedWidth call in setConstrains stops
            // it at the guideline so the ellipsis can apply.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            typeface = boldTypeFace
            textSize = textFontSize
            setTextColor(colorText)
        }

        firstNameGuideline40 = Guideline(context).apply {
            id = R.id.client_details_first_name_guideline
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        patronymicNameView = SbisTextView(context).apply {
            id = R.id.client_details_patronymic_name
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            typeface = boldTypeFace
            textSize = textFontSize
            setTextColor(colorText)
        }

        genderView = SbisTextView(context).apply {
            id = R.id.client_details_gender_icon
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            textSize = iconSize
            setTextColor(IconColor.LABEL.getValue(context))
            // This margin is set on the layout params before the clone, so the ConstraintSet keeps
            // it.
            setLeftMargin(offsetM)
        }

        id = R.id.client_details_person_main_details_container

        addView(lastNameView)
        addView(firstNameView)
        addView(firstNameGuideline40)
        addView(patronymicNameView)
        addView(genderView)

        // This must follow the addView calls, because clone only reads the children that are
        // already attached.
        setConstrains()
    }

    private fun setConstrains() {
        // Cloning copies the current sizes and margins, so the connect calls below add to them
        // rather than replace them.
        val set = ConstraintSet().apply { clone(this@PersonMainDetailsView) }

        set.connect(
            lastNameView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        set.connect(
            lastNameView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        // The gender view has no top constraint, so it sits at the bottom end, and this width runs
        // up to its start.
        set.connect(
            lastNameView.id, ConstraintSet.END, genderView.id, ConstraintSet.START
        )

        set.connect(
            firstNameView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        // The first name is tied both below the last name and to the parent bottom, which places
        // it in the second row.
        set.connect(
            firstNameView.id, ConstraintSet.TOP, lastNameView.id, ConstraintSet.BOTTOM
        )
        set.connect(
            firstNameView.id, ConstraintSet.END, firstNameGuideline40.id, ConstraintSet.START
        )
        set.connect(
            firstNameView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )
        // A bias of 0 keeps a short first name at the start instead of centred between the parent
        // start and the guideline.
        set.setHorizontalBias(firstNameView.id, 0f)
        // Example: in a 500px-wide container the guideline is at 200px, so a long first name is
        // cut at 200px and ends in an ellipsis.
        set.constrainedWidth(firstNameView.id, true)

        set.create(firstNameGuideline40.id, ConstraintSet.VERTICAL_GUIDELINE)
        set.setGuidelinePercent(firstNameGuideline40.id, 0.4f)

        // The patronymic shares the first name's top and bottom and fills the space from the first
        // name's end to the gender icon.
        set.connect(
            patronymicNameView.id, ConstraintSet.START, firstNameView.id, ConstraintSet.END
        )
        set.connect(
            patronymicNameView.id, ConstraintSet.TOP, firstNameView.id, ConstraintSet.TOP
        )
        set.connect(
            patronymicNameView.id, ConstraintSet.END, genderView.id, ConstraintSet.START
        )
        set.connect(
            patronymicNameView.id, ConstraintSet.BOTTOM, firstNameView.id, ConstraintSet.BOTTOM
        )

        // Only end and bottom are set, which pins the icon to the bottom-right corner.
        set.connect(
            genderView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END
        )
        set.connect(
            genderView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )

        set.applyTo(this)
    }

    /**
     * Заполнение полей данными.
     */
    fun setData(lastName: String, firstName: String, patronymic: String, gender: Gender?) {
        lastNameView.text = lastName
        // When this is false the view becomes GONE, and the first row then moves up to the top,
        // since a gone view collapses in ConstraintLayout.
        lastNameView.isVisible = lastName.isNotEmpty()

        firstNameView.text = firstName
        if (firstName.isNotEmpty()) {
            // With no first name the gone view collapses to the parent start, so the margin is set
            // to 0 to place the patronymic flush at the start.
            patronymicNameView.updateLeftMargin(offsetXS)
            firstNameView.isVisible = true
        } else {
            patronymicNameView.updateLeftMargin(0)
            firstNameView.isGone = true
        }
        patronymicNameView.text = patronymic
        patronymicNameView.isVisible = patronymic.isNotEmpty()

        // When gender is null the icon is gone, and the views tied to its start then stretch to
        // the parent end.
        genderView.isGone = gender == null
        when (gender) {
            // Null needs nothing here, because the line above has already hidden the view.
            null -> { /* ignored */
            }
            Gender.MALE -> genderView.setSabyIcon(SabyIcon.Icon.genderM)
            Gender.FEMALE -> genderView.setSabyIcon(SabyIcon.Icon.genderW)
        }
    }
}

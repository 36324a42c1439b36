/*
 * Shows one rule as a status icon followed by its text in a horizontal row. create builds the row,
 * icon view and text view once and passes the two text views to the constructor. bind only swaps
 * the icon glyph, its colour and the description text, so the views are reused across items. The
 * icon is set by setSabyIcon on a text view, which is why its size goes through textSize and its
 * colour through setTextColor.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.VacationRuleDeviationType

internal class RuleSimpleViewHolder(
    view: View,
    private val icon: SbisTextView,
    private val desc: SbisTextView
) : RuleViewHolder(view) {

    override fun bind(value: RuleItem) {
        value as RuleSimpleItem

        // The deviation picks the glyph and, below, its colour. null shows the phone glyph in
        // label colour and PASSED the success glyph in success colour. Both violation kinds share
        // the unsuccess glyph but differ in colour: warning for recommended, danger for mandatory.
        // SKIPPED shows the remark glyph in navigation colour.
        val iconDrawable = when (value.hasDeviation) {
            null -> SabyIcon.Icon.phoneGetAutomatically
            VacationRuleDeviationType.PASSED -> SabyIcon.Icon.successful
            VacationRuleDeviationType.VIOLATED_RECOMMENDED -> SabyIcon.Icon.unsuccess
            VacationRuleDeviationType.VIOLATED_MANDATORY -> SabyIcon.Icon.unsuccess
            VacationRuleDeviationType.SKIPPED -> SabyIcon.Icon.bigRemark
        }
        icon.setSabyIcon(iconDrawable)

        // Both whens are expressions with no else, so a new VacationRuleDeviationType value will
        // not compile until it gets a glyph and a colour.
        val iconColor: Int = when (value.hasDeviation) {
            null -> IconColor.LABEL
            VacationRuleDeviationType.PASSED -> IconColor.SUCCESS
            VacationRuleDeviationType.VIOLATED_RECOMMENDED -> IconColor.WARNING
            VacationRuleDeviationType.VIOLATED_MANDATORY -> IconColor.DANGER
            // The theme colour is turned into a colour int against the icon's context, because
            // setTextColor takes a plain colour value.
            VacationRuleDeviationType.SKIPPED -> IconColor.NAVIGATION
        }.toSbisColor().getColor(icon.context)

        icon.setTextColor(iconColor)
        desc.text = value.text
    }

    companion object {
        @SuppressLint("RestrictedApi")
        fun create(parent: ViewGroup): RuleSimpleViewHolder {
            val root = LinearLayoutCompat(parent.context).apply {
                // The 8 dp top padding spaces each rule row from the one above it.
                setPadding(0, dpToPx(context, 8), 0, 0)
                orientation = LinearLayoutCompat.HORIZONTAL
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Uses the same 4 × 6 product as the icon column width below.
                    rightMargin = dpToPx(context, TEXT_RIGHT_PADDING * TEXT_PADDING) // 24
                }
            }

            val icon = SbisTextView(parent.context).apply {
                id = R.id.icon
                // The glyph is sized through textSize using the L icon size.
                textSize = IconSize.L.getDimen(context).toFloat()
                // A fixed-width icon column starts the text at the same indent in every row,
                // whatever glyph is shown.
                layoutParams = LinearLayoutCompat.LayoutParams(
                    dpToPx(context, TEXT_RIGHT_PADDING * TEXT_PADDING), // 24
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }.also {
                root.addView(it)
            }

            val desc = SbisTextView(parent.context).apply {
                id = R.id.desc
                typeface = TypefaceManager.getRobotoRegularFont(context)
                textSize = FontSize.M.getScaleOffDimen(context)
                setTextColor(TextColor.DEFAULT)
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }.also {
                root.addView(it)
            }

            return RuleSimpleViewHolder(root, icon, desc)
        }
    }
}

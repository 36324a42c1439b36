/*
 * Renders parameters as chips that wrap onto new lines. Each chip is a horizontal LinearLayout on
 * a shared drawable background, holding an optional round photo and one line of text. create sets
 * up a row-direction FlexboxLayout with wrapping, so chips flow onto the next line when the width
 * runs out. bind clears the box and rebuilds one chip per parameter, in list order.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.dpToPx

internal class RuleParamsViewHolder(private val box: FlexboxLayout) : RuleViewHolder(box) {

    override fun bind(value: RuleItem) {
        value as RuleParamsItem
        // Read once per bind and reused as the chip's right and bottom margin, its side padding
        // and the gap between photo and text.
        val marginPx = Offset.XS.getDimenPx(box.context)

        // Clearing first keeps a recycled holder from showing chips of a previous item.
        box.removeAllViews()
        value.params.forEach { param ->
            val item = LinearLayout(box.context).apply {
                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only the right and bottom margins are set. Neighbouring chips and wrapped
                    // lines are spaced by one XS gap, with no extra gap at the left edge or the
                    // top.
                    setMargins(0, 0, marginPx, marginPx)
                }

                // Side padding only, so the chip's height comes from its photo or text.
                setPadding(marginPx, 0, marginPx, 0)

                background = getCompatDrawable(context, R.drawable.calendar_design_rules_unwanted_vacation_background)
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }

            // A photo view is added only for a non-null, non-blank URL. Otherwise the chip holds
            // just the text.
            if (!param.photoUrl.isNullOrBlank()) {
                PersonView(item.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The right margin spaces the photo from the text that follows it in the
                        // same chip.
                        setMargins(0, 0, marginPx, 0)
                    }

                    setSize(PhotoSize.X2S)
                    shape = Shape.CIRCLE
                    setData(PersonData(photoUrl = param.photoUrl))
                }.also {
                    item.addView(it)
                }
            }

            SbisTextView(item.context).apply {
                typeface = TypefaceManager.getRobotoRegularFont(context)
                textSize = FontSize.M.getScaleOffDimen(context)
                // Single-line text keeps each chip one text line tall.
                setSingleLine(true)
                setLines(1)
                setTextColor(TextColor.DEFAULT)
                text = param.text

            }.also {
                item.addView(it)
            }

            box.addView(item)
        }
    }

    companion object {
        fun create(parent: ViewGroup): RuleParamsViewHolder {
            val box = FlexboxLayout(parent.context).apply {
                // Uses the same 24 dp left indent as the details rows, so both bubble kinds line
                // up.
                setPadding(dpToPx(context, LEFT_PADDING), 0, 0, 0)
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            return RuleParamsViewHolder(box)
        }
    }
}

/*
 * Builds a header row in code that shows a reaction and its count as two text views side by side.
 * inflate creates a centered LinearLayout with small left and top padding. The constructor creates
 * both text views and adds the reaction before the counter.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.binding

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.design.utils.extentions.setTopPadding

/**
 * Заголовок с контентом (реакция и количество)
 */
internal class ReactionAuthorsHeaderContentViewBinding private constructor(
    val root: ViewGroup,
) {

    private val context: Context
        get() = root.context

    val reactionView: SbisTextView

    val counterView: SbisTextView

    init {
        // Reaction text with Offset S right padding, which separates it from the counter.
        reactionView = SbisTextView(context).apply {
            id = R.id.design_reactions_authors_header_content_reaction
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

            // Right padding
            setRightPadding(Offset.S.getDimenPx(context))

            // Text size
            val textSize = FontSize.L
            // The FontSize.L value is applied as raw pixels. The counter below uses the same size,
            // so both texts match.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.getScaleOnDimen(context))
        }

        counterView = SbisTextView(context).apply {
            id = R.id.design_reactions_authors_header_content_counter
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

            // Text size
            val textSize = FontSize.L
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.getScaleOnDimen(context))
        }

        // Called after both views exist. The order of the addView calls puts the reaction to the
        // left of the counter.
        inflateLayout()
    }

    private fun inflateLayout() {
        root.addView(reactionView)
        root.addView(counterView)
    }

    companion object {

        /**
         * No layout params are set on the container, so its parent's defaults apply when it is
         * added. Gravity CENTER centers both texts within the row.
         */
        fun inflate(inflater: LayoutInflater): ReactionAuthorsHeaderContentViewBinding {
            val layout = LinearLayout(inflater.context).apply {
                id = R.id.design_reactions_authors_header_content_container
                setLeftPadding(Offset.S.getDimenPx(context))
                setTopPadding(Offset.X2S.getDimenPx(context))
                gravity = Gravity.CENTER
            }
            return ReactionAuthorsHeaderContentViewBinding(layout)
        }
    }
}

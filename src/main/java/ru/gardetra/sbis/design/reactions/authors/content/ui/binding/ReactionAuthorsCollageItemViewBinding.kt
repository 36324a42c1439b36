/*
 * Builds a list row in code: a LinearLayout that holds a reaction emoji at the start and a person
 * collage line filling the rest, both vertically centered. inflate creates the container with its
 * padding and background. The constructor then creates the two children and adds them in order, so
 * the emoji always comes before the collage.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.binding

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.emoji.view.SbisEmojiView

/**
 * The constructor is private, so instances come only from inflate, which supplies the container.
 */
internal class ReactionAuthorsCollageItemViewBinding private constructor(
    val root: ViewGroup,
) {

    private val context: Context
        get() = root.context

    val reactionView: SbisEmojiView

    val collageView: PersonCollageLineView

    init {
        // A wrap-content emoji of icon size X2L. Its Offset M right padding keeps it apart from
        // the collage.
        reactionView = SbisEmojiView(context).apply {
            id = R.id.design_reactions_authors_collage_item_reaction
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }

            // Right padding
            setRightPadding(Offset.M.getDimenPx(context))

            setSize(IconSize.X2L)
        }

        collageView = PersonCollageLineView(context).apply {
            id = R.id.design_reactions_authors_collage_item_collage
            // Zero width with weight 1 makes the collage take whatever width the emoji leaves in
            // the row.
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f).apply {
                gravity = Gravity.CENTER_VERTICAL
            }

            setSize(PhotoSize.S)
        }

        // Runs after both children exist. The order of the addView calls sets their order in the
        // row.
        inflateLayout()
    }

    private fun inflateLayout() {
        root.addView(reactionView)
        root.addView(collageView)
    }

    companion object {

        /**
         * Uses the inflater only for its context, and does not attach the row to any parent. A
         * LinearLayout is horizontal by default, which places the two children side by side.
         */
        fun inflate(inflater: LayoutInflater): ReactionAuthorsCollageItemViewBinding {
            val layout = LinearLayout(inflater.context).apply {
                id = R.id.design_reactions_authors_collage_item_container
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                gravity = Gravity.CENTER_VERTICAL

                // Horizontal padding
                setHorizontalPadding(Offset.M.getDimenPx(context))

                // Background color
                val backgroundColor = BackgroundColor.DEFAULT
                setBackgroundColor(backgroundColor.getValue(context))
            }
            return ReactionAuthorsCollageItemViewBinding(layout)
        }
    }
}

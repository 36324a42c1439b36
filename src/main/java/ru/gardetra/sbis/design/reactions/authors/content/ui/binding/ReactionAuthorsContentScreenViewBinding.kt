/*
 * Wraps a ListComponentView as the root of the reaction authors screen and stores itself in that
 * view's tag. This lets bind recover the same binding from a view that inflate created.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * Корневой экран с контентом.
 */
internal class ReactionAuthorsContentScreenViewBinding private constructor(
    val root: ViewGroup
) {

    /**
     * The cast holds because only inflate calls the private constructor, and it always passes a
     * ListComponentView.
     */
    val reactionAuthorsList: ListComponentView get() = root as ListComponentView

    init {
        root.setTag(R.id.design_reactions_authors_content_fragment_binding, this)
    }

    companion object {
        /**
         * Throws IllegalArgumentException when the view carries no binding under that tag, for
         * example a view that inflate did not create.
         */
        fun bind(root: View): ReactionAuthorsContentScreenViewBinding =
            root.getTag(R.id.design_reactions_authors_content_fragment_binding) as? ReactionAuthorsContentScreenViewBinding
                ?: throw IllegalArgumentException("ReactionAuthorsContentScreenViewBinding was not found for this root view $root")

        fun inflate(inflater: LayoutInflater) : ReactionAuthorsContentScreenViewBinding {
            val constraintLayout = ListComponentView(
                inflater.context,
                null,
                ForceBackgroundColor.WHITE,
                false
            ).apply {
                id = R.id.design_reactions_authors_content_fragment_list
                // Fills its parent in both directions.
                layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }

            return ReactionAuthorsContentScreenViewBinding(constraintLayout)
        }
    }
}

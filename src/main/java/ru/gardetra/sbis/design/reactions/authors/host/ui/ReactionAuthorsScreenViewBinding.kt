/*
 * Builds the reaction-authors screen layout in code: a vertical LinearLayout root holding a
 * navigation header with a divider and, below it, a nested-scrolling content container. The
 * binding stores itself as a tag on the root, so bind can later find the same instance from that
 * view. For any root, inflate must run before bind.
 */
package ru.gardetra.sbis.design.reactions.authors.host.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.filter.host.ui.view.LockableHeightContainer
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Binding-объект для экрана авторов реакций.
 */
class ReactionAuthorsScreenViewBinding private constructor(
    val root: ViewGroup
) {
    /**
     * Read from root on every access, so the header and container created below use the root's
     * context.
     */
    private val context: Context
        get() = root.context

    val header: SbisTopNavigationView = SbisTopNavigationView(context)
    private val contentContainer: LockableHeightContainer = LockableHeightContainer(context)

    init {
        header.apply {
            id = R.id.design_reactions_authors_fragment_header
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            setTitleColor(SbisColor.Int(TextColor.PRIMARY.getValue(context)))
            isDividerVisible = true
        }
        contentContainer.apply {
            id = R.id.design_reactions_authors_fragment_content_container
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            isNestedScrollingEnabled = true
        }
        // bind looks up this tag; without it, bind throws for this root.
        root.setTag(R.id.design_reactions_authors_fragment_binding, this)
        // The header is added first, so the vertical root places it above the content container.
        inflateLayout()
    }

    /** Заинфлейть лэйаут */
    private fun inflateLayout() {
        root.addView(header)
        root.addView(contentContainer)
    }

    companion object {

        /** Получить binding */
        fun bind(root: View): ReactionAuthorsScreenViewBinding {
            // A missing tag, or a tag of another type, gives null, and require then throws
            // IllegalArgumentException.
            val binding = root.getTag(R.id.design_reactions_authors_fragment_binding) as? ReactionAuthorsScreenViewBinding
            require(binding != null) {
                "ReactionAuthorsScreenViewBinding was not found for this root view $root"
            }
            return binding
        }

        /** Создать binding */
        fun inflate(inflater: LayoutInflater) =
            ReactionAuthorsScreenViewBinding(LinearLayout(inflater.context).apply {
                // The vertical orientation stacks the children in the order inflateLayout adds
                // them.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                orientation = LinearLayout.VERTICAL
            })
    }

}

/*
 * Builds in code a full-size screen with a top navigation bar above a list, both sized by
 * constraints. Both children are created and added in property initializers, which run before the
 * init block, so the init block can wire constraints by their ids. A caller then invokes
 * addOtherViewToTopNavigationView to put a search footer and a hidden apply button into the bar.
 * Only after that do searchAndFiltersView (once the search content hands its view over) and
 * getApplyButton return something useful.
 */
package ru.gardetra.sbis.tasks.milestones.selection.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT

import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFromAttr
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.milestones.selection.R

internal class MilestonesSelectionContentFolderFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned only from the Search footer callback built in addOtherViewToTopNavigationView, so
     * reading it before that callback has run throws UninitializedPropertyAccessException.
     */
    lateinit var searchAndFiltersView: SearchInput
        private set

    /**
     * MATCH_CONSTRAINT width lets the init-block constraints decide the width, while the height
     * follows the bar's own content.
     */
    val topNavigationView = SbisTopNavigationView(context).apply {
        id = R.id.milestones_selection_folder_content_fragment_toolbar
        this@MilestonesSelectionContentFolderFragmentView.addView(
            this,
            ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT)
        )
    }

    /**
     * Both dimensions are MATCH_CONSTRAINT, so the list's size comes from the constraints set in
     * init. The list is added after the toolbar because initializers run in declaration order.
     */
    val listView = ListComponentView(context).apply {
        suppressLoadNextIndicator = true
        id = R.id.milestones_selection_folder_content_fragment_list
        suppressLoadPrevIndicator = true
        this@MilestonesSelectionContentFolderFragmentView.addView(
            this,
            ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
        )
    }

    /**
     * Both constraint calls refer to children by id, so the ids set in the initializers above must
     * match the ones passed here.
     */
    init {
        id = R.id.milestones_selection_folder_content_fragment_root
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        background = context.getColorDrawableFromAttr(com.google.android.material.R.attr.backgroundColor)
        // Toolbar constraints name the list as its bottom neighbour, and the list's constraints
        // below name the toolbar as its top neighbour.
        applyConstraints(
            R.id.milestones_selection_folder_content_fragment_toolbar,
            bottomViewId = R.id.milestones_selection_folder_content_fragment_list,
            bottomViewIsOnTopOrBottom = true
        )
        applyConstraints(
            R.id.milestones_selection_folder_content_fragment_list,
            topViewId = R.id.milestones_selection_folder_content_fragment_toolbar,
            topViewIsOnTopOrBottom = false
        )
    }

    fun addOtherViewToTopNavigationView(
        footerBehavior: SbisTopNavigationFooterBehavior,
        onApplyClick: () -> Unit
    ) {
        // Replaces any existing footer items with a single search item. Its callback stores the
        // created search view into searchAndFiltersView.
        topNavigationView.footerItems = listOf(
            SbisTopNavigationFooterItem(
                content = SbisTopNavigationFooterContent.Search({ searchAndFiltersView = it }),
                behavior = footerBehavior
            )
        )

        // Captures the view's context in a local for the button and theme colour lookups inside
        // the apply block.
        val context = context
        topNavigationView.rightActions = listOf(
            SbisTopNavigationActionItem.Button(
                SbisRoundButton(context).apply {
                    type = SbisRoundButtonType.Transparent
                    style = successButtonStyle
                    size = SbisRoundButtonSize.S
                    icon = SbisButtonTextIcon(
                        icon = SabyIcon.Icon.yes,
                        size = SbisButtonIconSize.X2L,
                        style = SbisButtonIconStyle(
                            ColorStateList.valueOf(
                                ThemeUtil.getThemeColorInt(
                                    context,
                                    ru.gardetra.sbis.design.R.attr.contrastIconColor
                                )
                            )
                        )
                    )
                    // The apply button starts hidden. Callers reach it through getApplyButton to
                    // show it, and a click just forwards to onApplyClick.
                    visibility = View.GONE
                    setOnClickListener { onApplyClick() }
                }
            )
        )
    }

    /**
     * Reads index 0 of rightActions, which addOtherViewToTopNavigationView fills with the apply
     * button, so it is meant for use after that call. The safe cast yields null if that entry is
     * not a Button item.
     */
    fun getApplyButton(): AbstractSbisButton<*, *>? {
        return (topNavigationView.rightActions[0] as? SbisTopNavigationActionItem.Button)
            ?.button
    }
}

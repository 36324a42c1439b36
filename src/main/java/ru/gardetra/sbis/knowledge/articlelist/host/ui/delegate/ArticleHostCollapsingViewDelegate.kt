/*
 * Builds the article list host screen from a view binding and updates it. inflateViews inflates
 * the layout, then sets up the floating button panel and the toolbar. Every other member reads or
 * changes those same views, so none of them may run before inflateViews. The floating panel hides
 * on scroll in ACTIVITY mode, has no behavior on tablets, and otherwise slides to the bottom and
 * subscribes to tab scrolling until dispose. onScrollToTop uses that behavior and searches the
 * topmost child fragment for its list to decide whether to expand the app bar.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.ui.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.navigation.TabNavScrollHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.navigation.view.view.fab.HideableFabView
import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.FabHideOnScrollBehavior
import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.FabSlideToBottomOnScrollBehavior
import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.SlideableChildBehavior
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.util.expandSearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleHostFragmentBinding
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet_common.util.addRightButton1
import ru.gardetra.sbis.socnet_common.util.addRightButton2
import ru.gardetra.sbis.socnet_common.util.getRightButton1
import ru.gardetra.sbis.socnet_common.util.getRightButton2

/**
 * mode picks the panel behavior and whether the back button shows; fragment supplies the child
 * fragments searched in onScrollToTop.
 */
internal class ArticleHostCollapsingViewDelegate(
    private val mode: ArticleListMode,
    private val fragment: Fragment
) : ArticleHostViewDelegate {

    /**
     * Set only by inflateViews, so reading any view member earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: KnowledgeArticleHostFragmentBinding
    /**
     * Holds the scroll subscription made in initFAB until dispose closes it.
     */
    private val disposables = CompositeDisposable()

    /**
     * True when the list in the most recently added child fragment can still scroll upward
     * (direction -1), meaning it is not at its top. Returns false if there is no child fragment,
     * no view or no RecyclerView.
     */
    private fun canScrollToTop(): Boolean {
        val topFragment = fragment.childFragmentManager.fragments.lastOrNull()
        return topFragment?.view
            ?.let(::findInnerRecyclerView)
            ?.canScrollVertically(-1)
            ?: false
    }

    /**
     * Depth-first search that returns the first RecyclerView below view, taking children in order.
     * The view passed in is not tested itself, and leaf views are skipped because only a ViewGroup
     * can be or contain one.
     */
    private fun findInnerRecyclerView(view: View): RecyclerView? {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val item = view.getChildAt(i)
                if (item !is ViewGroup) continue
                if (item is RecyclerView) return item
                val recyclerView = findInnerRecyclerView(item)
                if (recyclerView != null) return recyclerView
            }
        }
        return null
    }

    /**
     * Returns null when the panel has no behavior or one of another type, as in the tablet case
     * set up in initFAB.
     */
    private fun getFABBehavior(): SlideableChildBehavior<SbisFloatingButtonPanel>? {
        val layoutParams = viewHolder.knowledgeArticleFloatingPanel.layoutParams as CoordinatorLayout.LayoutParams
        return layoutParams.behavior as? SlideableChildBehavior<SbisFloatingButtonPanel>
    }

    private fun initFAB() {
        viewHolder.knowledgeArticleFloatingPanel.run {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            // Set only in the phone branch, the one branch that also follows tab scrolling.
            var shouldObserveScroll = false
            params.behavior = when {
                mode == ArticleListMode.ACTIVITY -> FabHideOnScrollBehavior(
                    context
                )
                DeviceConfigurationUtils.isTablet(context) -> {
                    null
                }
                else -> {
                    shouldObserveScroll = true
                    // The margin is set here, before HideableFabView below is built with it.
                    params.bottomMargin = resources.getDimensionPixelSize(
                        R.dimen.knowledge_article_list_fab_bottom_navigation_margin
                    )
                    FabSlideToBottomOnScrollBehavior(
                        context
                    )
                }
            }

            if (shouldObserveScroll) {
                disposables.add(
                    TabNavScrollHelper(
                        KnowledgeSingletonComponent.getInstance().scrollHelper,
                        HideableFabView(this, params.bottomMargin)
                    )
                )
            }


            // Assigning layoutParams again makes the view apply the new behavior and margin.
            layoutParams = params
        }

        FAB.hide()
    }

    private fun initToolbar() {
        viewHolder.knowledgeArticleToolbar.run {
            // Right button 1 is added hidden; displayToolbarButtonState shows it later, and
            // toolbarButton returns it.
            addRightButton1().visibility = View.GONE
            // Right button 2 carries the settings icon and is returned as menuButton.
            addRightButton2(SabyIcon.Icon.settingsNew)
            // The root fragment has nowhere to go back to
            backBtn?.visibility = if (this@ArticleHostCollapsingViewDelegate.mode != ArticleListMode.FRAGMENT_ROOT) View.VISIBLE else View.GONE
        }
    }

    override fun inflateViews(inflater: LayoutInflater, root: ViewGroup?): View {
        viewHolder = KnowledgeArticleHostFragmentBinding.inflate(inflater, root, false)
        viewHolder.knowledgeArticleToolbar.content = SbisTopNavigationContent.EmptyContent
        initFAB()
        initToolbar()
        return viewHolder.root
    }

    override val contentContainerId: Int
        get() = R.id.knowledge_article_fragment_container

    override val FAB: SbisRoundButton
        get() = viewHolder.knowledgeArticleFab

    override val menuButton: View
        get() = viewHolder.knowledgeArticleToolbar.getRightButton2()!!

    override val toolbarButton: View
        get() = viewHolder.knowledgeArticleToolbar.getRightButton1()!!

    /**
     * Returns the back button only while it is visible, so null in FRAGMENT_ROOT mode, where
     * initToolbar hides it.
     */
    override fun getBackPressButton(): View? = viewHolder.knowledgeArticleToolbar.backBtn?.run {
        if (visibility == View.VISIBLE) this else null
    }

    override val searchPanel: SearchInput
        get() = viewHolder.knowledgeArticleSearchPanel

    override fun dispose() {
        disposables.dispose()
    }

    override val filterVisualParams: VisualParams
        get() = VisualParamsBuilder()
            .topAnchor(viewHolder.knowledgeArticleSearchPanel.id, AnchorGravity.END)
            .fixedWidth(R.dimen.knowledge_list_menu_width)
            .horizontalMargin()
            .build()

    override val menuButtonVisualParams: VisualParams
        get() = VisualParamsBuilder()
            .topAnchor(menuButton.id, AnchorGravity.END)
            .fixedWidth(R.dimen.knowledge_list_menu_width)
            .horizontalMargin()
            .build()

    override fun displayFilterName(name: String?) {
        // A null name clears the filters; the name "A" becomes listOf("A").
        searchPanel.filters = listOfNotNull(name)
    }

    override fun displayLargeTitle(name: PlatformSbisString) {
        viewHolder.knowledgeArticleToolbar.content = SbisTopNavigationContent.LargeTitle(name)
    }

    override fun displaySmallTitle(name: PlatformSbisString) {
        viewHolder.knowledgeArticleToolbar.content = SbisTopNavigationContent.SmallTitle(name)
    }

    override fun displayToolbarButtonState(state: ToolbarButtonState) {
        viewHolder.knowledgeArticleToolbar.run {
            when (state) {
                is ToolbarButtonState.Icon -> getRightButton1()?.run {
                    visibility = View.VISIBLE
                    icon = with(ButtonsFactory) { viewHolder.knowledgeArticleToolbar.createDefaultTextIcon(state.icon) }
                }
                ToolbarButtonState.Invisible -> getRightButton1()?.run { visibility = View.GONE }
            }
        }
    }

    override fun expandSearchPanel() {
        viewHolder.knowledgeArticleAppBar.expandSearchInput()
    }

    override fun onScrollToTop() {
        // Slides the panel back up only when a behavior exists; the second argument is true only
        // in ACTIVITY mode.
        getFABBehavior()?.slideUp(viewHolder.knowledgeArticleFloatingPanel, mode == ArticleListMode.ACTIVITY)

        // Expands the app bar only when the search field holds text and the inner list is not at
        // its top. With an empty query or no list, nothing more happens.
        if (searchPanel.value.isNotEmpty() && canScrollToTop())
            viewHolder.knowledgeArticleAppBar.setExpanded(true)
    }

    override fun updateFilterVisibility(visibility: Boolean) {
        searchPanel.hasFilter = visibility
    }
}

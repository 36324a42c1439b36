/*
 * Hosts the child article screens and acts as the presenter's View. Most View calls are forwarded
 * to a mode-specific view delegate, to a router, or to child fragments. The delegate is created in
 * onCreateView and the router in onViewCreated, because the router needs the delegate and the
 * presenter. Both are cleared in onDestroyView, and their non-null getters throw if used outside
 * that window. Child fragments reach the host only through dispatchOn and dispatchOnForeground,
 * which hand them the shared hierarchyDispatcher after checking that the fragment is attached
 * here.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.knowledge.articlefilter.ui.ArticleFilterMenu
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHierarchyDispatcher
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHierarchyHolder
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHostChildFragment
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterInfo
import ru.gardetra.sbis.knowledge.articlelist.host.di.DaggerArticleHostComponent
import ru.gardetra.sbis.knowledge.articlelist.host.ui.delegate.ArticleHostViewDelegate
import ru.gardetra.sbis.knowledge.articlelist.host.ui.delegate.ToolbarButtonState
import ru.gardetra.sbis.knowledge.articlelist.host.ui.router.ArticleHostRouter
import ru.gardetra.sbis.knowledge.articlelist.host.ui.router.ArticleHostRouterImpl
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsTransferModel
import ru.gardetra.sbis.knowledge.baseoptions.ui.KnowledgeBaseMenu
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.socnet_common.util.dispatchChildKeyboardEvents
import ru.gardetra.sbis.socnet_common.util.isForeground
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Фрагмент-хост для внутренних фрагментов показа статей.
 * Реализует View.
 *
 * @see ArticleHostFragment
 */
internal class ArticleHostFragmentImpl : BasePresenterFragment<ArticleHostContract.View, ArticleHostContract.Presenter>(),
    AdjustResizeHelper.KeyboardEventListener,
    ArticleHierarchyHolder,
    ActiveTabOnClickListener,
    ArticleHostContract.View {

    /**
     * Holds the last opened keyboard height and is reset to 0 when the keyboard closes; only this
     * class can change it.
     */
    override var keyboardHeight = 0
        private set

    private val transferModel: ArticleListTransferModel by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelableUniversally(
            ARTICLE_TRANSFER_MODEL_KEY,
            ArticleListTransferModel::class.java
        )!!
    }

    private val containerIdProvider: SocnetFragmentContainerIdProvider =
        KnowledgeSingletonComponent.getInstance().containerIdProvider

    /**
     * Nullable backing fields let the router and the delegate be dropped in onDestroyView; the
     * getters below assert that they exist.
     */
    private var _router: ArticleHostRouter? = null
    private val router: ArticleHostRouter
        get() = _router!!

    private var _viewDelegate: ArticleHostViewDelegate? = null
    private val viewDelegate: ArticleHostViewDelegate
        get() = _viewDelegate!!

    /**
     * Single callback object passed to child fragments. Each action forwards to the view delegate
     * or the router, so it must only be invoked while the view exists.
     */
    private val hierarchyDispatcher = object : ArticleHierarchyDispatcher {
        override fun expandSearchPanel() {
            viewDelegate.expandSearchPanel()
        }

        override fun closeFolders(articleAnchor: ArticleAnchor?) {
            router.switchToListFolderScreen(articleAnchor)
        }

        override fun setFabVisibility(visible: Boolean) {
            // Does nothing when the current delegate provides no FAB.
            viewDelegate.FAB?.let { button ->
                if (visible) {
                    button.show()
                } else {
                    button.hide()
                }
            }
        }

        override fun setToolbarButtonState(state: ToolbarButtonState) {
            viewDelegate.displayToolbarButtonState(state)
        }

        override fun snippetClick(articleAnchor: ArticleAnchor) {
            // The keyboard is hidden before switching so the search screen opens without it.
            hideKeyboard()
            router.switchToListSearchScreen(articleAnchor)
        }
    }

    /**
     * Dependencies are not injected here; the presenter is built in createPresenter instead.
     */
    override fun inject() {
        // Не используются нативные внедрения зависимостей.
    }

    /**
     * Builds the presenter from the transfer model's base, folder, mode and query filter, plus the
     * singleton knowledge component.
     */
    override fun createPresenter(): ArticleHostContract.Presenter = DaggerArticleHostComponent
        .factory()
        .create(
            transferModel.baseUuid,
            transferModel.folderUuid,
            transferModel.mode,
            transferModel.queryFilter,
            KnowledgeSingletonComponent.getInstance()
        )
        .getPresenter()

    override fun getPresenterView(): ArticleHostContract.View = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // The layout and the set of optional widgets depend on the list mode.
        _viewDelegate = ArticleHostViewDelegate.fromMode(transferModel.mode, this)
        return viewDelegate.inflateViews(inflater, container)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
        // Created after initViewListeners, and it needs the presenter, so it cannot be built in
        // onCreateView.
        _router = ArticleHostRouterImpl(
            this,
            containerIdProvider,
            transferModel,
            viewDelegate,
            presenter
        )
        // The initial screen is shown only on first creation; after a restore, the child fragments
        // are left as they are. A non-empty query such as "abc" is put into the search input and
        // the panel is expanded. An empty query only opens the list.
        if (savedInstanceState == null) {
            router.switchToListScreen(transferModel.searchQuery)
            transferModel.searchQuery?.takeIf { it.query.isNotEmpty() }?.let { query ->
                provideSearchInput().value = query.query
                hierarchyDispatcher.expandSearchPanel()
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are released first because releaseViewListeners reads viewDelegate, which
        // releaseViews then sets to null.
        releaseViewListeners()
        releaseViews()
        super.onDestroyView()
    }

    override fun onActiveTabClicked(item: NavigationItem) {
        // Scroll-to-top on an active tab tap is ignored when this fragment is not in the
        // foreground.
        if (isForeground()) {
            presenter.onScrollToTopClick()
        }
    }

    override fun onBackPressed(): Boolean {
        return router.handleBackPress()
    }

    override fun dispatchOn(
        fragment: Fragment,
        action: (ArticleHierarchyDispatcher) -> Unit
    ) {
        // Any attached child may act, not just the top one.
        if (fragment in childFragmentManager.fragments) {
            action.invoke(hierarchyDispatcher)
        }
    }

    override fun dispatchOnForeground(
        fragment: Fragment,
        action: (ArticleHierarchyDispatcher) -> Unit
    ) {
        // Only the topmost child may act; lastOrNull is null when there are no children, so
        // nothing runs then.
        if (childFragmentManager.fragments.lastOrNull() == fragment) {
            action.invoke(this.hierarchyDispatcher)
        }
    }

    override fun provideSearchInput(): SearchInput = viewDelegate.searchPanel

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        this.keyboardHeight = keyboardHeight
        // The height is both stored and forwarded to child fragments; the return value comes from
        // that dispatch.
        return dispatchChildKeyboardEvents(keyboardHeight, opening = true)
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // The stored height is reset to 0, but children still receive the measured close height.
        this.keyboardHeight = 0
        return dispatchChildKeyboardEvents(keyboardHeight, opening = false)
    }

    // region View
    override fun displayLargeTitle(name: PlatformSbisString) {
        viewDelegate.displayLargeTitle(name)
    }

    override fun displaySmallTitle(name: PlatformSbisString) {
        viewDelegate.displaySmallTitle(name)
    }

    override fun displayFilterInfo(info: ArticleFilterInfo) {
        // The router is told about the change only when info.changed is true. All
        // ArticleHostChildFragment children receive the loaded filter either way.
        viewDelegate.displayFilterName(info.filterName)
        if (info.changed) {
            router.handleFilterChanged()
        }
        dispatchOnChildFragment { it.onFilterLoaded(info) }
    }

    override fun scrollToTop() {
        // The current child scrolls first, then the delegate runs its own scroll-to-top handling.
        dispatchOnCurrentChildFragment {
            it.onScrollToTopClick()
        }
        viewDelegate.onScrollToTop()
    }

    override fun delegateFABClickToChild() {
        dispatchOnCurrentChildFragment {
            it.onFABClick()
        }
    }

    override fun delegateToolbarButtonClickToChild() {
        dispatchOnCurrentChildFragment {
            it.onToolbarButtonClick()
        }
    }

    override fun showArticleFilter(baseUuid: UUID) {
        hideKeyboard()
        ArticleFilterMenu.show(baseUuid, this, viewDelegate.searchPanel)
    }

    override fun showKnowledgeOptionsMenu(model: KnowledgeBaseOptionsTransferModel) {
        hideKeyboard()
        // The menu is anchored to the menu button, so nothing is shown when the delegate has no
        // such button.
        viewDelegate.menuButton?.let { anchorView ->
            KnowledgeBaseMenu.show(model, this, anchorView)
        }
    }

    override fun setKnowledgeMenuButtonVisibility(visibility: Boolean) {
        viewDelegate.menuButton?.visibility =
            if (visibility) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun updateFilterVisibility(visibility: Boolean) = viewDelegate.updateFilterVisibility(visibility)
    // endregion

    private fun hideKeyboard() = provideSearchInput().hideKeyboard()

    private fun dispatchOnChildFragment(
        action: (ArticleHostChildFragment) -> Unit
    ) {
        // Broadcasts to every attached child of the host child type; other fragment types are
        // skipped.
        childFragmentManager.fragments
            .filterIsInstance<ArticleHostChildFragment>()
            .forEach(action::invoke)
    }

    private fun dispatchOnCurrentChildFragment(
        action: (ArticleHostChildFragment) -> Unit
    ) {
        // Targets only the topmost child, and only if it is an ArticleHostChildFragment; otherwise
        // the action is dropped.
        childFragmentManager.fragments
            .lastOrNull()
            ?.let { it as? ArticleHostChildFragment }
            ?.let(action::invoke)
    }

    /**
     * Search input filter taps and button taps go to the presenter. The delegate's back button
     * triggers the activity's back handling instead.
     */
    private fun initViewListeners() {
        provideSearchInput().filtersTapCallback = SearchInputFiltersTapCallback {
            presenter.onFilterClick()
        }
        viewDelegate.menuButton?.setOnClickListener {
            presenter.onKnowledgeMenuClick()
        }
        viewDelegate.toolbarButton?.setOnClickListener {
            presenter.onToolbarButtonClick()
        }
        viewDelegate.FAB?.setOnClickListener {
            presenter.onFABClick()
        }
        viewDelegate.getBackPressButton()?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun releaseViewListeners() {
        viewDelegate.menuButton?.setOnClickListener(null)
        viewDelegate.toolbarButton?.setOnClickListener(null)
        viewDelegate.FAB?.setOnClickListener(null)
        viewDelegate.getBackPressButton()?.setOnClickListener(null)
    }

    private fun releaseViews() {
        // The router is disposed before the delegate it was given.
        _router?.dispose()
        _router = null

        _viewDelegate?.dispose()
        _viewDelegate = null
    }
}

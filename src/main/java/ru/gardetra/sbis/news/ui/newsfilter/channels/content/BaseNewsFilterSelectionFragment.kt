/*
 * Hosts a searchable list of channels inside a dialog container and lets the user pick items from
 * it. The fragment builds its adapter in onCreate and later hands it to the list view in
 * initViews. It takes the search panel from the enclosing ChannelSelectionContainer and sends
 * header updates back to it. Subclasses supply the adapter and the presenter, and the presenter
 * drives the screen through the contract's view methods. A saving-progress dialog is kept as a
 * child fragment under a fixed tag, so it can be found again after the fragment is recreated.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import android.os.Bundle
import android.view.View

import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.base_components.fragment.selection.ViewDependencyProvider
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.list_utils.decoration.FlexibleItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.search.BaseSearchableView
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.BaseNewsFilterSelectionAdapter
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.container.ChannelSelectionContainer
import ru.gardetra.sbis.news.view.listview.DefaultStubViewContentFactory
import ru.gardetra.sbis.news.view.listview.NewsListView
import ru.gardetra.sbis.socnet_common.util.popupErrorDelegate
import ru.gardetra.sbis.socnet_common.view.BottomSheetSearchInputBehavior

/**
 * ITEM ties the adapter, the view and the presenter to one kind of channel list item, so a group
 * screen and a person screen can share this code.
 */
abstract class BaseNewsFilterSelectionFragment<ITEM : ChannelListVM,
        VIEW : NewsFilterSelectionContract.View<ITEM>,
        PRESENTER : NewsFilterSelectionContract.Presenter<VIEW>>
    : BaseSearchableView<ITEM, BaseNewsFilterSelectionAdapter<ITEM>, VIEW, PRESENTER>(),
        NewsFilterSelectionContract.View<ITEM>,
        Content,
        ViewDependencyProvider {

    /**
     * Null while no dialog is tracked; set by showProgress, re-bound in onCreate after recreation,
     * and cleared by a successful hideProgress or by onDestroy.
     */
    private var progressDialogFragment: BaseProgressDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must exist before initViews runs, because initViews passes mAdapter to the
        // list view.
        mAdapter = createAdapter()
        if (savedInstanceState != null) {
            // The framework restores child fragments on its own, so the field is pointed at the
            // restored dialog. Without this, hideProgress would see null and leave that dialog on
            // screen.
            progressDialogFragment = childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG)
                    as? BaseProgressDialogFragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialogFragment = null
    }

    abstract fun createAdapter(): BaseNewsFilterSelectionAdapter<ITEM>

    /**
     * Always consumes the back press by returning true, even when no closeable container is found
     * and closeScreen does nothing.
     */
    override fun onBackPressed(): Boolean {
        closeScreen()
        return true
    }

    override fun getLayoutRes(): Int = R.layout.news_fragment_news_filter_select

    override fun getContentViewId(): Int = R.id.news_list_view

    override fun inject() = Unit

    override fun inflateSearchPanel(view: View): SearchInput {
        // The !! makes hosting in a ChannelSelectionContainer a precondition: with any other
        // container this throws NullPointerException while the search panel is being set up.
        return ContentFragmentUtils.containerAs(this, ChannelSelectionContainer::class.java)!!.findSearchPanel()
    }

    override fun isAnimatedSearchPanel(): Boolean = false

    override fun onCloseContent() {
        // no op
    }

    override fun showLoadingError(message: String) {
        popupErrorDelegate(this).showLoadingError(message)
    }

    override fun showLoadingError(errorResLabel: Int) {
        popupErrorDelegate(this).showLoadingError(errorResLabel)
    }

    override fun stopListViewScroll() {
        mSbisListView?.recyclerView?.stopScroll()
    }

    override fun setHeaderViewModel(viewModel: FilterWindowHeaderItem) {
        // Uses a safe call, so the header update is silently skipped when the container is not a
        // ChannelSelectionContainer.
        ContentFragmentUtils.containerAs(this, ChannelSelectionContainer::class.java)?.updateHeader(viewModel)
    }

    override fun closeScreen() {
        // Closes through whichever container implements Container.Closeable; with none, nothing
        // happens.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun showProgress() {
        // One dialog instance is reused. It is created only when no dialog is tracked.
        if (progressDialogFragment == null) {
            progressDialogFragment = BaseProgressDialogFragment()
        }
        progressDialogFragment?.let {
            it.init(getString(R.string.news_saving_changes_message),
                    getString(ru.gardetra.sbis.design.R.string.design_please_wait))
            // showNow attaches the dialog synchronously under the shared tag, which is the tag
            // onCreate uses to find it again.
            it.showNow(childFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
        }
    }

    override fun hideProgress() {
        // Dismisses only while resumed and while the dialog is added. Otherwise the reference is
        // kept: for example, a call made while paused leaves the field set, so a later
        // hideProgress can still dismiss the dialog.
        if (progressDialogFragment != null && isResumed &&
                progressDialogFragment?.isAdded == true) {
            progressDialogFragment?.dismiss()
            progressDialogFragment = null
        }
    }

    override fun initViews(root: View, savedInstanceState: Bundle?) {
        super.initViews(root, savedInstanceState)
        mSbisListView = root.findViewById(R.id.news_list_view)
        mSbisListView?.run {
            layoutManager = PaginationLayoutManager(requireContext())
            // Draws separators between rows using the theme's default separator colour and the S
            // border thickness.
            recyclerView.addItemDecoration(FlexibleItemDecoration(
                    SeparatorColor.DEFAULT.getValue(requireContext()),
                    BorderThickness.S.getDimen(requireContext()))
            )
            setAdapter(mAdapter)
        }
        (mSbisListView as? NewsListView)?.stubContentFactory = DefaultStubViewContentFactory(
                context = requireContext(),
                noConnectionAction = { presenter.onRefresh() }
        )
    }

    override fun createSearchInputBehavior(): SearchInputBehavior {
        // Wraps the base's mSearchPanel so that search works with a bottom-sheet container.
        return BottomSheetSearchInputBehavior(mSearchPanel)
    }

    /**
     * Public entry point for the apply button; the presenter handles saving.
     */
    fun onApplyClick() {
        presenter.onApplyClick()
    }

    private companion object {
        /**
         * Shared by showProgress and by the lookup in onCreate; the two must match for a restored
         * dialog to be found.
         */
        private const val PROGRESS_DIALOG_FRAGMENT_TAG = "BaseNewsFilterSelectionFragment.PROGRESS_DIALOG_FRAGMENT_TAG"
    }
}

/*
 * Shows the news list screen: it binds the layout, builds the top navigation toolbar with a search
 * footer and an eye button, and sends user actions to the presenter. initViews assigns the
 * lateinit binding before calling super.initViews, so every override that reads viewHolder relies
 * on running after that assignment. The eye button opens either a read-all confirmation or a
 * read-options menu, depending on the scroll position. The dialog's answer comes back through
 * onButtonClick, matched by its tag. updateToolbarTitle shows or hides that button from the filter
 * info, and changeAddNewsButtonVisible routes the add-news listener to the parent fragment or to
 * the activity.
 */
package ru.gardetra.sbis.news.ui.newslist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.list_utils.decoration.SelectionMarkItemDecoration
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterPlacement
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.StandardReadOptions
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.databinding.NewsFragmentNewsListBinding
import ru.gardetra.sbis.news.ui.hostfragment.NewsFabProvider
import ru.gardetra.sbis.news.view.listview.DefaultStubViewContentFactory
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.socnet_common.util.addRightButton1
import ru.gardetra.sbis.socnet_common.util.expandFooters
import ru.gardetra.sbis.socnet_common.util.getRightButton1
import ru.gardetra.sbis.socnet_common.util.showSafely

/**
 * Фрагмент, отображающий список новостей.
 */
internal class NewsListFragment : AbstractNewsListFragment(),
    ConfirmationButtonHandler {

    companion object {
        @JvmStatic
        fun newInstance() = NewsListFragment()
    }

    /**
     * View binding for the whole layout; reading it before initViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: NewsFragmentNewsListBinding

    @SuppressLint("TensorForeignIdUsageIssue")
    override fun inflateSearchPanel(mainView: android.view.View): SearchInput {
        // The id comes from the top navigation module's R, not this module's; requireViewById
        // throws if mainView holds no view with that id.
        return mainView.requireViewById<SearchInput>(ru.gardetra.sbis.design.topNavigation.R.id.top_navigation_search_input_footer)
    }

    override fun getLayoutRes(): Int = R.layout.news_fragment_news_list

    override fun initListView(mainView: android.view.View) {
        super.initListView(mainView)
        // The stub's reload action goes straight to the presenter, so retry logic stays out of the
        // fragment.
        viewHolder.newsListView.stubContentFactory =
            DefaultStubViewContentFactory(requireContext(), {
                presenter.onReloadStubClick()
            })
        // The selection mark decoration is added only on tablets; phones get no selection mark.
        if (isTablet()) {
            viewHolder.newsListView.recyclerView.addItemDecoration(
                SelectionMarkItemDecoration(requireContext())
            )
        }
    }

    override fun initViews(mainView: android.view.View, savedInstanceState: Bundle?) {
        // Binding comes first because initToolbar and the super call's hooks both read viewHolder.
        viewHolder = NewsFragmentNewsListBinding.bind(mainView)
        initToolbar()
        super.initViews(mainView, savedInstanceState)
    }

    override fun resetUiState() {
        super.resetUiState()
        // After the base reset, the toolbar footers are expanded again so the search footer
        // reappears.
        viewHolder.newsToolbar.expandFooters()
    }

    override fun showMessageInEmptyView(messageTextId: Int) {
        super.showMessageInEmptyView(messageTextId)
        // Passes false to expandFooters whenever an empty-list message is shown, unlike
        // resetUiState, which uses the default.
        viewHolder.newsToolbar.expandFooters(false)
    }

    override fun showMessageInEmptyView(messageTextId: Int, detailTextId: Int) {
        super.showMessageInEmptyView(messageTextId, detailTextId)
        viewHolder.newsToolbar.expandFooters(false)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Bottom padding equals the keyboard height, for example 600 px, so the list's bottom edge
        // sits above the keyboard; the super result is returned unchanged.
        viewHolder.newsListView.setPadding(0, 0, 0, keyboardHeight)
        return super.onKeyboardOpenMeasure(keyboardHeight)
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Closing the keyboard restores zero padding on all four sides.
        viewHolder.newsListView.setPadding(0, 0, 0, 0)
        return super.onKeyboardCloseMeasure(keyboardHeight)
    }

    //region Toolbar
    private fun initToolbar() {
        viewHolder.newsToolbar.apply {
            isNewScrollEnabled = true
            // A single footer is configured: a search input with the filter control enabled.
            footerItems = (
                listOf(
                    SbisTopNavigationFooterItem(
                        behavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE,
                        placement = SbisTopNavigationFooterPlacement.BELOW_GRAPHIC_BACKGROUND,
                        content = SbisTopNavigationFooterContent.Search { input ->
                            input.hasFilter = true
                            input.filtersRemoveCallback = SbisFilterFiltersRemoveCallback {
                                // Clearing filters is debounced so rapid repeated taps do not call
                                // onFilterCleared several times.
                                DebounceActionHandler.INSTANCE.handle {
                                    presenter.onFilterCleared()
                                }
                            }
                        }
                    )
                )
            )
            // Links the toolbar to the list's scrolling, which the new scroll mode enabled above
            // works with.
            attachScrollableView(viewHolder.newsListView.recyclerView)
            // Кнопка, для вызова окна с опциями чтения новостей
            addRightButton1(SabyIcon.Icon.eye).apply {
                // The button starts hidden; only updateToolbarTitle makes it visible, when
                // canReadAll is true.
                visibility = View.GONE
                setOnClickListener {
                    // Если первый видимый элемент списка - самый первый,
                    // появляется диалог для подтверждения прочтения всех новостей,
                    // иначе появляется меню с опциями чтения
                    if (viewHolder.newsListView.recyclerView.findFirstVisibleItemPosition() == 0) {
                        showReadAllDialog()
                    } else {
                        showReadOptionsFragment(this)
                    }
                }
            }
        }
    }

    private fun showReadAllDialog() {
        val readAllUseCase = ConfirmationDialog.UseCase.YesNoDialog(
            title = null,
            message = requireContext().getString(R.string.news_alert_read_all_text),
            tag = "NEWS_LIST_READ_ALL_ALERT"
        )
        // This tag string must match the use case's tag and the case in onButtonClick, or the
        // answer is never handled.
        readAllUseCase.showSafely(childFragmentManager, "NEWS_LIST_READ_ALL_ALERT", false)
    }

    private fun showReadOptionsFragment(anchorView: android.view.View) {
        // The keyboard is hidden before the menu is anchored to the button.
        hideKeyboard()
        SbisMenu(configureReadOptions()).showMenuWithScreenAlignment(
            fragmentManager = childFragmentManager,
            anchorView = anchorView,
            horizontalAlignment = HorizontalAlignment.RIGHT,
            dimType = DimType.SOLID)
    }

    private fun configureReadOptions(): List<SbisMenuItem> {
        // Offers only two options, READ_ALL and READ_ON_THIS_PAGE_AND_BELOW; the chosen type's
        // value is forwarded to the presenter.
        return StandardReadOptions.getOptionsForTypes(
            requireContext(),
            StandardReadOptions.READ_ALL, StandardReadOptions.READ_ON_THIS_PAGE_AND_BELOW
        ) { readOptionType ->
            presenter.onReadOptionClick(readOptionType)
        }
    }

    override fun updateToolbarTitle(info: NewsFilterInfo) {
        // Despite its name, this only toggles the eye button; if getRightButton1 returns null,
        // nothing changes.
        viewHolder.newsToolbar.getRightButton1()?.visibility =
            if (info.canReadAll) View.VISIBLE else View.GONE
    }
    //endregion

    //region Call Handlers
    override fun onButtonClick(tag: String?, id: String, container: SbisContainerImpl) {
        // Dialogs with any other tag are ignored here and are not closed.
        when (tag) {
            "NEWS_LIST_READ_ALL_ALERT" -> {
                // Only YES marks everything read, but the container is closed for any button.
                if (id == ConfirmationButtonId.YES.toString()) {
                    presenter.onReadOptionClick(StandardReadOptions.READ_ALL.value)
                }
                container.viewModel.closeContainer()
            }
        }
    }
    //endregion

    override fun changeAddNewsButtonVisible(isVisible: Boolean) {
        // A null listener is passed when the button should be hidden, clearing any earlier click
        // handler.
        val listener = if (isVisible) android.view.View.OnClickListener {
            presenter.onAddNewsClick()
        } else null
        /**
         * Если родительский фрагмент - NewsFabProvider, то используем его,
         * иначе используем BottomBarProvider
         */
        parentFragment.takeIf { it is NewsFabProvider }
            ?.let {
                (it as NewsFabProvider).setFabClickListener(listener)
            }
            ?: run {
                // If the parent is not a NewsFabProvider and the activity is not a
                // BottomBarProvider, the listener is dropped silently.
                val mActivity = activity
                if (mActivity is BottomBarProvider) mActivity.setNavigationFabClickListener(
                    listener
                )
            }
    }
}

/*
 * Shows one channel's news wall as a list paginated in both directions, built on the base list
 * fragment with a presenter from a Dagger component. The factories put the channel UUID and the
 * widget flag into the arguments and set limitMode directly on the instance. onCreate passes the
 * presenter and limitMode to the adapter, and createPresenter passes the same values to the
 * component. initViews wires the adapter, spacing, layout manager, auto-scroller and empty-state
 * stub into NewsListView. updateDataList wraps the base refresh with auto-scroller hooks, and the
 * search and keyboard calls do nothing.
 */
package ru.gardetra.sbis.news.ui.wallnews

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalItemMatcher
import ru.gardetra.sbis.base_components.autoscroll.AutoScroller
import ru.gardetra.sbis.base_components.autoscroll.LinearAutoScroller
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BottomOffsetProvider
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.di.wallnews.DaggerWallNewsComponent
import ru.gardetra.sbis.news.ui.wallnews.adapter.WallNewsAdapter
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.BaseWallNewsVM
import ru.gardetra.sbis.news.view.listview.DefaultStubViewContentFactory
import ru.gardetra.sbis.news.view.listview.NewsListView
import ru.gardetra.sbis.socnet_common.util.popupErrorDelegate

class WallNewsListFragment : BaseListFragmentWithTwoWayPagination<UniversalBindingItem,
        WallNewsAdapter,
        WallNewsContract.View,
        WallNewsContract.Presenter>(),
    WallNewsContract.View, AndroidComponent {

    override fun getFragment(): Fragment = this

    /**
     * Callers that ask this AndroidComponent for a fragment manager get the child one, whose
     * fragments follow this fragment's lifecycle.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    companion object {
        private const val NEWS_CHANNEL_ID_KEY = "NEWS_CHANNEL_ID"
        private const val NEWS_IS_WIDGET_KEY = "NEWS_IS_WIDGET"
        /**
         * Writes only the channel id. The widget flag is absent, so createPresenter reads false,
         * and limitMode stays Infinite.
         */
        fun newInstance(channelId: UUID): Fragment {
            val wallNewsListFragment = WallNewsListFragment()
            val arguments = Bundle()
            arguments.putSerializable(NEWS_CHANNEL_ID_KEY, channelId)
            wallNewsListFragment.arguments = arguments
            return wallNewsListFragment
        }

        /**
         * Стена канала по конфигурации [config]. Режим ограничения не сохраняется в аргументах:
         * фрагмент, восстановленный системой, показывает стену без ограничения.
         */
        internal fun newInstance(config: WallNewsConfiguration): WallNewsListFragment =
            WallNewsListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(NEWS_CHANNEL_ID_KEY, config.channelUuid)
                    putBoolean(NEWS_IS_WIDGET_KEY, config.isNewsWidget)
                }
                limitMode = config.limitMode
            }
    }

    /** Режим ограничения числа новостей. */
    private var limitMode: LimitMode = LimitMode.Infinite

    /**
     * Read from the arguments on every access. requireArguments throws when no arguments were set,
     * and the cast fails when the key is missing, so every factory must put the UUID.
     */
    private val channelId: UUID
        get() = requireArguments().getSerializable(NEWS_CHANNEL_ID_KEY) as UUID

    @LayoutRes
    override fun getLayoutRes() = R.layout.news_list_wall_layout

    /**
     * Set in initViews and cleared in onDestroyView, so it does not outlive the view's layout
     * manager. While it is null, updateDataList skips the scroll hooks.
     */
    private var autoScroller: AutoScroller? = null

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val newsListView: NewsListView = (view as NewsListView).apply {
            setHasFixedSize(true)
            setAdapter(mAdapter)
            recyclerView.addItemDecoration(
                Decoration().apply {
                    // Adds a bottom offset of size Offset.S, converted to pixels for the current
                    // context.
                    setOffsets(BottomOffsetProvider(Offset.S.getDimenPx(requireContext())))
                }
            )
            val flexboxLayoutManager = PaginationLayoutManager(requireContext()).also {
                recyclerView.layoutManager = it
            }
            // The auto-scroller works on the same layout manager that the recycler view uses, and
            // it compares items with UniversalItemMatcher.
            autoScroller = LinearAutoScroller(flexboxLayoutManager, 1, UniversalItemMatcher())
            // The stub's retry action asks the presenter to reload the wall.
            stubContentFactory = DefaultStubViewContentFactory(context, { presenter.onRefresh() })

        }
        // Registers the configured view with the base class through mSbisListView.
        mSbisListView = newsListView
    }

    override fun getPresenterView(): WallNewsContract.View = this

    override fun inject() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Applies the style to the attaching context's theme, with force set to true so that the
        // style's attributes override existing ones. Doing this in onAttach means the style is in
        // place before this fragment inflates its layout.
        context.theme.applyStyle(
            R.style.NewsListStyle_Linear_Card_WallVertical,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate, before initViews attaches it, so presenter must
        // already exist here. The presenter handles clicks on BaseWallNewsVM.
        mAdapter = WallNewsAdapter(
            presenter,
            limitMode,
            true
        ).apply {
            // Adapter state is restored only when the fragment is recreated, because on first
            // creation savedInstanceState is null.
            savedInstanceState?.let { bundle ->
                onRestoreInstanceState(bundle)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        autoScroller = null
    }

    override fun showLoadingError(@StringRes resId: Int) {
        // Both showLoadingError overloads show the error as a popup through the same delegate:
        // this one from a string resource, the other from ready text.
        popupErrorDelegate().showLoadingError(resId)
    }

    override fun updateDataList(list: List<UniversalBindingItem>?, firstNotify: Int) {
        // The auto-scroller hooks run only when firstNotify is 0. For example, firstNotify 0 runs
        // both hooks, while 20 skips them. The before-hook gets the adapter content before the
        // base update, and the after-hook gets it afterwards.
        val isFirstNotify = firstNotify == 0
        if (isFirstNotify) {
            autoScroller?.onBeforeContentChanged(mAdapter.content)
        }
        super.updateDataList(list, firstNotify)
        if (isFirstNotify) {
            autoScroller?.onAfterContentChanged(mAdapter.content)
        }
    }

    override fun createPresenter(): WallNewsContract.Presenter {
        // Uses the same LimitMode as the adapter in onCreate.
        return DaggerWallNewsComponent.factory().create(
            wallNewsChannelNamedUuid = channelId,
            isWidget = requireArguments().getBoolean(NEWS_IS_WIDGET_KEY),
            limitMode = limitMode,
            context = SbisThemedContextFactory.createFrom(this),
            singleton = NewsSingletonComponentProvider.get()
        ).presenter
    }

    override fun showLoadingError(text: String) {
        popupErrorDelegate().showLoadingError(text)
    }

    // На стене нет строки поиска.
    override fun showKeyboard() = Unit

    override fun hideKeyboard() = Unit

    override fun showCursorInSearch() = Unit

    override fun hideCursorFromSearch() = Unit

    override fun clearSearchQuery() = Unit
}

package ru.gardetra.sbis.news.ui.newslist

import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import kotlin.math.max

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.info_decl.news.ui.config.NewsListToolbarConfiguration
import ru.gardetra.sbis.info_decl.news.ui.config.NewsListToolbarConfiguration.ToolbarBehavior
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.mvp.search.behavior.AppearanceSearchInputBehavior
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.view.listview.DefaultStubViewContentFactory
import ru.gardetra.sbis.news.view.listview.FirstItemMarginDecoration
import ru.gardetra.sbis.news.view.listview.NewsListView

/**
 * Класс описывающий кастомизируемый фрагмент с лентой новостей. Кастомизация ленты реализована через
 * [NewsListToolbarConfiguration] из [NewsModuleConfiguration], предоставляемой [NewsSingletonComponentProvider]
 */
class ConfigNewsListFragment : AbstractNewsListFragment() {

    /**
     * Кастомный тулбар, который отвечает за фильтры и поиск
     */
    private var toolbar: View? = null

    override fun getLayoutRes() = R.layout.news_fragment_news_list_config

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The toolbar must be assigned before super.initViews, because createSearchInputBehavior
        // dereferences it with !!. Index 0 makes it the first child of the root layout.
        toolbar = configuration.newsListToolbarConfiguration.inflateToolbar(requireContext())
        (view as ViewGroup).addView(toolbar, 0)
        super.initViews(view, savedInstanceState)
    }

    override fun createSearchInputBehavior(): SearchInputBehavior {
        //Используем поиск, отдаваемый тулбаром
        return ToolbarSearchInputBehavior(configuration.newsListToolbarConfiguration
            .createToolbarBehavior(toolbar!!))
    }

    override fun updateToolbarTitle(info: NewsFilterInfo) {
        //ignore
    }

    override fun changeAddNewsButtonVisible(isVisible: Boolean) {
        //ignore: кнопки добавления новости у настраиваемой ленты нет
    }

    /**
     * The decoration and the stub factory apply only when the list is a NewsListView. Any other
     * list keeps just the base setup.
     */
    override fun initListView(view: View) = super.initListView(view).also {
        val listPanel = mSbisListView as? NewsListView ?: return@also
        listPanel.addItemDecoration(FirstItemMarginDecoration(Offset.S.getDimenPx(listPanel.context)))
        listPanel.stubContentFactory =
            DefaultStubViewContentFactory(
                requireContext(),
                { presenter.onReloadStubClick() },
                configuration.emptyViewParamsFactory
            )
    }

    /**
     * При фокусе на поле поиска останавливаем прокрутку списка
     */
    override fun initViewListeners() = super.initViewListeners().also {
        // Adding the subscription to mSearchDisposable ties its disposal to that container.
        // Gaining focus stops any fling, so the list does not keep moving under the search field.
        mSearchDisposable = CompositeDisposable(listOfNotNull(mSearchDisposable,
            searchInputBehavior.searchFocusChangeObservable().subscribe { hasFocus ->
                if (hasFocus) mSbisListView?.recyclerView?.stopScroll()
            }
        ))
    }

    /**
     * При появлении клавиатуры задаем списку нижний отступ
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // The keyboard height is reduced by the gaps between the view and the bottom of each
        // ancestor, because that space is already covered.
        mSbisListView?.setPadding(
            0,
            0,
            0,
            calculateKeyboardPadding(view, keyboardHeight)
        )
        return super.onKeyboardOpenMeasure(keyboardHeight)
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Padding goes back to zero whatever height is reported.
        mSbisListView?.setPadding(0, 0, 0, 0)
        return super.onKeyboardCloseMeasure(keyboardHeight)
    }

    /**
     * Рекурсивно получаем паддинг с учетом корневого лейаута и всех предков до наблюдаемого
     */
    private fun calculateKeyboardPadding(view: View?, baseAmount: Int): Int {
        // Walks up the tree until the parent is no longer a ViewGroup, or the view is null, and
        // returns what remains. Each step subtracts parent.bottom - parent.paddingBottom -
        // view.bottom, clamped at 0. For example, a keyboard of 800 with gaps of 100 and 50 gives
        // 650. The returned total is clamped at 0 as well.
        val parentViewGroup = view?.parent as? ViewGroup
        return if (parentViewGroup != null) {
            val bottomPadding = max(
                parentViewGroup.bottom - parentViewGroup.paddingBottom - view!!.bottom,
                0
            )
            return calculateKeyboardPadding(parentViewGroup, baseAmount - bottomPadding)
        } else max(baseAmount, 0)
    }

    /**
     * This fragment always uses the phone behaviour.
     */
    override fun isTablet() = false

    /**
     * The provider is read on every access, and the !! throws if no module configuration is set.
     */
    private val configuration: NewsModuleConfiguration
        // В конфигурируемой версии ленты мы уверены, что конфигурация точно будет не null
        get() = NewsSingletonComponentProvider.get().moduleConfiguration!!

    companion object {

        @JvmStatic
        fun newInstance(): ConfigNewsListFragment {
            return ConfigNewsListFragment()
        }
    }

    /**
     * The toolbar belongs to the view, so the reference is dropped with it. initViews inflates a
     * new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toolbar = null
    }

    /**
     * Реализация [AppearanceSearchInputBehavior], делегирующая вызовы в [ToolbarBehavior]
     * [argToolbarBehavior] - реализация тулбара
     */
    class ToolbarSearchInputBehavior(private val argToolbarBehavior: ToolbarBehavior) : AppearanceSearchInputBehavior {
        /**
         * Every call is forwarded unchanged to the toolbar behavior.
         */
        override fun cancelSearchObservable() = argToolbarBehavior.cancelSearchObservable()

        override fun filterClickObservable() = argToolbarBehavior.filterClickObservable()

        override fun getSearchText() = argToolbarBehavior.getSearchText()

        override fun hideCursorFromSearch() = argToolbarBehavior.hideCursorFromSearch()

        override fun hideKeyboard() = argToolbarBehavior.hideKeyboard()

        override fun hideSearchPanel() = argToolbarBehavior.hideSearchPanel()

        override fun searchFieldEditorActionsObservable() = argToolbarBehavior.searchFieldEditorActionsObservable()

        override fun searchFocusChangeObservable() = argToolbarBehavior.searchFocusChangeObservable()

        override fun searchQueryChangedObservable() = argToolbarBehavior.searchQueryChangedObservable()

        override fun setSearchText(query: String) = argToolbarBehavior.setSearchText(query)

        override fun setSelectedFilters(filterTitles: MutableList<String>) =
            argToolbarBehavior.setSelectedFilters(filterTitles)

        override fun showCursorInSearch() = argToolbarBehavior.showCursorInSearch()

        override fun showKeyboard() = argToolbarBehavior.showKeyboard()

        override fun showSearchPanel() = argToolbarBehavior.showSearchPanel()
    }
}

/*
 * Shows a search field above a paged list of region items and reports the tapped item, or a back
 * press, through the listeners passed in the arguments. View creation and every text change call
 * load for the first page. Scrolling to the last item calls it for the next page. load runs the
 * factory's service, filter, mapper, selection loader and result helper on an IO thread and
 * applies the page on the main thread, where query, pageIndex, nextAnchor, hasNext and isLoading
 * are updated together. Only one load runs at a time, because starting a new one disposes the
 * previous one through the SerialDisposable.
 */
package ru.gardetra.sbis.design.selection.ui.list.single

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.list.items.single.region.RegionSingleSelectorItemViewHolder
import ru.gardetra.sbis.design.selection.ui.list.items.single.region.RegionSingleSelectorViewHolderHelper
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.PageDirection
import ru.gardetra.sbis.design.selection.ui.model.SingleFilterMeta
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel
import timber.log.Timber

/**
 * Экран единичного выбора региона (города): строка поиска и постраничный список.
 * Выбор записи передаётся в [SelectionListener], отмена (кнопка "назад") - в [SelectionCancelListener].
 */
internal class RegionSingleSelectorFragment : Fragment() {

    /**
     * Read from the arguments on first use, so newInstance must have set them; newInstance accepts
     * wildcard types, and this cast narrows them to the region model.
     */
    private val dependencies by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(ARG_DEPENDENCIES)
            as SingleSelectionListDependenciesFactory<Any?, RegionSelectorItemModel, Any?, Any?>
    }

    /**
     * Receives the item tapped in the adapter's click listener.
     */
    private val completeListener by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(ARG_COMPLETE_LISTENER)
            as SelectionListener<RegionSelectorItemModel, FragmentActivity>
    }

    /**
     * Called on back press in place of the default back handling.
     */
    private val cancelListener by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(ARG_CANCEL_LISTENER) as SelectionCancelListener<FragmentActivity>
    }

    /**
     * Created with the fragment, so it outlives each view and keeps its items across view
     * recreation; onDestroyView detaches it from the old list.
     */
    private val itemsAdapter = ItemsAdapter()
    private var listView: RecyclerView? = null
    /**
     * Holds the running load; each set disposes the load it replaces, so a stale page never
     * reaches the adapter.
     */
    private val loading = SerialDisposable()

    /**
     * Paging state of the last successful load, written only in load's main-thread callbacks:
     * pageIndex is the last loaded page (0 for the first) and nextAnchor is what the result helper
     * returned for the page after it.
     */
    private var query = ""
    private var pageIndex = 0
    private var nextAnchor: Any? = null
    private var hasNext = false
    /**
     * True from the start of a load until its callback runs; the scroll listener checks it so the
     * same page is not asked for twice.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelListener.onCancel(requireActivity())
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A theme of 0 means no selector theme, so the inflater's context is used unchanged.
        val context: Context = selectorTheme(inflater.context)
            .let { theme -> if (theme != 0) ContextThemeWrapper(inflater.context, theme) else inflater.context }
        val search = EditText(context).apply {
            setSingleLine()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including clearing the field, restarts paging from page 0 with
                    // the new text.
                    load(s?.toString().orEmpty(), firstPage = true)
                }
            })
        }
        val list = RecyclerView(context).also { listView = it }.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The next page is asked for when the last loaded item comes into view.
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Example: with 50 items shown, a last visible position of 49 is >= 49, so
                    // page 1 is requested.
                    if (hasNext && !isLoading && last >= itemsAdapter.itemCount - 1) load(query, firstPage = false)
                }
            })
        }
        val toolbarLayout = requireArguments().getInt(ARG_TOOLBAR_LAYOUT)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A toolbar layout of 0 means no toolbar; otherwise the toolbar is inflated as the
            // first child, above the search field.
            if (toolbarLayout != 0) LayoutInflater.from(context).inflate(toolbarLayout, this, true)
            addView(search, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the list all the height left after the toolbar and the
            // search field.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial load for the stored query, which is empty when the fragment is first created.
        load(query, firstPage = true)
    }

    override fun onDestroyView() {
        // Disposes a running load so its callback does not update state for a view that is gone.
        loading.set(null)
        // Detaching lets the adapter, which lives as long as the fragment, drop its link to the
        // destroyed RecyclerView.
        listView?.adapter = null
        listView = null
        super.onDestroyView()
    }

    /**
     * Загружает первую страницу по запросу [newQuery] или следующую страницу текущего запроса.
     */
    private fun load(newQuery: String, firstPage: Boolean) {
        // The application context is taken on the main thread because the callable below runs on
        // an IO thread and asks the factory for its parts there.
        val appContext = requireContext().applicationContext
        // A first page starts at 0 with no anchor. A next page is pageIndex + 1 from the last
        // success, with the stored anchor: after page 0 has loaded, page 1 is requested.
        val page = if (firstPage) 0 else pageIndex + 1
        val anchor = if (firstPage) null else nextAnchor
        // Set before subscribing so the scroll listener does not start another next-page load in
        // the meantime.
        isLoading = true
        loading.set(
            Single.fromCallable {
                // The data type of a filter meta only types the factory; single selection metas
                // carry none, so the cast is safe.
                @Suppress("UNCHECKED_CAST")
                val meta = SingleFilterMeta(newQuery, anchor, PAGE_SIZE, null, page, PageDirection.NEXT)
                    as FilterMeta<RegionSelectorItemModel, Any?>
                val result = dependencies.getServiceWrapper(appContext)
                    .list(dependencies.getFilterFactory(appContext).createFilter(meta))
                // The id of the selected item, or null when there is none; in that case no item's
                // String id equals it, and no item is marked selected.
                val selectedId = dependencies.getSelectionLoader(appContext).loadSelectedItem()?.id
                // Each mapped item gets fresh meta: the title range that matches the query, and
                // counter text only for a positive counter, e.g. 12 gives "12" and 0 gives null.
                val items = dependencies.getMapperFunction(appContext)(result).onEach {
                    it.meta = SelectorItemMeta(
                        isSelected = it.id == selectedId,
                        queryRanges = queryRanges(it.title, newQuery),
                        formattedCounter = it.counter.takeIf { counter -> counter > 0 }?.toString()
                    )
                }
                val resultHelper = dependencies.getResultHelper(appContext)
                // Paging info is read from the raw service result, not from the mapped items.
                Page(items, resultHelper.hasNext(result), resultHelper.getAnchorForNextPage(result))
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loaded ->
                    query = newQuery
                    pageIndex = page
                    hasNext = loaded.hasNext
                    nextAnchor = loaded.nextAnchor
                    isLoading = false
                    // A first page replaces the list; a next page is appended to the items already
                    // shown.
                    itemsAdapter.show(if (firstPage) loaded.items else itemsAdapter.items + loaded.items)
                }, { error ->
                    isLoading = false
                    // A failed first page clears the list and stops paging. A failed next page
                    // keeps the shown items and leaves hasNext unchanged, so scrolling can ask for
                    // that page again.
                    if (firstPage) {
                        query = newQuery
                        hasNext = false
                        nextAnchor = null
                        itemsAdapter.show(emptyList())
                    }
                    Timber.w(error)
                })
        )
    }

    /**
     * Тема экрана: заданный стиль, иначе стиль из атрибута темы, иначе тема контейнера (0).
     */
    private fun selectorTheme(context: Context): Int {
        val theme = requireArguments().getInt(ARG_THEME)
        val themeAttr = requireArguments().getInt(ARG_THEME_ATTR)
        // An explicit style wins, and with neither a style nor an attribute the result is 0.
        // Example: with theme 0 and an attribute set, the attribute is resolved in the given
        // context's theme, and its resource id is returned, or 0 if the theme lacks it.
        if (theme != 0 || themeAttr == 0) return theme
        val value = TypedValue()
        return if (context.theme.resolveAttribute(themeAttr, value, true)) value.resourceId else 0
    }

    /**
     * Finds the first case-insensitive match of the query in the title, e.g. title "Moscow" with
     * query "sco" gives [2..4]; a blank query or no match gives an empty list, so nothing is
     * highlighted.
     */
    private fun queryRanges(title: String, query: String): List<IntRange> {
        if (query.isBlank()) return emptyList()
        val start = title.indexOf(query, ignoreCase = true)
        return if (start < 0) emptyList() else listOf(start until start + query.length)
    }

    /**
     * Carries a loaded page from the IO thread to the main-thread callback.
     */
    private class Page(val items: List<RegionSelectorItemModel>, val hasNext: Boolean, val nextAnchor: Any?)

    /**
     * Inner, so that its click handling can reach the fragment's listener and activity.
     */
    private inner class ItemsAdapter : RecyclerView.Adapter<RegionSingleSelectorItemViewHolder>() {

        private val helper = RegionSingleSelectorViewHolderHelper()

        var items: List<RegionSelectorItemModel> = emptyList()
            private set

        fun show(newItems: List<RegionSelectorItemModel>) {
            items = newItems
            // Both replacing and appending redraw the whole list.
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionSingleSelectorItemViewHolder =
            helper.createViewHolder(parent).apply {
                itemView.setOnClickListener {
                    val position = bindingAdapterPosition
                    // The position is read at click time, and NO_POSITION, which appears while the
                    // list is changing, is ignored.
                    if (position != RecyclerView.NO_POSITION) completeListener.onComplete(requireActivity(), items[position])
                }
            }

        override fun onBindViewHolder(holder: RegionSingleSelectorItemViewHolder, position: Int) {
            helper.bindToViewHolder(items[position], holder)
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and the lazy readers above.
         */
        private const val ARG_DEPENDENCIES = "SELECTOR_DEPENDENCIES"
        private const val ARG_COMPLETE_LISTENER = "SELECTOR_COMPLETE_LISTENER"
        private const val ARG_CANCEL_LISTENER = "SELECTOR_CANCEL_LISTENER"
        private const val ARG_THEME = "SELECTOR_THEME"
        private const val ARG_THEME_ATTR = "SELECTOR_THEME_ATTR"
        private const val ARG_TOOLBAR_LAYOUT = "SELECTOR_TOOLBAR_LAYOUT"
        /**
         * Number of items asked for per page, passed as the meta's page size.
         */
        private const val PAGE_SIZE = 50

        /**
         * Stores the dependencies and both listeners as Serializable arguments, together with the
         * theme, the theme attribute and the toolbar layout; any of these three ints may be 0 to
         * mean none.
         */
        fun newInstance(
            dependencies: SingleSelectionListDependenciesFactory<*, out RegionSelectorItemModel, *, *>,
            completeListener: SelectionListener<*, FragmentActivity>,
            cancelListener: SelectionCancelListener<FragmentActivity>,
            theme: Int,
            themeAttr: Int,
            layoutToolbarResId: Int
        ) = RegionSingleSelectorFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_DEPENDENCIES, dependencies)
                putSerializable(ARG_COMPLETE_LISTENER, completeListener)
                putSerializable(ARG_CANCEL_LISTENER, cancelListener)
                putInt(ARG_THEME, theme)
                putInt(ARG_THEME_ATTR, themeAttr)
                putInt(ARG_TOOLBAR_LAYOUT, layoutToolbarResId)
            }
        }
    }
}

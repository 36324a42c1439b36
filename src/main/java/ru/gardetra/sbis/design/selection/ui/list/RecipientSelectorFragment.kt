/*
 * Base screen for picking recipients, with its views built in code: an optional cancel button,
 * views a subclass adds above the search field, the search field, a paged list, and views a
 * subclass adds below. Every search edit, and the first view creation, starts a first-page load
 * that resets paging. Scrolling to the last loaded item asks for the next page while hasNext is
 * set and no load is running. The subclass's loadPage runs on the io scheduler, and the items are
 * marked there. The result is applied to the paging fields and ItemsAdapter on the main thread.
 * The SerialDisposable keeps only the latest load.
 */
package ru.gardetra.sbis.design.selection.ui.list

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.list.items.RecipientSelectorItemViewHolder
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import timber.log.Timber
import kotlin.math.abs

/**
 * Основа экранов выбора получателей: шапка с отменой (по флагу), строка поиска и постраничный список.
 * Отмена (кнопка "назад", кнопка шапки, свайп вправо при включённом свайпбэке) передаётся в
 * [SelectionCancelListener]; что делает нажатие на получателя, решает наследник.
 */
internal abstract class RecipientSelectorFragment : Fragment() {

    /**
     * Read lazily from the arguments on the first cancel. The unchecked cast relies on
     * selectorArguments, which takes only a SelectionCancelListener for this key.
     */
    private val cancelListener by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(ARG_CANCEL_LISTENER) as SelectionCancelListener<FragmentActivity>
    }

    /**
     * Created with the fragment, not with the view, so its items outlive a view recreation.
     * onDestroyView only detaches it from the list.
     */
    protected val itemsAdapter = ItemsAdapter()
    /**
     * Holds only the running load. Setting a new one disposes the previous one, so a late result
     * of an older query never reaches the adapter.
     */
    private val loading = SerialDisposable()

    /**
     * Query of the last applied page, and next pages reuse it. New search text is stored only once
     * its first page succeeds or fails.
     */
    private var query = ""
    /**
     * Index of the last applied page, 0 for the first. A next-page load asks for pageIndex + 1.
     */
    private var pageIndex = 0
    /**
     * Anchor returned with the last applied page. A next-page load passes it on; a first-page load
     * starts from null.
     */
    private var nextAnchor: Any? = null
    private var hasNext = false
    /**
     * Set when a load starts and cleared when it succeeds or fails. Together with hasNext it lets
     * the scroll listener ask for one next page at a time.
     */
    private var isLoading = false

    /** Страница списка: получатели, есть ли следующая страница и её якорь. */
    protected class Page(val items: List<RecipientSelectorItemModel>, val hasNext: Boolean, val nextAnchor: Any?)

    /**
     * Загружает (в фоне) страницу [pageIndex] по запросу [query] от якоря [anchor];
     * [loaded] - уже загруженные получатели.
     */
    protected abstract fun loadPage(
        appContext: Context,
        query: String,
        anchor: Any?,
        pageIndex: Int,
        loaded: List<RecipientSelectorItemModel>
    ): Page

    /** Выбран ли получатель [item]. */
    protected abstract fun isSelected(item: RecipientSelectorItemModel): Boolean

    /** Нажат получатель [item]. */
    protected abstract fun onItemClick(item: RecipientSelectorItemModel)

    /** Добавляет к экрану под списком то, что нужно наследнику (например, кнопку завершения). */
    protected open fun addBottomViews(root: LinearLayout) = Unit

    /** Добавляет к экрану над строкой поиска то, что нужно наследнику (например, выбранные записи). */
    protected open fun addTopViews(root: LinearLayout) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment is the lifecycle owner, so the callback acts only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back always cancels the selection instead of popping the back stack, because the
            // callback is enabled from the start.
            override fun handleOnBackPressed() = cancel()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val theme = requireArguments().getInt(ARG_THEME)
        // A theme of 0 means none was given. Any other value wraps the inflater context, so every
        // view built below uses that theme.
        val context: Context = if (theme != 0) ContextThemeWrapper(inflater.context, theme) else inflater.context
        val search = EditText(context).apply {
            id = R.id.searchPanel
            setSingleLine()
            setHint(R.string.abc_search_hint)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Each change, including clearing the field, starts a first-page load for the
                    // whole text. A load still running is disposed through the SerialDisposable.
                    load(s?.toString().orEmpty(), firstPage = true)
                }
            })
        }
        val list = RecyclerView(context).apply {
            id = R.id.list
            layoutManager = LinearLayoutManager(context)
            adapter = itemsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The next page is asked for when the last loaded item comes into view.
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // With 50 items, reaching position 49 asks for page pageIndex + 1. With an
                    // empty list, itemCount - 1 is -1, so even a last position of NO_POSITION
                    // passes while hasNext is true.
                    if (hasNext && !isLoading && last >= itemsAdapter.itemCount - 1) load(query, firstPage = false)
                }
            })
            // The listener is added only when the arguments enable swipe back. It only watches
            // touches and never consumes them.
            if (requireArguments().getBoolean(ARG_SWIPE_BACK)) addOnItemTouchListener(SwipeBackListener(context))
        }
        // The list gets height 0 and weight 1, so it takes the space left between the views above
        // and below it.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            if (requireArguments().getBoolean(ARG_SHOW_HEADER)) {
                addView(Button(context).apply {
                    setText(android.R.string.cancel)
                    setOnClickListener { cancel() }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            // Called from onCreateView, so views a subclass keeps from here exist only until
            // onDestroyView.
            addTopViews(this)
            addView(search, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addBottomViews(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // query is a field and survives view recreation, so a recreated view reloads the last
        // applied query from page 0.
        load(query, firstPage = true)
    }

    override fun onDestroyView() {
        // Disposing first means no result is applied after the view is gone.
        loading.set(null)
        // Detaching unregisters the list from itemsAdapter, so the adapter, which lives as long as
        // the fragment, does not keep the destroyed view.
        view?.findViewById<RecyclerView>(R.id.list)?.adapter = null
        super.onDestroyView()
    }

    /** Отменяет выбор. */
    protected fun cancel() {
        // Uses requireActivity, so this is valid only while the fragment is attached.
        cancelListener.onCancel(requireActivity())
    }

    /** Обновляет отметки выбора у загруженных получателей. */
    protected fun refreshSelection() {
        // Recomputes every loaded item's mark through isSelected, then redraws the whole list.
        // Subclasses call it after their selection changes.
        itemsAdapter.items.forEach { it.meta.isSelected = isSelected(it) }
        @Suppress("NotifyDataSetChanged")
        itemsAdapter.notifyDataSetChanged()
    }

    /**
     * Загружает первую страницу по запросу [newQuery] или следующую страницу текущего запроса.
     */
    private fun load(newQuery: String, firstPage: Boolean) {
        // Captured on the main thread, so the background call gets a context that does not depend
        // on the fragment.
        val appContext = requireContext().applicationContext
        // For a next page after pages 0 and 1 were applied: page is 2, anchor is the one returned
        // with page 1, and loaded holds both pages' items. A first page always uses 0, null and an
        // empty list.
        val page = if (firstPage) 0 else pageIndex + 1
        val anchor = if (firstPage) null else nextAnchor
        val loaded = if (firstPage) emptyList() else itemsAdapter.items
        isLoading = true
        loading.set(
            Single.fromCallable {
                // Runs on the io thread. isSelected is called here off the main thread, and
                // highlights use newQuery rather than the applied query.
                loadPage(appContext, newQuery, anchor, page, loaded).also { result ->
                    result.items.forEach {
                        it.meta = SelectorItemMeta(isSelected = isSelected(it), queryRanges = queryRanges(it.title, newQuery))
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    query = newQuery
                    pageIndex = page
                    hasNext = result.hasNext
                    nextAnchor = result.nextAnchor
                    isLoading = false
                    // A next page is appended: 50 items shown plus 50 loaded gives 100. A first
                    // page replaces the list.
                    itemsAdapter.show(if (firstPage) result.items else itemsAdapter.items + result.items)
                }, { error ->
                    isLoading = false
                    // A failed next page leaves the list, the anchor and hasNext as they were, so
                    // scrolling asks again. A failed first page empties the list and stops paging,
                    // and it still stores the new query.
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

    private fun queryRanges(title: String, query: String): List<IntRange> {
        // Only the first case-insensitive match is highlighted. For title "Alpha Group" and query
        // "pha", start is 2 and the range is 2..4. A blank query, or no match, gives no ranges.
        if (query.isBlank()) return emptyList()
        val start = title.indexOf(query, ignoreCase = true)
        return if (start < 0) emptyList() else listOf(start until start + query.length)
    }

    /** Свайп вправо по списку отменяет выбор, как кнопка "назад". */
    private inner class SwipeBackListener(context: Context) : RecyclerView.SimpleOnItemTouchListener() {

        private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Without the first event there is no start point, so the fling is ignored.
                val start = e1 ?: return false
                val dx = e2.x - start.x
                // Cancels only on a rightward fling that moved farther, and faster, horizontally
                // than vertically. For example, dx 120, dy 30 and velocities 900/200 cancel; any
                // leftward or mostly vertical fling does not.
                if (dx <= 0 || abs(dx) <= abs(e2.y - start.y) || abs(velocityX) <= abs(velocityY)) return false
                cancel()
                return true
            }
        })

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Every touch goes to the detector, but false is returned, so the list still scrolls
            // and rows still get clicks.
            detector.onTouchEvent(e)
            return false
        }
    }

    protected inner class ItemsAdapter : RecyclerView.Adapter<RecipientSelectorItemViewHolder>() {

        var items: List<RecipientSelectorItemModel> = emptyList()
            /**
             * Replaced only through show, so the list and its notification stay in step.
             */
            private set

        /**
         * Swaps the whole list and redraws everything, without comparing old and new items.
         */
        fun show(newItems: List<RecipientSelectorItemModel>) {
            items = newItems
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientSelectorItemViewHolder =
            RecipientSelectorItemViewHolder.create(parent).apply {
                itemView.setOnClickListener {
                    // The position is read at click time. NO_POSITION, for a holder that is not
                    // bound or is being removed, skips the click.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) onItemClick(items[position])
                }
            }

        override fun onBindViewHolder(holder: RecipientSelectorItemViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    companion object {
        const val ARG_DEPENDENCIES = "SELECTOR_DEPENDENCIES"
        /**
         * This key and ARG_DEPENDENCIES are written here but read only by subclasses.
         */
        const val ARG_COMPLETE_LISTENER = "SELECTOR_COMPLETE_LISTENER"
        const val ARG_CANCEL_LISTENER = "SELECTOR_CANCEL_LISTENER"
        const val ARG_THEME = "SELECTOR_THEME"
        const val ARG_SHOW_HEADER = "SELECTOR_SHOW_HEADER"
        const val ARG_SWIPE_BACK = "SELECTOR_SWIPE_BACK"
        /**
         * Page size that subclasses put in their filter meta; the base class does not check it.
         */
        const val PAGE_SIZE = 50

        /** Аргументы, общие для экранов выбора получателей. */
        fun selectorArguments(
            dependencies: java.io.Serializable,
            completeListener: java.io.Serializable,
            cancelListener: SelectionCancelListener<FragmentActivity>,
            theme: Int,
            showHeader: Boolean,
            isSwipeBackEnabled: Boolean
        ) = Bundle().apply {
            // Every value goes into the Bundle as Serializable, so dependencies and listeners must
            // serialize whenever the arguments are saved.
            putSerializable(ARG_DEPENDENCIES, dependencies)
            putSerializable(ARG_COMPLETE_LISTENER, completeListener)
            putSerializable(ARG_CANCEL_LISTENER, cancelListener)
            putInt(ARG_THEME, theme)
            putBoolean(ARG_SHOW_HEADER, showHeader)
            putBoolean(ARG_SWIPE_BACK, isSwipeBackEnabled)
        }
    }
}

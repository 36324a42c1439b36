/*
 * Displays a hierarchical collection from a bound list view model. The view stacks an optional
 * pull-to-refresh wrapper around the list, with a stub view and a centered loading indicator over
 * it. bindViewModel stores the model, and subscriptions to its Rx changes, LiveData and flows are
 * open only while the view is attached; they are closed on detach or rebinding. Collection changes
 * and page-indicator flags feed render, which puts items from the first-item factories in front
 * and pushes the result to the list. State changes feed updateStateViews, which switches the stub
 * and the central indicator, and the suppress flags are applied on each of those passes.
 */
package ru.gardetra.sbis.crud4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.crud3.view.buildListData
import ru.gardetra.sbis.crud4.view.FirstItemFactory
import ru.gardetra.sbis.crud4.view.FirstItemHiddenWhenEmpty
import ru.gardetra.sbis.crud4.view.Refreshable
import ru.gardetra.sbis.crud4.view.datachange.SetItems
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainer
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * View-компонент списка иерархической коллекции: список [list] с элементами коллекции и индикаторами
 * загрузки страниц, индикатор загрузки по центру, заглушка и обновление жестом "потянуть вниз".
 * Данные показываются из модели, привязанной через [bindViewModel].
 */
class ListComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    forceBackgroundColor: ForceBackgroundColor? = null,
    isUsedSwipeRefreshLayout: Boolean? = null
) : FrameLayout(context, attrs), ListComponentViewConfig, ListLoadingIndicatorConfig, ThemedEntityContainer {

    /** Список элементов. */
    val list: SbisList

    /** Заглушка списка. */
    val stubView: StubView

    /**
     * Central loading indicator; shown only when no stub is visible, see updateStateViews.
     */
    private val progressView: SbisLoadingIndicator
    /**
     * Null when pull-to-refresh is turned off; the list then sits directly in the container.
     */
    private val refreshLayout: SbisPullToRefresh?
    private val forceBackgroundColor: ForceBackgroundColor
    /**
     * When true, every SetItems change scrolls the list to its initial position, even if the
     * change itself does not ask for it.
     */
    private val forceScrollToInitialPosition: Boolean

    /**
     * Changing either stub-related flag re-evaluates visibility at once instead of waiting for the
     * next state emission.
     */
    override var suppressCenterLoadIndicator: Boolean = false
        set(value) {
            field = value
            updateStateViews()
        }

    override var suppressStubs: Boolean = false
        set(value) {
            field = value
            updateStateViews()
        }

    /**
     * Page-indicator flags are applied inside render, so changing them rebuilds the list data.
     */
    override var suppressLoadNextIndicator: Boolean = false
        set(value) {
            field = value
            render()
        }

    override var suppressLoadPrevIndicator: Boolean = false
        set(value) {
            field = value
            render()
        }

    /**
     * Null until bindViewModel; render and updateStateViews do nothing while it is null.
     */
    private var viewModel: ListComponentViewViewModel<out ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, *, *>? = null
    private var firstItemFactories: List<FirstItemFactory<*>> = emptyList()
    /**
     * One slot per first-item factory, in the same order; null means that item has not been
     * created yet.
     */
    private var firstItems: List<ItemWithSection<Item<*, *>>?> = emptyList()
    private var items: List<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>> = emptyList()
    /**
     * Last values from the model's throbber LiveData; null values are stored as false.
     */
    private var isLoadNextVisible = false
    private var isLoadPreviousVisible = false
    private var themeModel: ThemedEntityContainerModel? = null

    private var disposable: Disposable? = null
    private var scope: CoroutineScope? = null
    /**
     * Each LiveData observed forever, paired with its observer, so unsubscribe can remove them.
     */
    private val liveDataObservers = mutableListOf<Pair<LiveData<*>, Observer<*>>>()

    /**
     * Forwards each scroll of the list to whichever model is bound at that moment.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            viewModel?.onScroll(recyclerView, dx, dy)
        }
    }

    init {
        // Constructor arguments win over XML attributes: the attributes are read first and used
        // only where the matching argument is null.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ListComponentView)
        // The integer attribute is an index into ForceBackgroundColor.values(), 0 by default.
        val attrColor = ForceBackgroundColor.values()[
            array.getInt(R.styleable.ListComponentView_ListComponentView_forceBackgroundColor, 0)
        ]
        forceScrollToInitialPosition =
            array.getBoolean(R.styleable.ListComponentView_ListComponentView_forceScrollToInitialPosition, false)
        val useRefresh = isUsedSwipeRefreshLayout
            ?: array.getBoolean(R.styleable.ListComponentView_ListComponentView_isUsedSwipeRefreshLayout, true)
        // Recycled before the child views are created; all needed attribute values are already
        // copied.
        array.recycle()
        this.forceBackgroundColor = forceBackgroundColor ?: attrColor

        list = SbisList(context).apply { id = R.id.crud4_list_id }
        refreshLayout = if (useRefresh) {
            SbisPullToRefresh(context).apply {
                id = R.id.crud4_refresh_layout_id
                addView(list, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                // A pull gesture asks the currently bound model to refresh.
                setOnRefreshListener { viewModel?.refresh() }
            }
        } else {
            null
        }
        // Children added later are drawn on top, so the stub covers the list and the progress
        // indicator sits over both.
        addView(
            FrameLayout(context).apply {
                id = R.id.crud4_list_container_id
                addView(refreshLayout ?: list, LayoutParams(MATCH_PARENT, MATCH_PARENT))
            },
            LayoutParams(MATCH_PARENT, MATCH_PARENT)
        )
        stubView = StubView(context).apply {
            id = R.id.crud4_stub_id
            visibility = View.GONE
        }
        addView(stubView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        progressView = SbisLoadingIndicator(context).apply {
            id = R.id.crud4_progress_bar_id
            visibility = View.GONE
        }
        addView(progressView, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        // Added once here; it survives rebinding because it reads the viewModel field on each
        // scroll.
        list.addOnScrollListener(scrollListener)
    }

    /**
     * Показывать данные модели [viewModel]; перед элементами коллекции ставится элемент [firstItemFactory].
     */
    fun bindViewModel(
        viewModel: ListComponentViewViewModel<out ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, *, *>,
        firstItemFactory: FirstItemFactory<*>? = null
    ) {
        // A null factory becomes an empty list, so no first item is shown.
        bindViewModel(viewModel, listOfNotNull(firstItemFactory))
    }

    /**
     * Показывать данные модели [viewModel]; перед элементами коллекции ставятся элементы [firstItemFactories].
     */
    fun bindViewModel(
        viewModel: ListComponentViewViewModel<out ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, *, *>,
        firstItemFactories: List<FirstItemFactory<*>>
    ) {
        // Old subscriptions are dropped before the model is replaced, so no events of the old
        // model reach this view.
        unsubscribe()
        this.viewModel = viewModel
        this.firstItemFactories = firstItemFactories
        // All slots start empty, so render creates each first item anew for the new model.
        firstItems = firstItemFactories.map { null }
        items = emptyList()
        // While detached nothing is subscribed; onAttachedToWindow subscribes later.
        if (isAttachedToWindow) subscribe()
    }

    override fun setModel(model: ThemedEntityContainerModel?) {
        themeModel = model
        render()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        // Subscriptions end before the view leaves the window.
        unsubscribe()
        super.onDetachedFromWindow()
    }

    private fun subscribe() {
        val vm = viewModel ?: return
        // Guards against subscribing twice, because both bindViewModel and onAttachedToWindow call
        // this.
        if (disposable != null) return
        list.setListViewListener(vm)
        // Changes are handled on the main thread; each one replaces items with its full item list
        // and rebuilds the list.
        disposable = vm.dataChangeMapped
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { change ->
                items = change.allItems
                render()
                // Scrolling to the initial position happens only for SetItems, after render, when
                // the change or the view attribute requests it.
                if (change is SetItems && (change.forceScrollToInitialPosition || forceScrollToInitialPosition)) {
                    list.scrollToPosition(change.forceScrollInitialPosition)
                }
            }
        observe(vm.loadNextThrobberIsVisible) {
            // A null value counts as hidden.
            isLoadNextVisible = it == true
            render()
        }
        observe(vm.loadPreviousThrobberIsVisible) {
            isLoadPreviousVisible = it == true
            render()
        }
        observe(vm.isRefreshing) { refreshLayout?.isRefreshing = it == true }
        // Refresh stays enabled unless the model reports false; null keeps it enabled.
        observe(vm.refreshIsAvailable) { refreshLayout?.isEnabled = it != false }
        // A fresh scope per subscription, cancelled in unsubscribe, so collection of all flows
        // below stops with it.
        val newScope = MainScope()
        scope = newScope
        // The emitted value is not used; updateStateViews reads the model's current state itself.
        vm.state.onEach { updateStateViews() }.launchIn(newScope)
        vm.scrollToPositionFlow.onEach {
            if (it.smooth) list.smoothScrollToPosition(it.position) else list.scrollToPosition(it.position)
        }.launchIn(newScope)
        vm.scrollManager.jumpToPosition.onEach { list.scrollToPosition(it) }.launchIn(newScope)
        vm.onCleanListFlow.onEach {
            // Cleaning drops only the collection items; render still puts in the first items.
            items = emptyList()
            render()
        }.launchIn(newScope)
    }

    private fun unsubscribe() {
        disposable?.dispose()
        disposable = null
        scope?.cancel()
        scope = null
        @Suppress("UNCHECKED_CAST")
        liveDataObservers.forEach { (liveData, observer) -> (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
        liveDataObservers.clear()
        // Also detaches the model from the list's listener.
        list.setListViewListener(null)
    }

    private fun <T> observe(liveData: LiveData<T>, onChanged: (T?) -> Unit) {
        val observer = Observer<T> { onChanged(it) }
        // observeForever has no lifecycle owner, so the registration is recorded for removal in
        // unsubscribe.
        liveData.observeForever(observer)
        liveDataObservers.add(liveData to observer)
    }

    private fun render() {
        if (viewModel == null) return
        val all = ArrayList<ItemWithSection<Item<*, *>>>(firstItemFactories.size + items.size)
        // A slot is reused unless it is empty or its item is Refreshable. For example, with two
        // factories where only the second gives a Refreshable item, the first item is created once
        // and the second on every render.
        firstItems = firstItemFactories.mapIndexed { index, factory ->
            val current = firstItems.getOrNull(index)
            @Suppress("UNCHECKED_CAST")
            if (current == null || current.item is Refreshable) factory.create() as ItemWithSection<Item<*, *>> else current
        }
        firstItems.forEach { first ->
            if (first != null && !(first.item is FirstItemHiddenWhenEmpty && items.isEmpty())) all.add(first)
        }
        all.addAll(items)
        // Page indicators show only when the model reports them and they are not suppressed.
        list.setListData(
            buildListData(
                all.map { it.section to it.item },
                hasTopProgress = isLoadPreviousVisible && !suppressLoadPrevIndicator,
                hasBottomProgress = isLoadNextVisible && !suppressLoadNextIndicator,
                forceBackgroundColor = forceBackgroundColor
            )
        )
    }

    private fun updateStateViews() {
        // Nothing happens until a model is bound and its state has a value.
        val state = viewModel?.state?.value ?: return
        val isStubVisible = state.stubState.isVisible && !suppressStubs
        stubView.content = state.stubState.content
        stubView.isVisible = isStubVisible
        // The stub takes priority. For example, a visible stub with the central throbber on hides
        // the indicator. With suppressStubs set, the stub is hidden and the indicator shows unless
        // suppressCenterLoadIndicator is set.
        progressView.isVisible = !isStubVisible && state.throbberState.isCentralVisible && !suppressCenterLoadIndicator
    }
}

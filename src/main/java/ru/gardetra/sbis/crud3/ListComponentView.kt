/*
 * Hosts a collection list inside a FrameLayout, optionally wrapped in pull-to-refresh, with a stub
 * view and a centered loading indicator layered over it. A view model is attached by bindViewModel
 * or inject, but nothing is subscribed until the view is attached to a window. On attach,
 * subscribe hands data changes to the list and observes the model's LiveData to drive the stub,
 * the central indicator, refreshing state and scroll requests. Detaching, or binding another
 * model, calls unsubscribe, which disposes the data subscription and removes every recorded
 * LiveData observer, so attach/detach cycles can repeat.
 */
package ru.gardetra.sbis.crud3

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * View-компонент списка коллекции: список [list] с элементами коллекции и индикаторами загрузки страниц,
 * индикатор загрузки по центру, заглушка [stubView] и обновление жестом "потянуть вниз".
 * Данные показываются из модели, привязанной через [bindViewModel] или [inject].
 */
class ListComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    forceBackgroundColor: ForceBackgroundColor? = null,
    isUsedSwipeRefreshLayout: Boolean? = null
) : FrameLayout(context, attrs), ListLoadingIndicatorConfig {

    /** Список элементов. */
    val list: SbisList

    /** Заглушка списка. */
    val stubView: StubView

    /**
     * Central indicator; updateStateViews shows it only while the stub is hidden and
     * centralThrobberVisibility is true.
     */
    private val progressView: SbisLoadingIndicator
    /**
     * Null when pull-to-refresh is turned off; the list is then added to this layout directly, and
     * isRefreshing and refreshIsAvailable updates are ignored.
     */
    private val refreshLayout: SbisPullToRefresh?
    private val forceBackgroundColor: ForceBackgroundColor
    /**
     * When set, it is asked for a color on every data change; a null answer falls back to
     * forceBackgroundColor.
     */
    private var forceBackgroundColorProvider: ForceBackgroundColorProvider? = null

    /**
     * This view passes itself to list.bindWithViewModel in subscribe, which is how these two flags
     * reach the list.
     */
    override var suppressLoadNextIndicator: Boolean = false
    override var suppressLoadPrevIndicator: Boolean = false

    /**
     * Null until a model is bound; until then the scroll listener and the refresh gesture do
     * nothing.
     */
    private var viewModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>? = null
    /**
     * Read only in subscribe, so a new factory takes effect through bindViewModel, which
     * unsubscribes and subscribes again.
     */
    private var firstItemFactory: FirstItemFactory<*>? = null
    /**
     * Non-null exactly while subscribed; subscribe uses it as a guard against subscribing twice.
     */
    private var disposable: Disposable? = null
    /**
     * Every observer added by observe is recorded here so unsubscribe can remove it, including
     * observers registered with observeForever, which no lifecycle would remove.
     */
    private val liveDataObservers = mutableListOf<Pair<LiveData<*>, Observer<*>>>()

    /**
     * Forwards every scroll of the list to the current model, if one is bound.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            viewModel?.onScroll(recyclerView, dx, dy)
        }
    }

    /**
     * Constructor arguments take priority over XML attributes; the attribute array is released
     * before any child view is built.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ListComponentView)
        // The attribute holds an enum index; with no attribute, index 0 selects the first
        // ForceBackgroundColor constant.
        val attrColor = ForceBackgroundColor.values()[
            array.getInt(R.styleable.ListComponentView_ListComponentView_forceBackgroundColor, 0)
        ]
        // Pull-to-refresh is on unless the constructor argument or the attribute turns it off.
        val useRefresh = isUsedSwipeRefreshLayout
            ?: array.getBoolean(R.styleable.ListComponentView_ListComponentView_isUsedSwipeRefreshLayout, true)
        array.recycle()
        this.forceBackgroundColor = forceBackgroundColor ?: attrColor

        list = SbisList(context).apply {
            id = R.id.crud3_list_id
        }
        // With pull-to-refresh on, the list becomes the child of the refresh layout, and the pull
        // gesture calls refresh on the model.
        refreshLayout = if (useRefresh) {
            SbisPullToRefresh(context).apply {
                id = R.id.crud3_refresh_layout_id
                addView(list, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                setOnRefreshListener { viewModel?.refresh() }
            }
        } else {
            null
        }
        // Children are added in the order list, stub, indicator, so FrameLayout draws the stub
        // over the list and the indicator over both.
        addView(refreshLayout ?: list, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        stubView = StubView(context).apply {
            id = R.id.crud3_stub_id
            visibility = View.GONE
        }
        addView(stubView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        progressView = SbisLoadingIndicator(context).apply {
            id = R.id.crud3_progress_bar_id
            visibility = View.GONE
        }
        addView(progressView, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        list.addOnScrollListener(scrollListener)
    }

    /** Задать провайдер цвета фона списка, вычисляемого по его элементам. */
    fun setForceBackgroundColorProvider(provider: ForceBackgroundColorProvider?) {
        forceBackgroundColorProvider = provider
    }

    /**
     * Показывать данные модели [viewModel]; первым элементом списка ставится элемент [firstItemFactory].
     */
    fun bindViewModel(
        viewModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>,
        firstItemFactory: FirstItemFactory<*>? = null
    ) {
        // Drops the previous model's data subscription and observers first; otherwise the guard in
        // subscribe would keep the old model attached.
        unsubscribe()
        this.viewModel = viewModel
        this.firstItemFactory = firstItemFactory
        // When detached, subscription waits for onAttachedToWindow.
        if (isAttachedToWindow) subscribe()
    }

    /**
     * Создать (или получить сохранённую в [owner]) модель списка над коллекцией [wrapper], элементы которой
     * [mapper] преобразует в элементы списка, и показывать её данные.
     *
     * @return компонент списка для сброса фильтра и маппера
     */
    fun <COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM : Any> inject(
        owner: ViewModelStoreOwner,
        wrapper: Lazy<Wrapper<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM>>,
        mapper: Lazy<ItemInSectionMapper<ITEM, Item<*, RecyclerView.ViewHolder>>>,
        stubFactory: Lazy<StubFactory> = lazy { DefaultStubViewContentFactory() },
        firstItemFactory: Lazy<FirstItemFactory<*>>? = null,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        viewPostSize: Int = DEFAULT_VIEW_POST_SIZE,
        key: String? = null
    ): ListComponent<FILTER, ITEM, Item<*, RecyclerView.ViewHolder>> {
        // Built with the given owner, key and sizes; pageSize defaults to 60 and viewPostSize to
        // 20.
        val viewModel = createListComponentViewViewModel(owner, wrapper, mapper, stubFactory, pageSize, viewPostSize, key)
        bindViewModel(viewModel, firstItemFactory?.value)
        // Only a model that holds no items yet starts a load; a model that already has items is
        // shown as it is, without reloading.
        if (viewModel.collectionData.isEmpty()) viewModel.reset()
        // The returned component resets the model with section-aware mappers, see
        // ItemListComponent.
        return ItemListComponent(viewModel)
    }

    /**
     * Показывать в [fragment] коллекцию [crud3FlowWrapper]: первая страница в [itemsOnFirstPage] элементов,
     * следующие по [itemsOnNextPage].
     */
    @Suppress("UNCHECKED_CAST")
    fun <COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM : Any> inject(
        fragment: Fragment,
        crud3FlowWrapper: Lazy<Wrapper<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM>>,
        vmMapper: Lazy<ItemInSectionMapper<ITEM, out Item<*, out RecyclerView.ViewHolder>>>,
        itemsOnFirstPage: Int,
        itemsOnNextPage: Int
    ): ListComponent<FILTER, ITEM, Item<*, RecyclerView.ViewHolder>> = inject(
        owner = fragment,
        wrapper = crud3FlowWrapper,
        mapper = vmMapper as Lazy<ItemInSectionMapper<ITEM, Item<*, RecyclerView.ViewHolder>>>,
        pageSize = itemsOnFirstPage,
        viewPostSize = itemsOnNextPage
    )

    /**
     * Subscribes to a model bound before attachment; with no model, subscribe returns at once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    /**
     * Unsubscribes before super so observers are gone before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        unsubscribe()
        super.onDetachedFromWindow()
    }

    private fun subscribe() {
        val vm = viewModel ?: return
        if (disposable != null) return
        // Binding comes before the data subscription so the list knows the model and this config
        // before the first change arrives.
        list.bindWithViewModel(vm, this)
        // The background-color lambda runs with the item list of each change, so the provider can
        // pick a color per data set.
        disposable = list.subscribeToDataChange(vm.dataChangeMapped, firstItemFactory, { items ->
            forceBackgroundColorProvider?.provideForceBackgroundColor(items) ?: forceBackgroundColor
        })
        // Stub visibility, stub content and the central indicator share one handler that rereads
        // all three current values, so the result does not depend on which value changes first.
        observe(vm.stubVisibility) { updateStateViews(vm) }
        observe(vm.stubFactory) { updateStateViews(vm) }
        observe(vm.centralThrobberVisibility) { updateStateViews(vm) }
        // Null counts as not refreshing.
        observe(vm.isRefreshing) { refreshLayout?.isRefreshing = it == true }
        // Only an explicit false disables the gesture; null keeps it enabled.
        observe(vm.refreshIsAvailable) { refreshLayout?.isEnabled = it != false }
        // A null event is ignored; any position is passed on to the list.
        observe(vm.scrollToPositionEvent) { it?.let(list::scrollToPosition) }
    }

    private fun unsubscribe() {
        disposable?.dispose()
        disposable = null
        @Suppress("UNCHECKED_CAST")
        liveDataObservers.forEach { (liveData, observer) -> (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
        liveDataObservers.clear()
    }

    /**
     * Uses the view tree's lifecycle owner when one is found, so updates follow that owner's
     * lifecycle; with none, it observes forever. Either way the pair is recorded for unsubscribe.
     */
    private fun <T> observe(liveData: LiveData<T>, onChanged: (T?) -> Unit) {
        val observer = Observer<T> { onChanged(it) }
        val owner: LifecycleOwner? = findViewTreeLifecycleOwner()
        if (owner != null) liveData.observe(owner, observer) else liveData.observeForever(observer)
        liveDataObservers.add(liveData to observer)
    }

    /**
     * The stub wins over the indicator: with stubVisibility true and centralThrobberVisibility
     * true, only the stub is shown; with stubVisibility false or null and
     * centralThrobberVisibility true, only the indicator is shown.
     */
    private fun updateStateViews(vm: ListComponentViewViewModel<*, *, *>) {
        val isStubVisible = vm.stubVisibility.value == true
        // Content is set even while the stub is hidden, so it is ready when the stub appears.
        stubView.content = vm.stubFactory.value
        stubView.isVisible = isStubVisible
        progressView.isVisible = !isStubVisible && vm.centralThrobberVisibility.value == true
    }

    /**
     * [ListComponent] с элементами списка без настроек секций: сброс маппера передаётся модели [viewModel]
     * как сброс с секциями по умолчанию.
     */
    private class ItemListComponent<FILTER, ITEM>(
        private val viewModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, FILTER, ITEM>
    ) : ListComponent<FILTER, ITEM, Item<*, RecyclerView.ViewHolder>> {

        override val onItemClick: LiveData<ITEM> = viewModel.onItemClick

        /**
         * Converts a plain Reset into the model's ResetWithSection, passing the filter unchanged
         * and wrapping the mapper with inSection.
         */
        override fun reset(reset: Reset<FILTER, ITEM, Item<*, RecyclerView.ViewHolder>>) {
            when (reset) {
                is Reset.Filter -> viewModel.reset(ResetWithSection.Filter(reset.filter))
                is Reset.Mapper -> viewModel.reset(ResetWithSection.MapperWithSection(reset.mapper.inSection()))
                is Reset.FilterAndMapper ->
                    viewModel.reset(ResetWithSection.FilterAndMapperWithSection(reset.filter, reset.mapper.inSection()))
            }
        }

        override fun refresh() {
            viewModel.refresh()
        }

        /**
         * A mapper that already implements ItemInSectionMapper is used unchanged and keeps its own
         * mapSection; any other mapper is wrapped so map delegates to it and mapSection falls back
         * to the interface default, Options().
         */
        private fun <SOURCE, OUTPUT> ItemMapper<SOURCE, OUTPUT>.inSection(): ItemInSectionMapper<SOURCE, OUTPUT> =
            this as? ItemInSectionMapper<SOURCE, OUTPUT> ?: object : ItemInSectionMapper<SOURCE, OUTPUT> {
                override fun map(item: SOURCE, defaultClickAction: (SOURCE) -> Unit): OUTPUT =
                    this@inSection.map(item, defaultClickAction)
            }
    }

    /**
     * Default page sizes used by inject when the caller passes none.
     */
    private companion object {
        const val DEFAULT_PAGE_SIZE = 60
        const val DEFAULT_VIEW_POST_SIZE = 20
    }
}

/*
 * Hosts a ListComponentView that shows the documents of a DocRegistryComponent and connects the
 * top navigation panel to it. setupEnvironment must be called to make the list work. It sets the
 * navigation footers from the component's search state and keeps them in sync, builds the first
 * items (optionally the folders panel), creates and binds the list view model, and installs scroll
 * listeners. Separately, each layout change of the list is throttled and then measured into state,
 * which reports the container height, the adapter item count and the height of the children laid
 * out at that moment.
 */
package ru.gardetra.sbis.edo.doc.registry.shared

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.FirstItemFactory
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.edo.common.setAccumulatedScrollListener
import ru.gardetra.sbis.edo.common.coroutine.collect
import ru.gardetra.sbis.edo.common.coroutine.viewCoroutineScope
import ru.gardetra.sbis.edo.doc.registry.DocRegistryPlugin
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.logDocRegistry
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFilter
import ru.gardetra.sbis.edo.doc.registry.decl.state.DocRegistryFoldersState
import ru.gardetra.sbis.edo.doc.registry.decl.state.DocRegistrySearchState
import ru.gardetra.sbis.edo.doc.registry.impl.folders_panel.DocRegistryFoldersItemFactory
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewFirstItemsSettings
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewFoldersSettings
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewFootersSettings
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewSearchSettings
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewStubsSettings
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewTopNavSettings
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Delay in milliseconds before a layout change is measured. A layout change arriving within this
 * window replaces the pending measurement, so only the last one runs.
 */
private const val DEFAULT_THROTTLE_INTERVAL = 50L

/**
 * Контейнер, отображающий список документов из [DocRegistryComponent] и верхнюю панель навигации.
 * @param listForceBackgroundColor Управление цветом фона списка.
 * Если null, то цвет берётся из [R.styleable.DocRegistryComponentView_forceBackgroundColor].
 */
class DocRegistryComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    listForceBackgroundColor: ForceBackgroundColor? = null,
    isUsedSwipeRefreshLayout: Boolean? = null,
    suppressLoadPrevIndicator: Boolean = true
) : FrameLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Starts as Undefined and is written only by updateStateNow; callers see it read-only through
     * state.
     */
    private val _state = MutableStateFlow<State>(State.Undefined)

    val state: StateFlow<State> get() = _state

    sealed interface State {
        data object Undefined : State
        /**
         * totalHeight is this container's measured height and itemsCount counts every adapter
         * item. itemsHeight sums only the children currently attached to the layout manager, so it
         * can be much smaller than the full list height.
         */
        data class Measured(val totalHeight: Int, val itemsCount: Int, val itemsHeight: Int) : State
    }

    /** Список документов. */
    val listComponentView: ListComponentView

    /**
     * Main-thread scope for the throttle job and the stub suppression collection. Detaching
     * cancels its children but not the scope itself, so it can still launch work after the view is
     * attached again.
     */
    private val coroutineScope = MainScope()

    /**
     * The pending delayed measurement; it is replaced on each layout change.
     */
    private var throttleUpdateStateJob: Job? = null

    init {
        logDocRegistry { "init" }
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DocRegistryComponentView,
            0,
            0
        )
        // A non-null constructor argument wins over the attribute. A missing attribute gives index
        // 0, which is the first ForceBackgroundColor entry.
        val forceBackgroundColor = listForceBackgroundColor
            ?: ForceBackgroundColor.values()[typedArray.getInt(R.styleable.DocRegistryComponentView_forceBackgroundColor, 0)]
        typedArray.recycle()
        listComponentView =
            ListComponentView(
                context = context,
                forceBackgroundColor = forceBackgroundColor,
                isUsedSwipeRefreshLayout = isUsedSwipeRefreshLayout
            )
        listComponentView.suppressLoadPrevIndicator = suppressLoadPrevIndicator
        addView(listComponentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Every layout change of the RecyclerView schedules a throttled measurement of state.
        listComponentView.list.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            throttleUpdateState()
        }
        // Scroll listener built from the plugin's scroll helper; it is added once, at
        // construction.
        addOnScrollUpFakeListener()
    }

    private fun addOnScrollUpFakeListener() {
        listComponentView.list.addOnScrollListener(
            ScrollUpFakeListener(DocRegistryPlugin.scrollHelper.get())
        )
    }

    /**
     * Default visibility flow for the folders panel, starting as visible. It reaches the panel
     * only when the caller's folders settings have no visibilityFlow of their own.
     */
    private val foldersPanelVisibility = MutableStateFlow(true)

    /** Функция для управления видимостью панели директорий. */
    fun setFoldersPanelVisible(isVisible: Boolean) {
        // Has no effect on the panel when the foldersSettings passed to setupEnvironment carried
        // their own visibilityFlow.
        foldersPanelVisibility.value = isVisible
    }

    private fun createFirstItemFactories(
        fragment: Fragment,
        sbisTopNavigationView: SbisTopNavigationView,
        foldersSettings: DocRegistryComponentViewFoldersSettings,
        firstItemsSettings: DocRegistryComponentViewFirstItemsSettings,
        docRegistryComponent: DocRegistryComponent<*, *, *, *>
    ): List<FirstItemFactory<*>> {
        // First items come in this order: the before-folders factories, the folders panel, then
        // the after-folders factories. When folders are Unavailable, the panel is left out and the
        // two groups sit next to each other. The folders state is read once here, so later changes
        // to it do not rebuild these factories.
        return buildList {
            when (val foldersState = docRegistryComponent.state.foldersState) {
                is DocRegistryFoldersState.Panel -> {
                    addAll(firstItemsSettings.beforeFoldersItemFactories)
                    add(
                        DocRegistryFoldersItemFactory(
                            fragment = fragment,
                            topNavView = sbisTopNavigationView,
                            settings = if (foldersSettings.visibilityFlow == null) {
                                // The settings are copied, not changed, so the caller's object
                                // keeps its null flow.
                                foldersSettings.copy(
                                    visibilityFlow = foldersPanelVisibility
                                )
                            } else {
                                foldersSettings
                            },
                            registryComponent = docRegistryComponent,
                            foldersViewModel = foldersState.foldersViewModel
                        )
                    )
                    addAll(firstItemsSettings.afterFoldersItemFactories)
                }

                DocRegistryFoldersState.Unavailable -> {
                    addAll(firstItemsSettings.beforeFoldersItemFactories)
                    addAll(firstItemsSettings.afterFoldersItemFactories)
                }
            }
        }
    }

    private fun initTopNavView(
        fragment: Fragment,
        sbisTopNavigationView: SbisTopNavigationView,
        topNavViewSettings: DocRegistryComponentViewTopNavSettings,
        searchSettings: DocRegistryComponentViewSearchSettings,
        footersSettings: DocRegistryComponentViewFootersSettings,
        docRegistryComponent: DocRegistryComponent<*, *, *, *>,
    ) {
        // The current search state is applied at once, so the footers are set before the coroutine
        // below starts. That coroutine then applies each new state, running in the fragment's
        // viewCoroutineScope.
        val searchState = docRegistryComponent.state.searchState.value
        logDocRegistry { "initTopNavView: searchState=$searchState" }
        applySearchState(
            view = sbisTopNavigationView,
            topNavSettings = topNavViewSettings,
            footersSettings = footersSettings,
            searchSettings = searchSettings,
            fragment = fragment,
            docRegistryView = this,
            component = docRegistryComponent,
            state = searchState
        )
        // Следим за изменениями состояния поиска и перестраиваем панель навигации
        fragment.viewCoroutineScope.launch {
            docRegistryComponent.state.searchState.collect { newSearchState ->
                applySearchState(
                    view = sbisTopNavigationView,
                    topNavSettings = topNavViewSettings,
                    footersSettings = footersSettings,
                    searchSettings = searchSettings,
                    fragment = fragment,
                    docRegistryView = this@DocRegistryComponentView,
                    component = docRegistryComponent,
                    state = newSearchState
                )
            }
        }
        // The list is attached as the scrollable view only when the panel's new scroll mode is
        // off.
        if (!sbisTopNavigationView.isNewScrollEnabled) {
            sbisTopNavigationView.attachScrollableView(listComponentView.list)
        }
    }

    /**
     * Rebuilds the footer list from scratch on each call. For a Panel state, the search footer
     * sits between the before and after items and is configured with this very state; for
     * Unavailable it is left out. isContentHidden is set only in the Panel case, so Unavailable
     * keeps its previous value.
     */
    private fun applySearchState(
        view: SbisTopNavigationView,
        topNavSettings: DocRegistryComponentViewTopNavSettings,
        footersSettings: DocRegistryComponentViewFootersSettings,
        searchSettings: DocRegistryComponentViewSearchSettings,
        fragment: Fragment,
        docRegistryView: DocRegistryComponentView,
        component: DocRegistryComponent<*, *, *, *>,
        state: DocRegistrySearchState
    ) {
        when (state) {
            is DocRegistrySearchState.Panel -> {
                view.isContentHidden = topNavSettings.isContentHidden
                val footers = buildList {
                    addAll(footersSettings.beforeSearchFooterItems)
                    add(
                        SbisTopNavigationFooterItem(
                            content = SbisTopNavigationFooterContent.Search(
                                configurator = SearchFooterAction(
                                    fragment = fragment,
                                    searchSettings = searchSettings,
                                    docRegistryView = docRegistryView,
                                    docRegistryComponent = component,
                                    searchState = state
                                )
                            ),
                            behavior = searchSettings.behaviour
                        )
                    )
                    addAll(footersSettings.afterSearchFooterItems)
                }
                view.footerItems = footers
            }
            DocRegistrySearchState.Unavailable -> {
                view.footerItems =
                    footersSettings.beforeSearchFooterItems +
                            footersSettings.afterSearchFooterItems
            }
        }
    }

    /**
     * Настроить контейнер документов:
     * - инициализировать верхнюю панель навигации
     * - задать [ListComponentViewViewModel]
     */
    fun <Filter : DocCollectionFilter, Doc : IdentifierProtocol<Id>, Path : PathModel<Id, *>, Id : Any> setupEnvironment(
        fragment: Fragment,
        topNavView: SbisTopNavigationView,
        topNavSettings: DocRegistryComponentViewTopNavSettings = DocRegistryComponentViewTopNavSettings(),
        searchSettings: DocRegistryComponentViewSearchSettings = DocRegistryComponentViewSearchSettings(),
        footersSettings: DocRegistryComponentViewFootersSettings = DocRegistryComponentViewFootersSettings(),
        foldersSettings: DocRegistryComponentViewFoldersSettings = DocRegistryComponentViewFoldersSettings(),
        firstItemsSettings: DocRegistryComponentViewFirstItemsSettings = DocRegistryComponentViewFirstItemsSettings(),
        stubsSettings: DocRegistryComponentViewStubsSettings = DocRegistryComponentViewStubsSettings(),
        listComponentVMConfigurator: ((ListComponentViewViewModel<ItemWithSection<Item<*, *>>, Filter, Doc, Path, Id>) -> Unit)? = null,
        registryComponent: DocRegistryComponent<Filter, Doc, Path, Id>,
        itemMapper: Lazy<ItemInSectionMapper<Decorated<Doc, Id>, Item<*, *>, Id>>,
        viewModelKey: String = ""
    ) {
        logDocRegistry { "setupEnvironment" }
        initTopNavView(fragment, topNavView, topNavSettings, searchSettings, footersSettings, registryComponent)
        // The first item factories are built before binding, because bindViewModel takes them as
        // arguments.
        val firstItemFactories = createFirstItemFactories(
            fragment = fragment,
            sbisTopNavigationView = topNavView,
            foldersSettings = foldersSettings,
            firstItemsSettings = firstItemsSettings,
            docRegistryComponent = registryComponent
        )
        // ListVmFactory gets the fragment, the lazy item mapper and the registry component. The
        // resulting model is typed by the component's Filter, Doc, Path and Id.
        val listVMFactory = ListVmFactory(fragment, itemMapper, registryComponent)
        val listComponentViewModel = fragment.createListComponentViewViewModel<ItemWithSection<Item<*, *>>, Filter, Doc, Path, Id>(
            factory = listVMFactory,
            viewModelKey = viewModelKey
        )
        // The configurator runs before the model is bound to the view, so its changes are in place
        // for the first binding.
        listComponentVMConfigurator?.invoke(listComponentViewModel)
        // Stub suppression follows the settings flow in this view's own scope and stops when the
        // view is detached from the window.
        stubsSettings.suppressStubsFlow.collect(coroutineScope) { suppress ->
            listComponentView.suppressStubs = suppress
        }
        listComponentView.bindViewModel(
            viewModel = listComponentViewModel,
            firstItemFactories = firstItemFactories
        )
        // The threshold is 300 dp passed through dpToPx before AccumulatedScrollListener is
        // notified.
        listComponentView.list.setAccumulatedScrollListener(
            scrollThreshold = dpToPx(context, 300),
            onAccumulatedScroll = AccumulatedScrollListener(
                fragment = fragment,
                docRegistryView = this
            )
        )
    }

    /**
     * For example, layout changes at 0, 20 and 40 ms cancel the first two jobs, so only one
     * measurement is posted, at about 90 ms.
     */
    private fun throttleUpdateState() {
        throttleUpdateStateJob?.cancel()
        throttleUpdateStateJob = coroutineScope.launch {
            delay(DEFAULT_THROTTLE_INTERVAL)
            updateState()
        }
    }

    private fun updateState() {
        // Posting defers the measurement to the list's message queue, after the current layout
        // pass. With an item animator, isRunning with a listener measures right away if nothing is
        // animating, or once the animations finish. Its Boolean result is never null, so the block
        // returns without measuring a second time. With no animator the list is measured directly.
        listComponentView.list.post {
            if (listComponentView.list.itemAnimator?.isRunning {
                updateStateNow()
                } != null) {
                return@post
            } else {
                updateStateNow()
            }
        }
    }

    private fun updateStateNow() {
        val linearLayoutManager = listComponentView.list.layoutManager as? LinearLayoutManager
        val itemsCount = listComponentView.list.adapter?.itemCount
        // Undefined is reported while the container is unmeasured, the list has no
        // LinearLayoutManager, or no adapter is set.
        if (
            measuredHeight == 0 ||
            linearLayoutManager == null ||
            itemsCount == null
        ) {
            _state.value = State.Undefined
            return
        }
        // A child missing at an index counts as 0. For example, three attached children 100, 120
        // and 80 px tall give an itemsHeight of 300.
        val itemsHeight = (0 until linearLayoutManager.childCount).sumOf { index ->
            linearLayoutManager.getChildAt(index)?.measuredHeight ?: 0
        }
        _state.value = State.Measured(
            totalHeight = this@DocRegistryComponentView.measuredHeight,
            itemsCount = itemsCount,
            itemsHeight = itemsHeight
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logDocRegistry { "onDetachedFromWindow" }
        // Cancelling the children stops a pending measurement and the stub collection while
        // keeping the scope alive.
        coroutineScope.coroutineContext.cancelChildren()
    }
}

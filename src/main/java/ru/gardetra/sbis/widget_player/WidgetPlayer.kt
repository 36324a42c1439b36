/*
 * Renders a WidgetBody as a tree of widgets inside a vertical block layout, which may be wrapped
 * in a nested scroll view. A body arrives directly, as a converted frame, or from a stream that is
 * collected only while the view is attached. Each new body releases all previous widgets and
 * inflates new ones through components looked up by tag in the body's store. All widgets share one
 * internal lifecycle that follows the host but never drops below CREATED, one state store whose
 * lifetime the constructor chooses, and a host accessor.
 */
package ru.gardetra.sbis.widget_player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigator
import ru.gardetra.sbis.widget_player.api.ScrollingMode
import ru.gardetra.sbis.widget_player.api.WidgetPlaybackLifetime
import ru.gardetra.sbis.widget_player.api.WidgetPlayerAccessViewApi
import ru.gardetra.sbis.widget_player.api.WidgetPlayerApi
import ru.gardetra.sbis.widget_player.api.WidgetPlayerDecorator
import ru.gardetra.sbis.widget_player.api.WidgetSource
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.converter.WidgetBody
import ru.gardetra.sbis.widget_player.converter.WidgetBodyEvent
import ru.gardetra.sbis.widget_player.converter.WidgetBodyStream
import ru.gardetra.sbis.widget_player.converter.WidgetDataChange
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetMapAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.converter.element.decor.TextHighlight
import ru.gardetra.sbis.widget_player.converter.element.decor.TextHighlightElement
import ru.gardetra.sbis.widget_player.converter.element.decor.ZenThemeSupportElement
import ru.gardetra.sbis.widget_player.converter.filter.WidgetFilterConnectionType
import ru.gardetra.sbis.widget_player.converter.filter.WidgetFilterStore
import ru.gardetra.sbis.widget_player.layout.VerticalBlockLayout
import ru.gardetra.sbis.widget_player.layout.internal.WidgetHostAccessor
import ru.gardetra.sbis.widget_player.layout.internal.WidgetPlayerAccessNavigationApi
import ru.gardetra.sbis.widget_player.layout.internal.WidgetPlayerAccessStateApi
import ru.gardetra.sbis.widget_player.layout.internal.WidgetStateStore
import ru.gardetra.sbis.widget_player.layout.internal.navigation.WidgetPlayerHostWeakNavigator
import ru.gardetra.sbis.widget_player.layout.internal.navigation.WidgetPlayerViewHostProvider
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext

/**
 * Плеер виджетов: показывает дерево элементов разметки [body], создавая для каждого элемента
 * виджет компонентом из набора разметки и отрисовывая его рендерером виджета.
 *
 * @param playbackLifetime Время жизни состояний виджетов, по умолчанию - время жизни view.
 */
class WidgetPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    playbackLifetime: WidgetPlaybackLifetime = WidgetPlaybackLifetime.View
) : FrameLayout(context, attrs, defStyleAttr), WidgetPlayerApi, WidgetPlayerAccessViewApi {

    /**
     * This lifecycle is handed to every widget and mirrors the host through syncLifecycle, instead
     * of exposing the host lifecycle directly.
     */
    private val lifecycleOwner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }
    private val hostLifecycleObserver = LifecycleEventObserver { source, _ ->
        syncLifecycle(source.lifecycle.currentState)
    }
    private var hostLifecycle: Lifecycle? = null

    /**
     * With the View lifetime a fresh ViewModelStore is created for each player, so widget states
     * live only as long as this view. With the ViewModel lifetime the external store keeps them,
     * under a key from stateStoreKey.
     */
    private val stateStore: WidgetStateStore = ViewModelProvider(
        when (playbackLifetime) {
            is WidgetPlaybackLifetime.View -> ViewModelStore()
            is WidgetPlaybackLifetime.ViewModel -> playbackLifetime.viewModelStore
        },
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = WidgetStateStore() as T
        }
    )[stateStoreKey(playbackLifetime), WidgetStateStore::class.java]

    private val filterStore = WidgetFilterStore()
    private val navigator = WidgetPlayerHostWeakNavigator().apply {
        attachProvider(WidgetPlayerViewHostProvider(this@WidgetPlayer))
    }
    /**
     * Passed to every widget in dispatchInitialize. stateApi and navigationApi are declared below
     * it but are read only when a getter is called, after construction.
     */
    private val hostAccessor = object : WidgetHostAccessor {
        override fun getViewApi(): WidgetPlayerAccessViewApi = this@WidgetPlayer
        override fun getStateApi(): WidgetPlayerAccessStateApi = stateApi
        override fun getNavigationApi(): WidgetPlayerAccessNavigationApi = navigationApi
    }
    private val stateApi = object : WidgetPlayerAccessStateApi {
        override val body: WidgetBody? get() = this@WidgetPlayer.body
        override val globalFilter: WidgetFilterStream get() = filterStore.getGlobalFilter()
        override fun getLocalFilter(widgetId: WidgetID): WidgetFilterStream = filterStore.getLocalFilter(widgetId)
    }
    private val navigationApi = object : WidgetPlayerAccessNavigationApi {
        override val navigator: WidgetNavigator get() = this@WidgetPlayer.navigator
    }

    private val widgetContext = WidgetContext(context)
    private val rootLayout = VerticalBlockLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    private var scrollContainer: NestedScrollView? = null

    private val rootWidgets = mutableListOf<Widget<WidgetElement>>()
    /**
     * Maps element id to the element and its widget for every inflated element, nested ones
     * included; used for view lookups, data changes and redecoration. With duplicate ids, the pair
     * inflated later replaces the earlier one.
     */
    private val boundWidgets = mutableMapOf<WidgetID, Pair<WidgetElement, Widget<WidgetElement>>>()

    override fun findViewByWidgetId(widgetId: WidgetID): View? = boundWidgets[widgetId]?.second?.view

    private var textHighlight: TextHighlight? = null
    private var zenThemeModel: ZenThemeModel? = null

    /**
     * Exists only while the view is attached; every job launched on it is cancelled on detach.
     */
    private var scope: CoroutineScope? = null
    private var sourceJob: Job? = null
    private var dataJob: Job? = null

    private var widgetSource: WidgetSource? = null

    /**
     * Assigning the same instance is ignored. Any other value, including null, tears down the
     * current widgets and renders again.
     */
    override var body: WidgetBody? = null
        private set(value) {
            if (field === value) return
            field = value
            render(value)
        }

    /**
     * Changing the mode moves rootLayout between this view and a newly created scroll container.
     */
    override var scrollingMode: ScrollingMode = ScrollingMode.VERTICAL
        set(value) {
            if (field == value) return
            field = value
            placeRootLayout()
        }

    override var navigationPanelPadding: Boolean = false
        set(value) {
            field = value
            applyRootPadding()
        }

    override var floatingPanelPadding: Boolean = false
        set(value) {
            field = value
            applyRootPadding()
        }

    /**
     * The lifecycle starts at CREATED, and the root layout is placed before any body arrives.
     */
    init {
        lifecycleOwner.lifecycle.currentState = Lifecycle.State.CREATED
        placeRootLayout()
    }

    override fun setWidgetSource(source: WidgetSource) {
        // Both jobs are cancelled before switching sources, so a stream from the previous source
        // can no longer replace the body or apply its data.
        widgetSource = source
        sourceJob?.cancel()
        sourceJob = null
        dataJob?.cancel()
        dataJob = null
        // Body and Frame render immediately. A stream starts only if a scope exists, that is,
        // while attached; otherwise onAttachedToWindow starts it.
        when (source) {
            is WidgetSource.Body -> body = source.body
            is WidgetSource.Frame -> body = WidgetConverter.jsonFrame(WidgetConfiguration.create(context)).convert(source.frame)
            is WidgetSource.BodyStream -> playStream()
        }
    }

    /**
     * Навесить внешние декораторы на элементы разметки.
     */
    fun decorate(block: WidgetPlayerDecorator.() -> Unit) {
        // The decorator setters only store values. The block runs first, and every bound element
        // is redecorated afterwards.
        object : WidgetPlayerDecorator {
            override fun setTextHighlight(highlight: TextHighlight?) {
                textHighlight = highlight
            }

            override fun setZenThemeModel(model: ZenThemeModel?) {
                zenThemeModel = model
            }
        }.block()
        // Elements that accept a decoration are bound again so their widget redraws; other
        // elements are left untouched.
        boundWidgets.values.forEach { (element, widget) ->
            if (applyDecorations(element)) widget.bind(element)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Main.immediate runs collection on the main thread without a redispatch when already
        // there. SupervisorJob keeps one failing child from cancelling the other job.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        navigator.invalidateHost()
        hostLifecycle = findViewTreeLifecycleOwner()?.lifecycle?.also { it.addObserver(hostLifecycleObserver) }
        // Without a lifecycle owner in the view tree, the player treats itself as resumed.
        if (hostLifecycle == null) syncLifecycle(Lifecycle.State.RESUMED)
        // Restarts stream collection after a reattach, because detaching cancelled the previous
        // scope.
        playStream()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hostLifecycle?.removeObserver(hostLifecycleObserver)
        hostLifecycle = null
        // Widgets are moved back to CREATED rather than destroyed; they are destroyed only when
        // the body changes.
        syncLifecycle(Lifecycle.State.CREATED)
        scope?.cancel()
        scope = null
        // Both jobs were already cancelled through the scope; the references are dropped so that
        // setWidgetSource does not act on stale jobs.
        sourceJob = null
        dataJob = null
    }

    private fun syncLifecycle(hostState: Lifecycle.State) {
        // Плеер не уничтожается вместе с хостом: его виджеты освобождаются при смене разметки.
        lifecycleOwner.lifecycle.currentState = maxOf(hostState, Lifecycle.State.CREATED)
    }

    /**
     * Начать получать разметку из потока, если плеер прикреплён к окну; иначе - при прикреплении.
     */
    private fun playStream() {
        val source = widgetSource as? WidgetSource.BodyStream ?: return
        // When the scope is null the job stays null and nothing is collected until the view is
        // attached.
        sourceJob = scope?.launch { collect(source.stream) }
    }

    private suspend fun collect(stream: WidgetBodyStream) {
        // Filters connect on the same scope, so they stop together with it on detach.
        scope?.let { filterStore.connectToStream(it, WidgetFilterConnectionType.COLLECT_CHANGES, stream.globalFilter, stream.localFilter) }
        stream.body.collect { event ->
            when (event) {
                is WidgetBodyEvent.BodyLoaded -> {
                    body = event.body
                    // A new body cancels collection of the previous body's data changes before
                    // starting the new collection.
                    dataJob?.cancel()
                    dataJob = scope?.launch { collectData(event.body, event.dataChanges) }
                }
            }
        }
    }

    private suspend fun collectData(body: WidgetBody, changes: Flow<WidgetDataChange>) {
        changes.collect { change ->
            val (element, widget) = boundWidgets[change.id] ?: return@collect
            val updater = body.store[element.tag]?.updater ?: return@collect
            val changed = when (change) {
                is WidgetDataChange.Available -> updater.onDataRefreshed(element, change.data)
                is WidgetDataChange.Reset -> updater.onDataRefreshed(element, WidgetMapAttributes.EMPTY)
                is WidgetDataChange.Error -> updater.onDataError(element, change.error)
            }
            // The identity check skips binding once the body has been replaced, because the
            // element no longer belongs to the tree on screen.
            if (changed && this.body === body) {
                widget.bind(element)
                updateHidden(element, widget)
            }
        }
    }

    private fun render(body: WidgetBody?) {
        // Old widgets are released first, so a null body leaves an empty layout.
        releaseWidgets()
        body ?: return
        val root = body.elements.root
        // Padding depends on the new body's root options, so it is applied before the widgets are
        // added.
        applyRootPadding()
        root.children.forEach { element ->
            inflate(element, body)?.let { widget ->
                rootWidgets.add(widget)
                rootLayout.addView(widget.view)
            }
        }
        // Attach runs only after the whole tree is inflated and added to the layout, parents
        // before their children.
        rootWidgets.forEach { attach(it) }
    }

    private fun inflate(element: WidgetElement, body: WidgetBody): Widget<WidgetElement>? {
        // An element whose tag has no component in the store produces no widget, and its whole
        // subtree is skipped.
        val component = body.store[element.tag] ?: return null
        val widget = component.inflater.inflate(widgetContext)
        // The order is create, then initialize with the lifecycle, state store and host accessor,
        // then decorate and bind, and children come last.
        widget.dispatchCreate(component.cacheKey, component.poolSettings)
        widget.dispatchInitialize(lifecycleOwner.lifecycle, stateStore, hostAccessor)
        applyDecorations(element)
        widget.bind(element)
        boundWidgets[element.id] = element to widget
        // Children are inflated recursively only when both the widget and the element are groups.
        if (widget is GroupWidget<*> && element is GroupWidgetElement) {
            @Suppress("UNCHECKED_CAST")
            val group = widget as GroupWidget<GroupWidgetElement>
            element.children.forEach { child ->
                inflate(child, body)?.let { group.addChild(it, element) }
            }
        }
        // Visibility is decided after binding, from the bound element's data.
        updateHidden(element, widget)
        return widget
    }

    private fun attach(widget: Widget<WidgetElement>) {
        widget.dispatchAttachedToPlayer()
        if (widget is GroupWidget<*>) widget.children.forEach { attach(it) }
    }

    private fun releaseWidgets() {
        rootWidgets.forEach { release(it) }
        rootWidgets.clear()
        // boundWidgets also holds nested widgets; those are released through their parents.
        boundWidgets.clear()
        rootLayout.removeAllViews()
    }

    private fun release(widget: Widget<WidgetElement>) {
        // Children are torn down before their parent, the reverse of the order used in attach.
        if (widget is GroupWidget<*>) widget.children.forEach { release(it) }
        widget.dispatchDetachedFromPlayer()
        widget.dispatchDestroy()
    }

    private fun updateHidden(element: WidgetElement, widget: Widget<WidgetElement>) {
        // An element is hidden only when its attributes ask to hide it while empty and its data is
        // actually empty.
        val hidden = element.attributes.isEmptyHidden && element.isEmptyData()
        val visibility = if (hidden) View.GONE else View.VISIBLE
        // dispatchHiddenChanged fires only on an actual change of visibility, not on every bind.
        if (widget.view.visibility != visibility) {
            widget.view.visibility = visibility
            widget.dispatchHiddenChanged(hidden)
        }
    }

    /**
     * Навесить на [element] текущие декораторы.
     *
     * @return true, если элемент их поддерживает и его нужно отрисовать заново.
     */
    private fun applyDecorations(element: WidgetElement): Boolean {
        // Both checks run, so an element that supports both decorations receives both. A null
        // decoration is still assigned, which clears the previous one.
        var decorated = false
        if (element is TextHighlightElement) {
            element.textHighlight = textHighlight
            decorated = true
        }
        if (element is ZenThemeSupportElement) {
            element.zenThemeModel = zenThemeModel
            decorated = true
        }
        return decorated
    }

    private fun placeRootLayout() {
        (rootLayout.parent as? ViewGroup)?.removeView(rootLayout)
        scrollContainer?.let { removeView(it) }
        scrollContainer = null
        when (scrollingMode) {
            ScrollingMode.NONE -> addView(rootLayout)
            // isFillViewport stretches short content to the full height of the scroll view.
            ScrollingMode.VERTICAL -> scrollContainer = NestedScrollView(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                isFillViewport = true
                addView(rootLayout)
            }.also { addView(it) }
        }
    }

    private fun applyRootPadding() {
        // Each side takes the root option if one is set, otherwise it keeps the current padding.
        // The bottom side instead falls back to 0 and then adds the panel height.
        val options = body?.elements?.root?.resources?.rootLayoutOptions
        // Either panel flag adds the bottom navigation height once; setting both does not double
        // it.
        val bottomPanel = if (navigationPanelPadding || floatingPanelPadding) {
            resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.bottom_navigation_height)
        } else {
            0
        }
        rootLayout.setPadding(
            options?.paddingLeft?.getValuePx(context) ?: rootLayout.paddingLeft,
            options?.paddingTop?.getValuePx(context) ?: rootLayout.paddingTop,
            options?.paddingRight?.getValuePx(context) ?: rootLayout.paddingRight,
            (options?.paddingBottom?.getValuePx(context) ?: 0) + bottomPanel
        )
    }

    private companion object {

        /**
         * With a shared external store, players with different owner names get separate state
         * stores. The View lifetime needs no suffix because its store is private to the player.
         */
        fun stateStoreKey(lifetime: WidgetPlaybackLifetime): String = when (lifetime) {
            is WidgetPlaybackLifetime.View -> WidgetStateStore::class.java.name
            is WidgetPlaybackLifetime.ViewModel -> WidgetStateStore::class.java.name + ":" + lifetime.lifecycleOwnerName
        }
    }
}

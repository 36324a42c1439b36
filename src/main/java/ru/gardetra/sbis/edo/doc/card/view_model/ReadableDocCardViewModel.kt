/*
 * Reads a document through a use case and turns each read result into a screen state: a loading
 * flag, a stub on failure, or Content whose toolbar, menu, list, action panel and message panel
 * are each built as a StateFlow from the configured data sources. Work starts from init on
 * viewModelScope, where the use case state is collected on the IO dispatcher and the first read is
 * issued on subscription. Every new document rebuilds all streams, seeding each with the value the
 * previous Content held, so the screen keeps showing old data until the sources emit. Several
 * sources of one kind are merged with combineLatest, and their lists are concatenated in source
 * order.
 */
package ru.gardetra.sbis.edo.doc.card.view_model

import androidx.lifecycle.viewModelScope

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.edo.common.asStateFlow
import ru.gardetra.sbis.edo.common.stateFlow
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState.Content
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState.Content.ToolbarConfig
import ru.gardetra.sbis.edo.doc.card.PanelBlock
import ru.gardetra.sbis.edo.doc.card.R
import ru.gardetra.sbis.edo.doc.card.data_source.FailureReaction
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardReadUseCase.State.Failure
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardReadUseCase.State.Success
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelDataSource
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSource
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSource.Scroller
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSourceEditable
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuDataSource
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelConfig
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelDataSource
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarConfig
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarDataSource
import ru.gardetra.sbis.edo.doc.card.logDocCard
import ru.gardetra.sbis.edo.doc.card.mode.EditModeTrigger
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Subclasses supply the edit triggers and the toolbar transformer. The source lists may be empty,
 * and then the matching stream is a constant null.
 */
abstract class ReadableDocCardViewModel<Doc : Any>(
    private val readUseCase: DocCardReadUseCase<Doc>,
    val toolbarSource: DocCardToolbarDataSource<Doc>,
    val menuSources: List<DocCardMenuDataSource<Doc>>,
    val listSources: List<DocCardListDataSource<Doc>>,
    val actionPanelSources: List<DocCardActionPanelDataSource<Doc>>,
    val messagePanelSource: DocCardMessagePanelDataSource<Doc>?,
) : DocCardViewModel<Doc>() {

    /**
     * When this is non-null, it is handed to the toolbar source and to every menu source on each
     * document build.
     */
    abstract val editModeTrigger: EditModeTrigger?
    abstract val partialEditModeTrigger: PartialEditModeTrigger<Doc>?
    abstract val toolbarConfigTransformerFlow: Flow<(DocCardToolbarConfig, StateFlow<List<DocCardMenuItem>?>) -> ToolbarConfig>

    /**
     * One scroller is shared by every list source and every Content built here, so its scroll
     * events outlive document reloads.
     */
    private val scroller = ScrollerImpl()
    /**
     * This starts true and is the same instance in Content and Stub states, so both observe one
     * flag.
     */
    val isLoading = MutableStateFlow(true)

    /**
     * The result is not returned here. It arrives through the state collection in initialize, like
     * any other read.
     */
    val refresh: () -> Unit = {
        viewModelScope.launch { readUseCase.read(true) }
    }

    init {
        // Collecting a SharedFlow never completes normally, so this coroutine lasts until
        // viewModelScope is cancelled.
        viewModelScope.launch { initialize() }
    }

    private suspend fun initialize() = withContext(Dispatchers.IO) {
        logDocCard("ViewModel ${hashCode()} buildCardStream")
        // This registers the use case to be closed when the view model is cleared.
        addCloseable(readUseCase)

        readUseCase.state
            .onSubscription {
                logDocCard("ViewModel ${hashCode()} buildCardStream onSubscription")
                // The read is issued only once the collector is subscribed, so its first emission
                // cannot be missed.
                readUseCase.read(true)
            }
            .collect { dataSourceState ->
                logDocCard("ViewModel ${hashCode()} buildCardStream new $dataSourceState")
                // Loading only raises the flag. The screen state is left as it is, so an existing
                // Content or Stub stays shown during a refresh.
                when (dataSourceState) {
                    is DocCardReadUseCase.State.Loading -> isLoading.value = true
                    is Success -> {
                        isLoading.value = false
                        onNewDataSourceState(dataSourceState)
                    }
                    is Failure -> {
                        isLoading.value = false
                        onNewDataSourceState(dataSourceState)
                    }
                }
            }
    }

    override fun onCleared() {
        super.onCleared()
        logDocCard("ViewModel ${hashCode()} onCleared")
    }

    private fun onNewDataSourceState(success: Success<Doc>) {
        onNewDocument(success.document)
    }

    /**
     * While Content is shown, only overDocReaction is applied, and a null reaction leaves the
     * document on screen. From Loading or Stub, a Stub built from noDocStubContentFactory is shown
     * instead. Any other state kind is left unchanged.
     */
    private fun onNewDataSourceState(failure: Failure<Doc>) {
        val state = _state.value
        if (state is Content) {
            failure.overDocReaction?.also(::onNewOverDocFailureReaction)
        } else if (state is DocCardScreenState.Loading || state is DocCardScreenState.Stub) {
            _state.value = DocCardScreenState.Stub(
                refresh,
                failure.noDocStubContentFactory,
                isLoading
            )
        }
    }

    /**
     * A Stub reaction replaces whatever is shown. A Notification only sends an event and keeps the
     * current state. Other reaction kinds do nothing.
     */
    fun onNewOverDocFailureReaction(reaction: FailureReaction) {
        if (reaction is FailureReaction.Stub) {
            _state.value = DocCardScreenState.Stub(
                refresh,
                reaction.stubContentFactory,
                isLoading
            )
        } else if (reaction is FailureReaction.Notification) {
            sendShowFailureNotificationEvent(reaction)
        }
    }

    /**
     * All builder arguments are evaluated before _state is assigned. Because of this, each
     * builder's getStateAsContent() still sees the previous Content and seeds its StateFlow from
     * it.
     */
    fun onNewDocument(document: Doc) {
        _state.value = Content(
            document,
            refresh,
            buildListSectionStream(document),
            scroller.scrollToEvents,
            buildToolbarStream(document),
            buildPanelActionsStream(document),
            buildMessagePanelConfigStream(document),
            isLoading
        )
    }

    private fun buildToolbarStream(document: Doc): StateFlow<ToolbarConfig?> {
        // The menu stream is built first so that the transformer can receive it. combine emits
        // only after both the config and the transformer have emitted once.
        val menuItems = buildMenuItemsStream(document)
        editModeTrigger?.also(toolbarSource::setupEditModeTrigger)
        val toolbarStateFlow = toolbarSource.loadToolbarConfig(document)
            .asFlow()
            .combine(toolbarConfigTransformerFlow) { config, transformer ->
                transformer(config, menuItems)
            }
        return toolbarStateFlow.asStateFlow(
            viewModelScope,
            getStateAsContent()?.toolbarConfig?.value
        )
    }

    private fun buildMenuItemsStream(document: Doc): StateFlow<List<DocCardMenuItem>?> {
        // Each source receives the edit trigger before its items are loaded.
        val sources = menuSources.map { source ->
            editModeTrigger?.also(source::setupEditModeTrigger)
            source.loadMenuItems(document)
        }
        return if (sources.isNotEmpty()) {
            // combineLatest emits only after every source has emitted, and until then the previous
            // menu items are held. For example, sources emitting [A, B] and [C] give [A, B, C]. A
            // later [D] from the second source gives [A, B, D].
            Observable.combineLatest(sources) { values ->
                buildList {
                    values.forEach {
                        @Suppress("UNCHECKED_CAST")
                        addAll(it as List<DocCardMenuItem>)
                    }
                }
            }.asStateFlow(viewModelScope, getStateAsContent()?.toolbarConfig?.value?.menuItems?.value)
        } else {
            stateFlow(null)
        }
    }

    /**
     * Each emission is unwrapped through its value property, and a null emission becomes a null
     * config. With no source, the result is a constant null.
     */
    private fun buildMessagePanelConfigStream(document: Doc): StateFlow<DocCardMessagePanelConfig?> =
        messagePanelSource?.loadMessagePanelConfig(document)
            ?.asFlow()
            ?.map { it?.value }
            ?.asStateFlow(viewModelScope, getStateAsContent()?.messagePanelConfig?.value)
            ?: stateFlow(null)

    private fun buildListSectionStream(document: Doc): StateFlow<ListData?> {
        // Every source receives the shared scroller before loading, whether it is editable or not.
        val sources = listSources.map { source ->
            source.setupScroller(scroller)
            if (source is DocCardListDataSourceEditable) {
                partialEditModeTrigger?.also { source.setupPartialEditModeTrigger { it.startPartialEditMode(source) } }
            }
            source.loadListSections(document)
        }
        return if (sources.isNotEmpty()) {
            Observable.combineLatest(sources) { values ->
                val sections = buildList {
                    values.forEach {
                        @Suppress("UNCHECKED_CAST")
                        addAll(it as List<Section>)
                    }
                }
                // Sections are concatenated in source order before the stub section is appended.
                Sections(SectionsHolder(transformSectionsToAddLastItemForFab(sections), useDiff = true))
            }.asStateFlow(viewModelScope, getStateAsContent()?.listData?.value)
        } else {
            stateFlow(null)
        }
    }

    /**
     * Добавляет в конец списка пустой элемент-заглушку, чтобы FAB не перекрывал последний элемент.
     */
    private fun transformSectionsToAddLastItemForFab(sections: List<Section>) =
        buildList {
            // The stub section always comes after every source section, with no top margin and no
            // dividers. For example, two sections from sources become three.
            addAll(sections)
            add(
                Section(
                    listOf(BindingItem(true, R.layout.edodoccard_stub)),
                    Options(hasTopMargin = false, hasDividers = false)
                )
            )
        }

    /**
     * Elements from all sources are flattened and sorted by order. Because the sort is stable,
     * equal orders keep their source order. Consecutive Grouped elements with the same group id
     * form one Group block, and a Standalone element ends any open run. For example, G1a, G1b, S,
     * G1c gives Group(G1, [a, b]), Single(S), Group(G1, [c]).
     */
    private fun buildPanelActionsStream(document: Doc): StateFlow<List<PanelBlock>?> = actionPanelSources
        .map { it.loadPanelActions(document) }
        .let { sources ->
            if (sources.isNotEmpty()) {
                Observable.combineLatest(sources) { values ->
                    fun buildGroup(pair: Pair<DocCardActionGroup, List<DocCardActionPanelElement.Grouped<Any>>>) =
                        PanelBlock.Group(pair.first.id, pair.second.sortedBy(DocCardActionPanelElement.Grouped<*>::priority).map(DocCardActionPanelElement.Grouped<*>::content))
                    buildList {
                        // Подряд идущие элементы одной группы собираются в один блок
                        var pair: Pair<DocCardActionGroup, MutableList<DocCardActionPanelElement.Grouped<Any>>>? = null
                        values.flatMap {
                            @Suppress("UNCHECKED_CAST")
                            it as List<DocCardActionPanelElement>
                        }.sortedBy(DocCardActionPanelElement::order).forEach { element ->
                            when (element) {
                                is DocCardActionPanelElement.Grouped<*> -> {
                                    @Suppress("UNCHECKED_CAST")
                                    element as DocCardActionPanelElement.Grouped<Any>
                                    // A different group id closes the open run before a new one
                                    // starts.
                                    if (pair != null && pair!!.first.id != element.group.id) {
                                        buildGroup(pair!!).also(::add)
                                        pair = null
                                    }
                                    if (pair == null) {
                                        pair = element.group to mutableListOf()
                                    }
                                    pair!!.second.add(element)
                                }
                                is DocCardActionPanelElement.Standalone -> {
                                    if (pair != null) {
                                        buildGroup(pair!!).also(::add)
                                        pair = null
                                    }
                                    add(PanelBlock.Single(element.content))
                                }
                            }
                        }
                        // The last open run is flushed here, because no later element would close
                        // it.
                        if (pair != null) {
                            buildGroup(pair!!).also(::add)
                        }
                    }.toList()
                }.asStateFlow(viewModelScope, getStateAsContent()?.panelElements?.value)
            } else stateFlow(null)
        }

    /**
     * This returns null when the state is not Content. The cast on Doc is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getStateAsContent() = state.value as? Content<Doc>

    class ScrollerImpl : Scroller {

        // With replay 0, a scroll request made while nothing collects is dropped. The single
        // buffer slot holds one pending request for a busy collector.
        private val _scrollToEvents: MutableSharedFlow<Item<*, *>> = MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        val scrollToEvents: Flow<Item<*, *>> get() = _scrollToEvents

        override fun scrollTo(item: Item<*, *>) {
            // This never suspends. With DROP_OLDEST it always succeeds, and a newer request
            // replaces the one still pending.
            _scrollToEvents.tryEmit(item)
        }
    }
}

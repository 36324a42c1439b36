/*
 * Holds the document card's modes as a stack of handlers and builds the screen state from the
 * extensions of the last (active) handler. On start it loads the first mode on a background
 * dispatcher and adds it, and it rebuilds the state each time transformStateSignal fires.
 * Documents from the read or create use cases pass through onNewDocument, which updates
 * documentFlow and the hidden extension ids, notifies the active extensions and may rebuild the
 * state. Failures become a full-screen stub or a popup notification. Adding and activating modes
 * needs a bound UI host, and the methods marked @MainThread must run on the main thread.
 */
package ru.gardetra.sbis.edo.doc.card

import androidx.annotation.MainThread
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostProp
import ru.gardetra.sbis.edo.common.decl.ui_host.coroutineScope
import ru.gardetra.sbis.edo.common.ui_host.showNotification
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.DocCardHiddenExtsIds
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListScroller
import ru.gardetra.sbis.edo.doc.card.extension.list.ScrollEvent
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelConfig
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarConfig
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeCompletion
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.mode_handler.DocCardDataEditModeHandler
import ru.gardetra.sbis.edo.doc.card.mode_handler.DocCardModeHandler
import ru.gardetra.sbis.edo.doc.card.mode_handler.DocCardViewModeHandler
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Section
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Реализация [DocCardComponent]: хранит режимы карточки (стек обработчиков режимов), их дополнения
 * и собирает из них состояние экрана.
 *
 * @param initialModeProvider провайдер начального режима карточки.
 * @param rpDocExtractor экстрактор [RpDocument] из документа карточки.
 * @param isTransparentBackground признак прозрачного фона карточки.
 */
class DocCardComponentImpl<Doc : Any>(
    internal val initialModeProvider: DocCardModeProvider<Doc>,
    internal val rpDocExtractor: (Doc) -> RpDocument?,
    internal val isTransparentBackground: Boolean
) : DocCardComponent<Doc>(), CoroutineScope {

    /**
     * Every launch in this class runs in the ViewModel's scope, so it is cancelled when the
     * ViewModel is cleared.
     */
    override val coroutineContext get() = viewModelScope.coroutineContext

    /**
     * bindUIHost is handed to the host property as its binding callback.
     */
    override val uiHostProp: UIHostProp = UIHostProp(::bindUIHost)

    /**
     * Null until the first state is built or the first failure arrives; after that it holds
     * Loading, Stub or Content.
     */
    private val _state = MutableStateFlow<DocCardScreenState<Doc>?>(null)
    override val state: StateFlow<DocCardScreenState<Doc>?> = _state

    /** Скрытые дополнения открытого документа. */
    internal val hiddenExtsIds = DocCardHiddenExtsIds()

    /**
     * Each use case created here is registered with addCloseable, so it is closed together with
     * the ViewModel.
     */
    private val useCases = DocCardUseCases<Doc> { addCloseable(it) }

    /** Стек обработчиков режимов; активен последний. */
    private val modeHandlers = mutableListOf<DocCardModeHandler<Doc>>()

    /** Активный обработчик режима. */
    internal val modeHandler: DocCardModeHandler<Doc>?
        get() = modeHandlers.lastOrNull()

    /** Документ карточки. */
    internal val documentFlow = MutableStateFlow<Doc?>(null)

    /** Признак загрузки. */
    internal val isLoadingFlow = MutableStateFlow(true)

    /** Сигнал пересборки состояния активным обработчиком режима. */
    internal val transformStateSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Holds the active handler's refresher, wrapped so that it runs on the main thread, or a
     * no-op. Content and Stub states get this same flow, so after a mode switch they call the new
     * refresher without being rebuilt.
     */
    private val refresherFlow = MutableStateFlow<() -> Unit> { }
    /**
     * The single buffer slot lets tryEmit from the scroller succeed while the collector is busy.
     * If the slot is already full, tryEmit returns false and that scroll is dropped.
     */
    private val scrollToFlow = MutableSharedFlow<ScrollEvent>(extraBufferCapacity = 1)
    /**
     * Has no buffer: emit suspends until the host's collector takes the event, and it is dropped
     * when no host is collecting.
     */
    private val showNotificationFlow = MutableSharedFlow<ShowPopupNotificationEvent>()

    /** Колбэк системной кнопки назад, включён пока есть режим, обрабатывающий её. */
    internal val onBackPressedCallback = DocCardBackPressedCallback(this, false)

    /**
     * Reaches the extensions through DocCardEnvironment and turns their scroll requests into
     * ScrollEvent values that the screen reads from scrollToFlow.
     */
    private val listScroller = object : DocCardListScroller {
        override fun scrollTo(item: Item<*, out RecyclerView.ViewHolder>, snapPreference: Int, onlyIfNotVisible: Boolean) {
            scrollToFlow.tryEmit(ScrollEvent.ToItem(item, snapPreference, onlyIfNotVisible))
        }

        override fun scrollToPosition(pos: Int, onlyIfNotVisible: Boolean) {
            scrollToFlow.tryEmit(ScrollEvent.ToPosition(pos, onlyIfNotVisible))
        }
    }

    /**
     * Parent job of the stateIn coroutines of the current Content. It is cancelled on every
     * rebuild.
     */
    private var contentJob: Job? = null

    init {
        // The first mode is computed on Dispatchers.Default, and addMode then runs back on the
        // scope's own dispatcher.
        launch {
            val mode = withContext(Dispatchers.Default) { FirstModeLoader(this@DocCardComponentImpl).invoke(this) }
            if (mode != null) addMode(mode)
        }
        launch {
            // Each signal makes the active handler rebuild the screen state.
            transformStateSignal.collect { updateState() }
        }
    }

    /** Привязать компонент и активный режим к хосту. */
    internal fun bindUIHost(uiHost: UIHost) {
        logDocCard { "bindUIHost" }
        // The active handler gets the host before the back-press observer is installed.
        modeHandler?.uiHostProp?.setUIHost(uiHost)
        // The observer is added on every call, and each onResume re-registers the callback.
        uiHost.lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Removing first keeps the callback from being registered twice.
                onBackPressedCallback.remove()
                // Registering with viewLifecycleOwner makes the dispatcher drop the callback when
                // the view is destroyed.
                uiHost.onBackPressedDispatcher.addCallback(uiHost.viewLifecycleOwner, onBackPressedCallback)
            }
        })
        // Notifications are collected in the host's scope, so they are shown only while that host
        // is alive.
        uiHost.coroutineScope.launch { showNotificationFlow.collect { uiHost.showNotification(it) } }
    }

    /** Создать дополнения для хоста из фасадов. */
    internal fun createExtensions(
        uiHost: UIHost,
        toolbar: DocCardExtensionFacade<Doc, *, out DocCardToolbarExtension<Doc, *>>,
        messagePanel: DocCardExtensionFacade<Doc, *, out DocCardMessagePanelExtension<Doc, *>>?,
        other: List<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
        hiddenExtsIds: DocCardHiddenExtsIds
    ): DocCardExtensions<Doc> {
        // All extensions made for this host share one environment, so they share one list
        // scroller.
        val environment = DocCardEnvironment(uiHost, listScroller)
        return DocCardExtensions(
            toolbar = toolbar.provideExtension(environment),
            messagePanel = messagePanel?.provideExtension(environment),
            other = other.map { it.provideExtension(environment) },
            hiddenIds = hiddenExtsIds
        ).also { extensions ->
            extensions.all.forEach { it.isTransparentBackground = isTransparentBackground }
        }
    }

    /** Добавить режим карточки. */
    @MainThread
    internal fun addMode(mode: DocCardMode<Doc>) {
        // Without a bound host the mode is not added.
        val uiHost = uiHost ?: return
        // View mode gets the view handler. Edit and Create share the data-edit handler, and Create
        // always passes true, so completing it closes the screen.
        val handler: DocCardModeHandler<Doc> = when (mode) {
            is DocCardMode.View -> DocCardViewModeHandler(uiHost, this, { host ->
                val eF = mode.extensionFacades.value
                createExtensions(host, eF.toolbar, eF.messagePanel, eF.other, hiddenExtsIds)
            }, mode)
            is DocCardMode.Edit -> DocCardDataEditModeHandler(uiHost, this, { host ->
                val eF = mode.extensionFacades.value
                createExtensions(host, eF.toolbar, eF.messagePanel, eF.other, hiddenExtsIds)
            }, mode.editUseCaseFactory, mode.beforeEditExecutorFactories.value, mode.afterEditExecutorFactories.value, mode.closeScreenOnComplete)
            is DocCardMode.Create -> DocCardDataEditModeHandler(uiHost, this, { host ->
                val eF = mode.extensionFacades.value
                createExtensions(host, eF.toolbar, eF.messagePanel, eF.other, hiddenExtsIds)
            }, mode.editUseCaseFactory, mode.beforeEditExecutorFactories.value, mode.afterEditExecutorFactories.value, true)
        }
        // Create also runs the create use case in the background. Its result comes back on main:
        // Success is applied as the first document, and Failure shows the stub with no
        // over-document reaction.
        if (mode is DocCardMode.Create) {
            launch(Dispatchers.Default) {
                useCases.getCreate(mode.createUseCaseFactory).create { result ->
                    launchMainNow {
                        when (result) {
                            is ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase.Result.Success ->
                                onNewDocument(result.doc, isFirstDocumentLoad = true)
                            is ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase.Result.Failure ->
                                onNewFailure(result.stubContentFactory, null)
                        }
                    }
                }
            }
        }
        // The handler is pushed before creation finishes, so until a document arrives updateState
        // shows Loading.
        addModeHandler(handler)
    }

    /** Добавить обработчик режима и сделать его активным. */
    @MainThread
    internal fun addModeHandler(handler: DocCardModeHandler<Doc>) {
        logDocCard { "addModeHandler $handler" }
        // The previous handler is deactivated but stays in the stack, so it becomes active again
        // when the new one is removed.
        modeHandler?.deactivate()
        modeHandlers += handler
        activateModeHandler(handler)
    }

    /** Удалить обработчик режима; без режимов карточка закрывается. */
    @MainThread
    internal fun removeModeHandler(handler: DocCardModeHandler<Doc>) {
        logDocCard { "removeModeHandler $handler" }
        // Must be taken before the removal, because removing changes which handler is last.
        val wasActive = modeHandler === handler
        modeHandlers.remove(handler)
        handler.deactivate()
        val current = modeHandler
        // Stack [View, Edit]: removing Edit reactivates View. Removing View instead leaves Edit
        // active and untouched. An empty stack closes the card.
        when {
            current == null -> closeCard()
            wasActive -> activateModeHandler(current)
        }
    }

    private fun activateModeHandler(handler: DocCardModeHandler<Doc>) {
        val host = uiHost ?: return
        // The handler is activated before it receives the host. Its result says whether the
        // current document must be applied again.
        val result = handler.activate(host)
        handler.uiHostProp.setUIHost(host)
        // Re-enabled on each activation, because handleBack may have disabled it.
        onBackPressedCallback.isEnabled = true
        // The refresher is wrapped to run on main; a handler without one gets a no-op.
        refresherFlow.value = handler.refresher?.let { refresher -> { launchMainNow { refresher() } } } ?: { }
        val doc = documentFlow.value
        // The new handler's extensions get the current document only when activation asks for it
        // and a document exists.
        if (doc != null && result.isNeedReapplyDoc) {
            handler.extensions.all.forEach { it.onNewDoc(doc) }
        }
        updateState()
    }

    /** Обработать завершение режима [handler]. */
    internal fun handleModeCompletion(handler: DocCardModeHandler<Doc>, completion: DocCardModeCompletion) {
        // FollowModeRules closes the whole card for a data-edit handler with closeScreenOnComplete
        // set; any other handler is just popped.
        when (completion) {
            DocCardModeCompletion.KeepCurrentMode -> Unit
            DocCardModeCompletion.CompleteCurrentMode -> removeModeHandler(handler)
            DocCardModeCompletion.FollowModeRules ->
                if ((handler as? DocCardDataEditModeHandler)?.closeScreenOnComplete == true) closeCard()
                else removeModeHandler(handler)
        }
    }

    /** Подписаться на сценарий чтения документа. */
    internal suspend fun subscribeToReadUseCase(factory: DocCardReadUseCase.Factory<Doc>) {
        val readUseCase = getReadUseCase(factory)
        // The use case is obtained on Default, and the subscription then runs in its own
        // coroutine, so this function returns without waiting for states.
        launch { subscribeToReadUseCase(readUseCase, this@DocCardComponentImpl, Ref.BooleanRef().apply { element = true }) }
    }

    /**
     * Use cases are built off the main thread.
     */
    internal suspend fun getReadUseCase(factory: DocCardReadUseCase.Factory<Doc>): DocCardReadUseCase<Doc> =
        withContext(Dispatchers.Default) { useCases.getRead(factory) }

    internal suspend fun getEditUseCase(factory: DocCardEditUseCase.Factory<Doc>): DocCardEditUseCase<Doc> =
        withContext(Dispatchers.Default) { useCases.getEdit(factory) }

    /** Новое состояние сценария чтения. */
    internal fun onNewReadUseCaseState(state: DocCardReadUseCase.State<*>) {
        logDocCard { "onNewReadUseCaseState $state" }
        // Loading only raises the flag. Success and Failure move to main, because onNewDocument is
        // main-thread-only. Success counts as a first load only when no document is held yet.
        @Suppress("UNCHECKED_CAST")
        when (state) {
            is DocCardReadUseCase.State.Loading -> isLoadingFlow.value = true
            is DocCardReadUseCase.State.Success -> launchMainNow {
                onNewDocument(state.document as Doc, isFirstDocumentLoad = documentFlow.value == null)
            }
            is DocCardReadUseCase.State.Failure -> launchMainNow {
                onNewFailure(state.noDocStubContentFactory, state.overDocReaction)
            }
        }
    }

    /** Применить новый документ к дополнениям и состоянию. */
    @MainThread
    internal fun onNewDocument(updatedDocument: Doc, isFirstDocumentLoad: Boolean) {
        logDocCard { "onNewDocument isFirstDocumentLoad - $isFirstDocumentLoad" }
        // When the extractor yields an RpDocument, the hide-all flags are set from it, and the
        // command and tab ids are merged into a single list of hidden ids.
        rpDocExtractor(updatedDocument)?.let { rpDoc ->
            hiddenExtsIds.isHiddenAllCommandsExtensions = rpDoc.doc.hasHiddenCommands
            hiddenExtsIds.isHiddenAllListExtensions = rpDoc.doc.hasHiddenTabs
            hiddenExtsIds.resetHiddenExtsIds(rpDoc.hiddenCommandsIds.orEmpty() + rpDoc.hiddenTabsIds.orEmpty())
        }
        documentFlow.value = updatedDocument
        isLoadingFlow.value = false
        // Only the active handler's extensions receive the document; inactive handlers get it on
        // reactivation if they ask for it.
        modeHandler?.extensions?.all?.forEach { it.onNewDoc(updatedDocument) }
        // Rebuilt on a first load or when Content is not shown (Loading or Stub). An existing
        // Content already reads documentFlow, and its extensions updated themselves above.
        if (isFirstDocumentLoad || _state.value !is DocCardScreenState.Content) updateState()
    }

    private fun onNewFailure(noDocStubContentFactory: (android.content.Context) -> StubViewContent?, overDocReaction: FailureReaction?) {
        isLoadingFlow.value = false
        // With no document the card shows a full-screen stub. With a document it keeps the content
        // and applies the reaction, or does nothing when the reaction is null.
        if (documentFlow.value == null) {
            @Suppress("UNCHECKED_CAST")
            _state.value = DocCardScreenState.Stub(refresherFlow, noDocStubContentFactory as (android.content.Context) -> StubViewContent, isLoadingFlow)
        } else {
            overDocReaction?.let(::onNewFailureReaction)
        }
    }

    /** Показать реакцию на ошибку. */
    internal fun onNewFailureReaction(reaction: FailureReaction) {
        when (reaction) {
            is FailureReaction.Stub -> _state.value = DocCardScreenState.Stub(refresherFlow, reaction.stubContentFactory, isLoadingFlow)
            is FailureReaction.Notification -> launch {
                showNotificationFlow.emit(ShowPopupNotificationEvent(reaction.message, reaction.icon, reaction.style, reaction.comment))
            }
        }
    }

    /** Обработать нажатие "Назад": режим обрабатывает его сам, иначе карточка закрывается. */
    internal fun handleBack() {
        logDocCard { "handleBack" }
        // Anything other than true (no handler, or a handler that declined) disables the callback
        // and runs the host's back action, so this back press is not intercepted again.
        if (modeHandler?.handleBack() != true) {
            onBackPressedCallback.isEnabled = false
            uiHost?.let { host -> launchMainNow { uiHostBackPressAction(host) } }
        }
    }

    /** Закрыть карточку. */
    internal fun closeCard() {
        logDocCard { "closeCard" }
        // The close action is launched on main through the host; without a host nothing happens.
        uiHost?.let { host -> launchMainNow { uiHostCloseAction(host) } }
    }

    /** Видимые дополнения списка: скрытые и ещё не приславшие секции отбрасываются. */
    internal fun filterVisible(extensions: Array<DocCardListExtension?>): List<DocCardListExtension> =
        extensions.filterNotNull().filter { it.sections.value !== DocCardListExtension.requiredSectionsPlaceholder }

    /** Секции списка из дополнений. */
    internal fun transformToSections(extensions: List<DocCardListExtension>): List<Section> =
        extensions.sortedBy { it.orderInList }.flatMap { it.sections.value }

    @Suppress("UNCHECKED_CAST")
    private fun updateState() {
        // Without an active handler the state is left as it is.
        val handler = modeHandler ?: return
        // Until the first document arrives the card shows loading (or the stub of a failed read).
        if (documentFlow.value == null) {
            // An existing Stub is kept, so a failed first read stays visible instead of turning
            // into Loading.
            if (_state.value !is DocCardScreenState.Stub) _state.value = DocCardScreenState.Loading()
            return
        }
        val extensions = handler.extensions
        // Cancelling the previous job stops the stateIn collectors of the replaced Content.
        contentJob?.cancel()
        // A child of the ViewModel's job, so it is also cancelled when the ViewModel is cleared.
        val job = Job(viewModelScope.coroutineContext[Job])
        contentJob = job
        val scope = CoroutineScope(coroutineContext + job)
        // Each sections flow is mapped to its extension, so combine re-runs on any section change
        // and sees which extensions are ready.
        val listFlows: Array<Flow<DocCardListExtension?>> = extensions.list.map { ext -> ext.sections.map { ext } }.toTypedArray()
        // combine needs at least one flow, so an empty list gets a fixed empty value.
        val sections = if (listFlows.isEmpty()) flowOf(emptyList()) else
            combine(*listFlows) { transformToSections(filterVisible(it)) }
        // Colour of the last visible extension in list order. With orders 10 and 20 both visible,
        // the one at 20 is used; while 20 still has the placeholder, 10 is used. flatMapLatest
        // follows that extension's colour flow, and null becomes 0.
        val bottomFill = if (listFlows.isEmpty()) flowOf(0) else
            combine(*listFlows) { filterVisible(it).sortedBy { ext -> ext.orderInList }.lastOrNull() }
                .flatMapLatest { it?.bottomFillColorAttr ?: flowOf(null) }
                .map { it ?: 0 }
        // Menu sources are sorted by orderInMenu; panel sources are combined in their given order.
        val menu = extensions.menu.sortedBy { it.orderInMenu }.map { it.menuItems }.toTypedArray()
        val panel = extensions.actionPanel.map { it.panelActions }.toTypedArray()
        // Eagerly starts every stateIn in the content scope at once, so values are ready before
        // the screen subscribes and stop with contentJob.
        val content = DocCardScreenState.Content(
            documentFlow = documentFlow,
            refresherFlow = refresherFlow,
            listDataFlow = sections.stateIn(scope, SharingStarted.Eagerly, null),
            scrollToFlow = scrollToFlow,
            toolbarConfigFlow = extensions.toolbar.toolbarConfig as StateFlow<DocCardToolbarConfig>,
            menuItemsFlow = (if (menu.isEmpty()) flowOf(emptyList()) else MenuItemsCombinedFlow(menu))
                .stateIn(scope, SharingStarted.Eagerly, emptyList()),
            panelElementsFlow = (if (panel.isEmpty()) flowOf(emptyList()) else PanelBlocksCombinedFlow(panel))
                .stateIn(scope, SharingStarted.Eagerly, emptyList()),
            messagePanelConfigFlow = (extensions.messagePanel?.messagePanelConfig ?: MutableStateFlow(null))
                as StateFlow<DocCardMessagePanelConfig>,
            isLoadingFlow = isLoadingFlow,
            bottomFillColorAttrFlow = bottomFill.stateIn(scope, SharingStarted.Eagerly, 0)
        )
        // The active handler may adapt the built content before it is published.
        _state.value = handler.transformState(content as DocCardScreenState<Doc>)
    }
}

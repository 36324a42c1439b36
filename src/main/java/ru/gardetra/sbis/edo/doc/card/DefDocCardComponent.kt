/*
 * Builds the screen state of a document card by asking a mode provider which mode applies (view,
 * edit or create), then getting or building the matching view model through the host's ViewModel
 * store. Everything runs on the host's coroutine scope. Each init path first runs environment
 * setup for the mode's extensions, then looks for a stored view model, and only builds and binds a
 * new one when none is found. The chosen view model's state is mirrored into this component's
 * state flow. Its notification events are forwarded to the host through separate coroutines.
 */
package ru.gardetra.sbis.edo.doc.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.tracing.Trace
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.mode.EditModeLauncher
import ru.gardetra.sbis.edo.doc.card.view_model.DocCardViewModel
import ru.gardetra.sbis.edo.doc.card.view_model.DocCardViewModelToCreate
import ru.gardetra.sbis.edo.doc.card.view_model.DocCardViewModelToEdit
import ru.gardetra.sbis.edo.doc.card.view_model.DocCardViewModelToView

internal class DefDocCardComponent<Doc>(
    override val uiHost: UIHost,
    private val modeProvider: DocCardModeProvider<Doc>
) : DocCardComponent<Doc> {

    /**
     * Starts as Loading, so collectors see a loading screen until the mode is resolved and the
     * view model's first state is copied in.
     */
    private val _state = MutableStateFlow<DocCardScreenState<Doc>>(DocCardScreenState.Loading())
    override val state: StateFlow<DocCardScreenState<Doc>>
        get() = _state

    init {
        // hashCode() is the identity hash here, since the class does not override it, so log lines
        // from different component instances can be told apart.
        logDocCard("Component ${hashCode()} init")
        // Only the launch call is timed by this section; the coroutine body runs later, outside
        // it.
        traceSection({ "DefDocCardComponent init" }) {
            uiHost.coroutineScope.launch {
                // Suspends until the provider decides the mode; the exhaustive when below has one
                // branch per mode type, and each returns the view model to mirror.
                val mode = modeProvider.getDocCardMode()
                val viewModel = when (mode) {
                    is DocCardMode.View<Doc> -> initViewMode(mode)
                    is DocCardMode.Edit<Doc> -> initEditMode(mode)
                    is DocCardMode.Create<Doc> -> initCreateMode(mode)
                }
                // Forwards every state the view model emits into _state, so the exposed state
                // always reflects the most recently chosen view model.
                viewModel.state.collect {
                    _state.value = it
                }
            }
        }
    }

    /**
     * Collecting suspends, so each event stream gets its own coroutine in the host scope; this
     * lets several bindings run side by side with the state collection in init.
     */
    private fun bindViewModel(viewModel: DocCardViewModel<Doc>) {
        uiHost.coroutineScope.launch {
            viewModel.showNotificationEvent.collect {
                uiHost.showNotification(it)
            }
        }
    }

    /**
     * Подписка на события вью модели.
     */
    private fun bindViewModelToCreate(
        mode: DocCardMode.Create<Doc>,
        viewModel: DocCardViewModelToCreate<Doc>
    ) {
        // The mode argument is not read here; creation uses only the shared notification binding.
        bindViewModel(viewModel)
    }

    /**
     * Подписка на события вью модели.
     */
    private fun bindViewModelToEdit(
        mode: DocCardMode.Edit<Doc>,
        viewModel: DocCardViewModelToEdit<Doc>
    ) {
        bindViewModel(viewModel)
    }

    /**
     * Подписка на события вью модели, включая запуск режима редактирования.
     */
    private fun bindViewModelToView(
        mode: DocCardMode.View<Doc>,
        viewModel: DocCardViewModelToView<Doc>
    ) {
        bindViewModel(viewModel)
        // With no launcher there is nothing to collect; the view model also gets
        // isEditingAvailable = false from the same check.
        if (mode.editModeLauncher != null) {
            uiHost.coroutineScope.launch {
                viewModel.editModeLaunchEventFlow.collect { event ->
                    when (val launcher = mode.editModeLauncher) {
                        is EditModeLauncher.OnNewScreen -> {
                            // Passes the host, the document carried by the event and the current
                            // view mode, so the launcher can open the edit screen on its own.
                            launcher.launch.invoke(uiHost, event.doc, mode)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The data source is created once and supplies both use cases. List sources follow
     * orderInList; sortedBy is stable, so extensions with equal order keep their declared order.
     */
    private suspend fun createViewModelToCreate(mode: DocCardMode.Create<Doc>): DocCardViewModelToCreate<Doc> {
        val dataSource = mode.dataSourceFactory.create(uiHost)
        return DocCardViewModelToCreate(
            createUseCase = dataSource.createUseCase,
            editUseCase = dataSource.editUseCase,
            toolbarSource = mode.toolbarExtension.getToolbarSource(uiHost),
            listSources = mode.listExtensions
                .sortedBy { it.config.orderInList }
                .map { it.getListDataSource(uiHost) }
        )
    }

    /**
     * Same assembly as creation mode, but with a read use case in place of the create use case.
     */
    private suspend fun createViewModelToEdit(mode: DocCardMode.Edit<Doc>): DocCardViewModelToEdit<Doc> {
        val dataSource = mode.dataSourceFactory.create(uiHost)
        return DocCardViewModelToEdit(
            readUseCase = dataSource.readUseCase,
            toolbarSource = mode.toolbarExtension.getToolbarSource(uiHost),
            listSources = mode.listExtensions
                .sortedBy { it.config.orderInList }
                .map { it.getListDataSource(uiHost) },
            editUseCase = dataSource.editUseCase
        )
    }

    /**
     * Menu sources are ordered by orderInMenu, while action panel sources keep the order given by
     * the mode. The message panel source is null when the mode has no message panel extension.
     */
    private suspend fun createViewModelToView(mode: DocCardMode.View<Doc>): DocCardViewModelToView<Doc> {
        val dataSource = mode.dataSourceFactory.create(uiHost)
        return DocCardViewModelToView(
            readUseCase = dataSource.readUseCase,
            toolbarSource = mode.toolbarExtension.getToolbarSource(uiHost),
            listSources = mode.listExtensions
                .sortedBy { it.config.orderInList }
                .map { it.getListDataSource(uiHost) },
            menuSources = mode.menuExtensions
                .sortedBy { it.config.orderInMenu }
                .map { it.getMenuDataSource(uiHost) },
            actionPanelSources = mode.actionPanelExtensions.map { it.getActionPanelDataSource(uiHost) },
            messagePanelSource = mode.messagePanelExtension?.getMessagePanelDataSource(uiHost),
            editUseCase = dataSource.editUseCase,
            isEditingAvailable = mode.editModeLauncher != null
        )
    }

    private suspend fun initCreateMode(mode: DocCardMode.Create<Doc>): DocCardViewModel<Doc> {
        // Runs before any view model lookup, so extensions are set up even when a stored view
        // model is reused.
        setupEnvironment(listOf(mode.toolbarExtension), mode.listExtensions)
        val viewModelStoreOwner = uiHost.viewModelStoreOwner
        // The factory always throws, so get only returns a model already stored under the
        // DocCardViewModel key; otherwise runCatching turns the failure into null.
        @Suppress("UNCHECKED_CAST")
        val existingViewModel = runCatching {
            ViewModelProvider(
                viewModelStoreOwner,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }
            ).get(DocCardViewModel::class.java)
        }.getOrNull() as DocCardViewModel<Doc>?
        if (existingViewModel != null) {
            return existingViewModel
        }
        // Built before the provider call because the factory below hands back this prebuilt
        // instance rather than constructing one.
        val instance = createViewModelToCreate(mode)
        @Suppress("UNCHECKED_CAST")
        val documentViewModel = traceSection({
            "DefDocCardComponent createViewModel ${DocCardViewModelToCreate::class.java.simpleName}"
        }) {
            // ViewModelProvider calls create only when nothing is stored under the
            // DocCardViewModelToCreate key; otherwise the stored model is returned and the
            // prebuilt instance is discarded.
            ViewModelProvider(
                uiHost.viewModelStoreOwner,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The prebuilt instance is returned whatever class is requested; this is
                        // correct only because get is called with that instance's own class.
                        @Suppress("UNCHECKED_CAST")
                        return instance as T
                    }
                }
            ).get(DocCardViewModelToCreate::class.java)
        } as DocCardViewModelToCreate<Doc>

        // Binding happens only on the fresh-creation path; a reused model returned earlier is not
        // re-bound to notifications.
        bindViewModelToCreate(mode, documentViewModel)
        return documentViewModel
    }

    /**
     * Follows the same steps as initCreateMode, using the edit view model and its binding.
     */
    private suspend fun initEditMode(mode: DocCardMode.Edit<Doc>): DocCardViewModel<Doc> {
        setupEnvironment(listOf(mode.toolbarExtension), mode.listExtensions)
        val viewModelStoreOwner = uiHost.viewModelStoreOwner
        @Suppress("UNCHECKED_CAST")
        val existingViewModel = runCatching {
            ViewModelProvider(
                viewModelStoreOwner,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }
            ).get(DocCardViewModel::class.java)
        }.getOrNull() as DocCardViewModel<Doc>?
        if (existingViewModel != null) {
            return existingViewModel
        }
        val instance = createViewModelToEdit(mode)
        @Suppress("UNCHECKED_CAST")
        val documentViewModel = traceSection({
            "DefDocCardComponent createViewModel ${DocCardViewModelToEdit::class.java.simpleName}"
        }) {
            ViewModelProvider(
                uiHost.viewModelStoreOwner,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return instance as T
                    }
                }
            ).get(DocCardViewModelToEdit::class.java)
        } as DocCardViewModelToEdit<Doc>

        bindViewModelToEdit(mode, documentViewModel)
        return documentViewModel
    }

    private suspend fun initViewMode(mode: DocCardMode.View<Doc>): DocCardViewModel<Doc> {
        // View mode has the most extension groups; the optional message panel is wrapped with
        // listOfNotNull so that a missing panel adds nothing.
        setupEnvironment(
            listOf(mode.toolbarExtension),
            mode.menuExtensions,
            mode.listExtensions,
            mode.actionPanelExtensions,
            listOfNotNull(mode.messagePanelExtension)
        )
        val viewModelStoreOwner = uiHost.viewModelStoreOwner
        @Suppress("UNCHECKED_CAST")
        val existingViewModel = runCatching {
            ViewModelProvider(
                viewModelStoreOwner,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }
            ).get(DocCardViewModel::class.java)
        }.getOrNull() as DocCardViewModel<Doc>?
        if (existingViewModel != null) {
            return existingViewModel
        }
        val instance = createViewModelToView(mode)
        @Suppress("UNCHECKED_CAST")
        val documentViewModel = traceSection({
            "DefDocCardComponent createViewModel ${DocCardViewModelToView::class.java.simpleName}"
        }) {
            ViewModelProvider(
                uiHost.viewModelStoreOwner,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return instance as T
                    }
                }
            ).get(DocCardViewModelToView::class.java)
        } as DocCardViewModelToView<Doc>

        // Besides notifications, this binding starts the edit-launch collector when the mode has a
        // launcher.
        bindViewModelToView(mode, documentViewModel)
        return documentViewModel
    }

    /**
     * Получить или создать вью модель.
     */
    private inline fun <MODE : DocCardMode<Doc>, reified VM : DocCardViewModel<Doc>> initViewModel(
        mode: MODE,
        vmFactory: (MODE) -> VM,
        loader: (MODE, VM) -> Unit
    ): DocCardViewModel<Doc> {
        val viewModelStoreOwner = uiHost.viewModelStoreOwner
        @Suppress("UNCHECKED_CAST")
        val documentViewModel = runCatching {
            ViewModelProvider(
                viewModelStoreOwner,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }
            ).get(DocCardViewModel::class.java)
        }.getOrNull() as DocCardViewModel<Doc>?
        return documentViewModel ?: run {
            // vmFactory runs only when the lookup returned null.
            val createdViewModel = vmFactory(mode)
            traceSection({ "DefDocCardComponent createViewModel ${VM::class.java.simpleName}" }) {
                ViewModelProvider(
                    uiHost.viewModelStoreOwner,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            @Suppress("UNCHECKED_CAST")
                            return createdViewModel as T
                        }
                    }
                ).get(VM::class.java)
            }.also {
                // The loader receives the model returned by the provider, which may be one already
                // stored under VM's key rather than createdViewModel.
                loader(mode, it)
            }
        }
    }

    /**
     * Выполнить настройку окружения в методе [DocCardExtension.setupEnvironment] через [uiHost].
     */
    private fun setupEnvironment(vararg extensions: List<DocCardExtension<*>>) {
        traceSection({ "DefDocCardComponent setupEnvironment" }) {
            // Flattening into a set removes an extension listed in more than one group, by equals,
            // so its setupEnvironment runs once. mutableSetOf keeps insertion order, e.g. toolbar
            // before menu items.
            val extensionSet = extensions.flatMapTo(mutableSetOf()) { it }
            extensionSet.forEach { it.setupEnvironment(uiHost) }
        }
    }

    /**
     * Выполнить [block] в секции трассировки, имя которой вычисляется только при включённой трассировке.
     */
    private inline fun <T> traceSection(noinline sectionName: () -> String, block: () -> T): T {
        // The name lambda is wrapped in lazy so that string building, such as class-name lookups,
        // is skipped when tracing is off.
        val lazyName = lazy(sectionName)
        return if (Trace.isEnabled()) {
            val name = lazyName.value
            try {
                // beginSection sits inside try so that endSection in finally still closes the
                // section when block throws.
                Trace.beginSection(name)
                block()
            } finally {
                Trace.endSection()
            }
        } else {
            block()
        }
    }
}

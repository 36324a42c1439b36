/*
 * Runs the document card's view mode. It builds optional launchers for full and partial editing
 * from the mode's settings and checks each launch against the registered decision makers. An
 * approved launch becomes an event on a shared flow. Those flows are collected in the UI host's
 * coroutine scope once bindUIHost runs, where the events add an edit mode or a partial edit mode
 * handler to the component. Activation clears the decision makers and tells every extension that
 * the card is in view mode. Refresh reads the document on the IO dispatcher.
 */
package ru.gardetra.sbis.edo.doc.card.mode_handler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.coroutineScope
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.doc.card.DocCardComponentImpl
import ru.gardetra.sbis.edo.doc.card.DocCardExtensions
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.getContentStateOrNull
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLauncher
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardPartialEditModeLauncher
import ru.gardetra.sbis.edo.doc.card.mode.view.DocCardViewModeDecisionMaker
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase

/**
 * Обработчик режима карточки "просмотр документа".
 */
internal class DocCardViewModeHandler<Doc : Any>(
    uiHost: UIHost,
    component: DocCardComponentImpl<Doc>,
    extensionsProvider: (uiHost: UIHost) -> DocCardExtensions<Doc>,
    private val mode: DocCardMode.View<Doc>,
) : DocCardModeHandler<Doc>(uiHost, component, extensionsProvider),
    ru.gardetra.sbis.edo.doc.card.mode.view.DocCardViewModeHandler<Doc> {

    /**
     * Null when the mode has no edit launch type. Because it is lazy, every activation hands
     * extensions the same launcher instance.
     */
    override val editModeLauncher: DocCardEditModeLauncher? by lazy {
        mode.editModeLaunchType?.let { DocCardEditModeLauncher { tryLaunchEditMode(it) } }
    }

    /**
     * Null when the mode has no edit use case factory. Each launch builds a new partial edit
     * handler for the member it is given.
     */
    override val partialEditModeLauncher: DocCardPartialEditModeLauncher<Doc>? by lazy {
        mode.editUseCaseFactory?.let { editUseCaseFactory ->
            DocCardPartialEditModeLauncher { tryLaunchPartialEditMode(editUseCaseFactory, it) }
        }
    }

    /**
     * External refreshes always ask for sync. The refresh after entering same-screen editing
     * passes false.
     */
    override val refresher: suspend () -> Unit = { refresh(true) }

    /**
     * These flows have no replay or buffer, so an emit with no collector is dropped. Launches only
     * take effect once bindUIHost has started the collectors.
     */
    private val editModeLaunchEventFlow = MutableSharedFlow<EditModeLaunchEvent<Doc>>()
    private val partialEditModeLaunchEventFlow =
        MutableSharedFlow<AddPartialEditModeHandlerEvent<Doc>>()
    /**
     * Being a set, a decision maker registered twice is kept once. The set is emptied on every
     * activation.
     */
    private val decisionMakers = mutableSetOf<DocCardViewModeDecisionMaker<Doc>>()

    private fun tryLaunchEditMode(launchType: DocCardEditModeLaunchType<Doc>) =
        tryLaunchEditableDataMode {
            // The document is captured when the event is built. The non-null assertion expects
            // content state to already hold a loaded document.
            val state = component.state.getContentStateOrNull()
            if (state != null) {
                component.launchMainNow {
                    editModeLaunchEventFlow.emit(
                        EditModeLaunchEvent(launchType, state.documentFlow.value!!)
                    )
                }
            } else {
                onUnexpectedNotContentState()
            }
        }

    /**
     * Launches only if there are no decision makers, or if every one returns exactly true. The
     * first false or null stops the loop, and the remaining makers are not asked.
     */
    private fun tryLaunchEditableDataMode(launch: () -> Unit) {
        component.launchMainNow {
            if (decisionMakers.isEmpty()) {
                launch()
                return@launchMainNow
            }
            for (decisionMaker: DocCardViewModeDecisionMaker<Doc> in decisionMakers) {
                if (decisionMaker.canLaunchEditableDataMode() != true) {
                    return@launchMainNow
                }
            }
            launch()
        }
    }

    private fun tryLaunchPartialEditMode(
        editUseCaseFactory: DocCardEditUseCase.Factory<Doc>,
        editModeMember: DocCardEditModeMember<Doc>,
    ) = tryLaunchEditableDataMode {
        // Creating the handler is deferred to the collector, so it gets the UI host that the
        // collector was bound with.
        component.launchMainNow {
            partialEditModeLaunchEventFlow.emit(
                AddPartialEditModeHandlerEvent { uiHost ->
                    DocCardPartialEditModeHandler(
                        uiHost,
                        component,
                        extensionsProvider,
                        editModeMember,
                        editUseCaseFactory,
                    )
                },
            )
        }
    }

    /**
     * View mode passes screen state through unchanged.
     */
    override fun transformState(state: DocCardScreenState<Doc>): DocCardScreenState<Doc> = state

    override fun activateInternal(): ActivationResult {
        // Decision makers from an earlier activation are dropped, so extensions must register them
        // again after every activation.
        decisionMakers.clear()
        // Сообщаем, что вошли в режим просмотра
        extensions.all.forEach { extension ->
            val extensionState = DocCardExtensionState.Active.InViewMode(
                modeHandler = this@DocCardViewModeHandler,
                editModeLauncher = editModeLauncher,
                partialEditModeLauncher = partialEditModeLauncher,
                closeHandler = component::closeCard,
            )
            extension.onNewState(extensionState)
        }
        // Asks the base handler to apply the document again after entering view mode.
        return ActivationResult(isNeedReapplyDoc = true)
    }

    /**
     * Back presses are never consumed in view mode.
     */
    override fun handleBack(): Boolean = false


    override fun bindUIHost(uiHost: UIHost) {
        super.bindUIHost(uiHost)

        // Both collectors end when this scope is cancelled. A later bindUIHost call starts new
        // ones.
        with(uiHost.coroutineScope) {

            launch {
                editModeLaunchEventFlow.collect { event ->
                    when (val launchType = event.launchType) {
                        is DocCardEditModeLaunchType.OnSameScreen -> {
                            // The new edit mode is added first. The refresh then runs in the
                            // component's scope, so this collector is not suspended by the read.
                            component.addMode(launchType.editModeFactory.createEditMode(
                                uiHost = uiHost,
                                doc = event.doc,
                            ))

                            // Обновляем документ, не приостанавливая обработку события
                            component.launch { refresh(false) }
                        }

                        is DocCardEditModeLaunchType.OnNewScreen -> launchType.launcher.invoke(uiHost, event.doc)
                    }
                }
            }

            launch {
                partialEditModeLaunchEventFlow.collect { event ->
                    component.addModeHandler(event.createModeHandler.invoke(uiHost))
                }
            }
        }
    }

    override suspend fun refresh(isNeedSync: Boolean) {
        // The use case is obtained on the caller's context, and only the read itself moves to IO.
        val useCase = component.getReadUseCase(mode.readUseCaseFactory)
        withContext(Dispatchers.IO) {
            useCase.read(isNeedSync)
        }
    }

    override fun registerViewModeDecisionMaker(viewModeDecisionMaker: DocCardViewModeDecisionMaker<Doc>) {
        decisionMakers.add(viewModeDecisionMaker)
    }
}

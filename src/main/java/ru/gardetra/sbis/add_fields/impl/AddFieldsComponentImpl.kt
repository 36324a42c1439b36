/*
 * Holds one AdditionalFieldsComponent controller at a time and derives UI items, scroll events and
 * a values-changed flag from it. A controller change request releases the previous controller,
 * installs the new one and reapplies edit mode. Items are read on IO, mapped, and read again on
 * every refresh. A separate collector turns the controller's change callbacks into
 * isValuesChanged. When the owning scope completes, the controller is released and the editor
 * detached; a destroyed UI host also detaches the editor.
 */
package ru.gardetra.sbis.add_fields.impl

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentMode
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI.Items
import ru.gardetra.sbis.add_fields.decl.AddFieldsScrollEvent
import ru.gardetra.sbis.add_fields.decl.AddFieldsUiConfig
import ru.gardetra.sbis.add_fields.decl.ChangeAddFieldsControllerRequest
import ru.gardetra.sbis.add_fields.decl.logAddFields
import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent
import ru.gardetra.sbis.add_fields.impl.selection.AddFieldsEditorImpl
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldHostContext
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

internal class AddFieldsComponentImpl(
    scope: CoroutineScope,
    uiHostFlow: StateFlow<UIHost?>,
    addFieldComponentProviders: AddFieldComponentProviders,
    uiConfig: AddFieldsUiConfig,
) : AddFieldsComponent {

    /**
     * This is null when the scope has no Job, and then onCleared is never hooked to scope
     * completion.
     */
    private val scopeJob = scope.coroutineContext[Job]
    private val valuesChanged = MutableStateFlow(false)
    /**
     * ControllerHolder has no equals, so every assignment is a distinct value that the state flow
     * emits, even when it wraps the same controller.
     */
    private val controllerFlow = MutableStateFlow(ControllerHolder(null))
    /**
     * Starts as VIEW; applyCurrentMode pushes only EDIT onto a newly installed controller.
     */
    private var currentMode = AddFieldsComponentMode.VIEW

    internal var isAddFieldsEmpty = false
    /**
     * RefreshEvent has no equals, so each new instance is emitted and triggers a fresh read.
     */
    internal val refreshEvent = MutableStateFlow(RefreshEvent())

    /**
     * The random UUID keeps component tags distinct between instances of this class.
     */
    private val componentTagPrefix = "add_fields_component_${UUID.randomUUID()}"
    private val controllerLifecycle = AddFieldsControllerLifecycle()

    internal val editor = AddFieldsEditorImpl(scope, uiHostFlow)
    internal val mapper = AddFieldsMapper(
        addFieldComponentProviders,
        AddFieldHostContext(
            scope,
            uiHostFlow,
            editor,
            componentTagPrefix,
            uiConfig,
        ),
    )
    /**
     * Compared by equals against incoming New requests to skip rebuilding the controller, and
     * handed to discardChanges.
     */
    private var lastNewControllerArgs: Any? = null

    override val items: StateFlow<Items> =
        controllerFlow
            .flatMapLatest { holder ->
                val component = holder.controller
                // A null holder maps to null, which becomes Items.Undefined below.
                if (component == null) {
                    logAddFields { "items: controllerFlow = undefined" }
                    flowOf(null)
                } else {
                    // Launched rather than awaited, so mode application runs alongside the first
                    // read, not before it.
                    scope.launch {
                        logAddFields { "items: applyCurrentMode" }
                        applyCurrentMode()
                    }
                    // refreshEvent is a state flow and replays its current value at once, which
                    // gives the initial read; flatMapLatest drops this branch when the holder
                    // changes.
                    refreshEvent.map { component }
                }
            }
            .map { component ->
                if (component == null) {
                    Items.Undefined
                } else {
                    logAddFields { "items: readController "}
                    // Reads with startSync true here, while the change observer in init reads with
                    // false.
                    val fields = component.read(true)
                    logAddFields { "items: readController fields=$fields"}
                    mapper(fields)
                        .let { items ->
                            if (items.isEmpty()) {
                                logAddFields { "items = Empty" }
                                // Both branches yield Items.Value; only the isAddFieldsEmpty side
                                // flag differs.
                                isAddFieldsEmpty = true
                                Items.Value(items)
                            } else {
                                logAddFields { "items = $items" }
                                isAddFieldsEmpty = false
                                Items.Value(items)
                            }
                        }
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, Items.Undefined)

    private suspend fun applyCurrentMode() {
        // VIEW is never pushed here, so a new controller is left in its own initial mode unless
        // EDIT is current.
        if (currentMode == AddFieldsComponentMode.EDIT) {
            controller?.let {
                controllerLifecycle.applyMode(it, currentMode)
            }
        }
    }

    override val scrollEvents: Flow<AddFieldsScrollEvent> =
        controllerFlow.flatMapLatest {
            // Scroll event collection restarts for each new holder, including a null one.
            flow { emitScrollEvents(this@AddFieldsComponentImpl, it) }.filterIsInstance<AddFieldsScrollEvent>()
        }

    init {
        scopeJob?.invokeOnCompletion {
            logAddFields { "scope completed" }
            onCleared()
        }
        // Every non-null host emitted gets its own destroy callback, so the editor is detached for
        // whichever host is destroyed.
        scope.launch(Dispatchers.Main.immediate) {
            uiHostFlow.filterNotNull().collect {
                it.doOnDestroy {
                    logAddFields { "uiHost destroyed" }
                    editor.detach()
                }
            }
        }

        controllerFlow.flatMapLatest { holder ->
            val component = holder.controller
            // On a modification the controller is read again with startSync false before true is
            // emitted; with no controller the flag is simply false.
            component?.let { callbackFlow { observeHasChanges(this@AddFieldsComponentImpl, it) } }?.map { isModified ->
                if (isModified) {
                    logAddFields { "isModified event" }
                    component.read(false)
                    true
                } else false
            }?.onCompletion {
                logAddFields { "close HasChangesUpdatedCallback flow" }
            } ?: flowOf(false)
        }.onEach {
            // isValuesChanged returns valuesChanged, so this writes into the backing flow.
            isValuesChanged.emit(it)
        }.launchIn(scope)
    }

    private val controller: AdditionalFieldsComponent?
        get() = controllerFlow.value.controller

    /**
     * The controller is released before the holder is cleared; the null holder then turns items to
     * Undefined and the change flag to false.
     */
    private fun onCleared() {
        logAddFields { "onCleared controller=${controllerFlow.value}" }
        controller?.let { controllerLifecycle.release(it) }
        controllerFlow.value = ControllerHolder(null)
        editor.detach()
    }

    /**
     * Runs on IO: a synchronous SDK read.
     */
    internal suspend fun AdditionalFieldsComponent.read(startSync: Boolean): List<AdditionalField> =
        withContext(Dispatchers.IO) {
            logAddFields { "readController startSync=$startSync" }
            readFields(startSync, this@read)
        }

    /**
     * Установить текущий контроллер, внутри сеттер освобождает прошлый контроллер, если он был.
     * @param args - параметры для создания нового контроллера
     * @param component - контроллер
     */
    private fun <Args : Any> setController(args: Args?, component: AdditionalFieldsComponent?) {
        logAddFields {
            "setController --- args=$args component=${component}"
        }
        // The current controller is released only when a different one replaces it, so re-setting
        // the same instance keeps it alive.
        controllerFlow.value.controller?.let {
            if (controller !== component) {
                controllerLifecycle.release(it)
            }
        }
        // Reset stores null here, so a later New with the earlier args builds a controller again.
        lastNewControllerArgs = args
        controllerFlow.value = ControllerHolder(component)
    }

    override suspend fun discardChanges() {
        val controller = controller
        if (controller == null) {
            logAddFields { "discardChanges controller=null" }
            return
        }
        // The last args are passed along, so the lifecycle can act on the configuration the
        // controller was built with.
        controllerLifecycle.discardChanges(controller, lastNewControllerArgs)
    }

    /**
     * Returns an empty string when no controller is set.
     */
    override suspend fun getValues(): String {
        return controller?.let {
            // The native read blocks, so it is kept on IO.
            withContext(Dispatchers.IO) { getValuesWithDebug(it) }
        } ?: run {
            logAddFields { "getValues controller=null" }
            ""
        }
    }

    internal class ControllerHolder(val controller: AdditionalFieldsComponent?)
    internal class RefreshEvent

    override suspend fun <Args : Any> processChangeControllerRequest(request: ChangeAddFieldsControllerRequest<Args>) {
        when (request) {
            is ChangeAddFieldsControllerRequest.New<Args> -> {
                val lastArgs = lastNewControllerArgs
                // Equal args make the request a no-op; e.g. two New requests with the same args
                // create only one controller.
                if (lastArgs == request.args) {
                    logAddFields { "processChangeControllerRequest New same args=${request.args}" }
                } else {
                    logAddFields { "processChangeControllerRequest New args=${request.args}" }
                    val newController =
                        controllerLifecycle.prepareController(request.args, request.controllerFactory)
                    setController(request.args, newController)
                    applyCurrentMode()
                }
            }
            is ChangeAddFieldsControllerRequest.Reset<Args> -> {
                logAddFields { "processChangeControllerRequest Reset lastArgs=$lastNewControllerArgs" }
                // With no args on record, a Reset marks the fields as empty; items still go to
                // Undefined once the holder is cleared.
                if (lastNewControllerArgs == null) {
                    isAddFieldsEmpty = true
                }
                setController<Args>(null, null)
            }
        }
    }

    override suspend fun refresh() {
        logAddFields { "refresh" }
        // A fresh instance always differs from the previous one, so the items pipeline rereads the
        // current controller.
        refreshEvent.value = RefreshEvent()
    }

    override suspend fun setMode(mode: AddFieldsComponentMode) {
        logAddFields { "setMode old=$currentMode new=$mode" }
        // When no controller is set, the mode is only stored and is applied later through
        // applyCurrentMode, which acts only for EDIT.
        if (currentMode != mode) {
            currentMode = mode
            controller?.let {
                controllerLifecycle.applyMode(it, mode)
            }
        }
    }

    companion object {

        @Suppress("UNUSED")
        private const val ADD_FIELDS_COMPONENT_NAME = "AddFieldsComponentImpl"
    }

    /**
     * The mutable flow itself is exposed, so callers can also emit into it.
     */
    override val isValuesChanged: MutableStateFlow<Boolean>
        get() = valuesChanged
}

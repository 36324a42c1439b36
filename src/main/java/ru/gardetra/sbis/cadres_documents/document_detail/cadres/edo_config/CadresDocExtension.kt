/*
 * Builds the list sections of a cadres document card and rebuilds them when the document, a
 * screen-update event or the expanded flag changes. Document changes push a signal into a shared
 * flow, and the open/close event toggles the expanded flag in a state flow. bindUIHost combines
 * these with screen updates into a render job that writes the built screen into sections. The
 * render job lives in the host's view scope and is replaced on each bind, while the event
 * subscription lives in the view-model scope.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.edo_config

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ScreenConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.viewCoroutineScope
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.section.Section

/**
 * Расширение для кадрового документа.
 *
 * @param initialConfig начальная конфигурация расширения.
 */
class CadresDocExtension(
    private val events: DocumentDetailEvents,
    initialConfig: Config,
) : DocCardExtension<CadresDocumentModel, CadresDocExtension.Config>(initialConfig), DocCardListExtension {

    class Config

    data class State(val isExpanded: Boolean = false)

    override val orderInList: Int = 51

    override val sections: MutableStateFlow<List<Section>> =
        createMutableSectionsFlow(DocCardListExtension.requiredSectionsPlaceholder)

    /**
     * A replay of one keeps the latest signal for a collector that subscribes after the document
     * changed.
     */
    private val updateSectionsSignal = MutableSharedFlow<Unit>(replay = 1)
    private val additionalState = MutableStateFlow(State())

    private var renderJob: Job? = null

    init {
        // Each open/close event flips isExpanded, so false becomes true and a second event returns
        // it to false.
        events.openOrCloseEvent.asFlow().onEach {
            updateAdditionalState { state ->
                state.copy(isExpanded = !state.isExpanded)
            }
        }.launchIn(viewModelScope)
    }

    private fun updateAdditionalState(body: (State) -> State) {
        additionalState.value = body(additionalState.value)
    }

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) {
        // Ничего не делаем.
    }

    override fun onDocChanged(oldDoc: CadresDocumentModel?, newDoc: CadresDocumentModel) {
        // Only the first document sets the flag from its default, so later document updates keep
        // the state the user toggled.
        if (oldDoc == null) {
            updateAdditionalState { it.copy(isExpanded = newDoc.isExpandedByDefault) }
        }

        // emit suspends, so it is launched in the view-model scope.
        viewModelScope.launch {
            updateSectionsSignal.emit(Unit)
        }
    }

    override fun onStateChanged(
        oldState: DocCardExtensionState<CadresDocumentModel>,
        newState: DocCardExtensionState<CadresDocumentModel>
    ) {
        // Здесь ничего не делаем.
    }

    override fun bindUIHost(uiHost: UIHost) {
        // Cancelling the previous job leaves one collector writing to sections after the host is
        // rebound.
        renderJob?.cancel()
        // combine emits only after every source has emitted once, so the onStart emissions let the
        // first build run at bind time. While document is null, the placeholder sections are
        // shown.
        renderJob = combine(
            events.screenUpdateEvent.asFlow().onStart { emit(Unit) },
            updateSectionsSignal.onStart { emit(Unit) },
            additionalState,
            transform = { _, _, additionalState ->
                document?.buildScreen(ScreenConfig(uiHost.screenContext, additionalState))
                    ?: DocCardListExtension.requiredSectionsPlaceholder
            })
            .onEach { sections.value = it }
            .launchIn(uiHost.viewCoroutineScope)
    }
}

/*
 * Shows a vacation document as list sections on the document card and switches its editor between
 * read-only and editable as the card state changes. Once a UI host is bound and its view is
 * started, screen-update events and an internal signal are combined. Each emission rebuilds the
 * sections from the current document through the factory, or clears them when there is no
 * document. A document change fires that signal, so the sections follow the latest document. Popup
 * events appear as notifications on the host, which is held only weakly.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacation.edo_config

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationScreenFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.models.VacationDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.showNotification
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.personal_documents_common.presentation.repeatOnStart

/** Расширение экрана детального просмотра для отображения информации об отпуске. */
internal class VacationDocExtension(
    private val editor: VacationEditor,
    internal val factory: VacationScreenFactory,
    private val events: DocumentDetailEvents,
    initialConfig: Config
) : DocCardExtension<VacationDocument, VacationDocExtension.Config>(initialConfig),
    DocCardListExtension
{
    /** Сигнал на обновление списка секций расширения отображением. */
    private val updateSectionsSignal = MutableSharedFlow<Unit>()

    class Config

    override val orderInList = 51

    override val sections: MutableStateFlow<List<Section>> =
        createMutableSectionsFlow()

    override fun bindUIHost(uiHost: UIHost) {
        val weakRefUIHost = WeakReference(uiHost)
        uiHost.viewLifecycleOwner.repeatOnStart {
            // Both sources start with a Unit because combine emits nothing until every source has
            // emitted once, so without it the first sections would wait for an event.
            combine(
                events.screenUpdateEvent.asFlow().onStart { emit(Unit) },
                updateSectionsSignal.onStart { emit(Unit) },
            ) { _, _ -> document?.let(factory::create) ?: emptyList() }
                .onEach { sections.value = it }
                .launchIn(this)
            events.showPopupEvent.asFlow().onEach {
                val host = weakRefUIHost.get()
                host?.showNotification(it)
            }.launchIn(this)
        }
    }

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) = Unit

    override fun onStateChanged(
        oldState: DocCardExtensionState<VacationDocument>,
        newState: DocCardExtensionState<VacationDocument>
    ) {
        // In edit mode the editor is made editable only when isAnnualOrWithoutPay is true, and
        // otherwise its read-only flag keeps its previous value. Every other state forces
        // read-only.
        if (newState is DocCardExtensionState.Active.InEditMode) {
            val notReadOnly = document?.vacationInfo?.isAnnualOrWithoutPay ?: false
            if (notReadOnly) editor.readOnly.set(false)
        } else {
            editor.readOnly.set(true)
        }
    }

    override fun onDocChanged(oldDoc: VacationDocument?, newDoc: VacationDocument) {
        // emit suspends, hence the coroutine. The flow has no replay, so a signal sent while
        // nothing collects is dropped, and the onStart emission covers that on the next start.
        viewModelScope.launch { updateSectionsSignal.emit(Unit) }
    }
}

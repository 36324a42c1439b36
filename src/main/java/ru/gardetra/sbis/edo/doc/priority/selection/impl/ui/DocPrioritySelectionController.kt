/*
 * Connects the priority selection screen's view to its MVI store and hands the chosen priority
 * back to the parent fragment manager. One store is created per controller, and each time the
 * fragment gets a new view lifecycle, a fresh renderer is built and bound to it. View events
 * become store intents, store states become render models, and labels are turned into fragment
 * results. The store can also be driven directly from outside through the selection reset call.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.doc.priority.selection.impl.DocPrioritySelectionFragment
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.DocPrioritySelectionStore
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.DocPrioritySelectionStoreFactory
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionIntent
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionLabel
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionState
import ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.primitives.DocPrioritySelectionEvent
import ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.primitives.DocPrioritySelectionItem
import ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.primitives.DocPrioritySelectionModel
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер окна "Приоритет документа", привязывающий событийные механики с шаблоном mvi.
 * Транслирует входящие и исходящие события протоколам стора.
 *
 * @param viewFactory       фабрика вью элемента
 * @param fragment          фрагмент
 * @param storeFactory      фабрика стора документа
 *
 * @see provideStore
 */
class DocPrioritySelectionController internal constructor(
    viewFactory: (View) -> DocPrioritySelectionViewRenderer,
    private val fragment: DocPrioritySelectionFragment,
    private val storeFactory: DocPrioritySelectionStoreFactory
) {

    /**
     * Created once per controller, so the same store serves every view lifecycle the fragment goes
     * through.
     */
    private val store: DocPrioritySelectionStore = provideStore(fragment) { storeFactory.create() }

    init {
        // The LiveData observer is never removed, so each later view lifecycle owner also gets its
        // own lifecycle observer. A null owner, sent when the view is torn down, is skipped by the
        // safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when(event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // A new renderer is built over the current fragment view for every
                                // view lifecycle. requireView throws if the fragment has no view
                                // at that moment.
                                val view = viewFactory(fragment.requireView())
                                // The binder has three links: view events mapped to intents go
                                // into the store, store states mapped to models go to the
                                // renderer, and labels go to handle. CREATE_DESTROY starts these
                                // links on the view lifecycle's create event and stops them on its
                                // destroy event.
                                bind {
                                    view.events.map(::toIntent) bindTo store
                                    store.states.map(::toModel) bindTo view
                                    store.labels bindTo ::handle
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }
                            // The observer removes itself from the finished lifecycle. Any new
                            // view lifecycle gets its own observer through the LiveData callback
                            // above.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                            else -> { }
                        }
                    }
                }
            )
        }
    }

    /**
     * The selected priority is published on the parent fragment manager. A listener must use the
     * same result key and bundle key to receive it.
     */
    private fun handle(label: DocPrioritySelectionLabel) {
        when (label) {
            is DocPrioritySelectionLabel.PushSelectedPriority -> {
                fragment.parentFragmentManager.setFragmentResult(
                    "doc_priority_fragment_result_key",
                    bundleOf("doc_priority_fragment_result_bundle_key" to label.selectedPriority)
                )
            }
        }
    }

    /**
     * Each view event maps to exactly one intent. The item's bit number is passed on unchanged as
     * the priority identifier.
     */
    private fun toIntent(event: DocPrioritySelectionEvent): DocPrioritySelectionIntent {
        return when (event) {
            is DocPrioritySelectionEvent.OnPriorityItemSelected ->
                DocPrioritySelectionIntent.SelectPriority(event.bitNumber)
        }
    }

    /**
     * A network error takes precedence over an unknown error, so if both flags are true the stub
     * is NO_CONNECTION. If neither flag is set, the stub is null.
     */
    private fun toModel(state: DocPrioritySelectionState): DocPrioritySelectionModel {
        return DocPrioritySelectionModel(
            prioritiesSelectionItems = state.priorities.toPrioritySelectionItems(state.selected?.bitNumber),
            stubViewCase = when {
                state.isNetworkError -> StubViewCase.NO_CONNECTION
                state.isUnknownError -> StubViewCase.SBIS_ERROR
                else -> null
            },
            isLoading = state.isLoading
        )
    }

    /**
     * Преобразовывает [DocPrioritySelectionState.priorities] в список [DocPrioritySelectionItem].
     * Каждый элемент получает фабрику модели меню [SbisMenuItem], принимающую обработчик нажатия.
     *
     * @param selectedPriorityBitNumber номер бита выбранного приоритета.
     */
    private fun List<DocPriorityVM>.toPrioritySelectionItems(selectedPriorityBitNumber: Short?) =
        map { priority ->
            DocPrioritySelectionItem(
                { onClick: () -> Unit ->
                    SbisMenuItem(
                        with(priority.formattedTerm) {
                            // A null or empty term leaves only the title. Otherwise the term is
                            // placed before the title with a space, so term "2 days" and title
                            // "High" give "2 days High". An item is CHECKED only when a selection
                            // exists and its bit number equals this priority's bit number.
                            if (isNullOrEmpty()) priority.title else "$this ${priority.title}"
                        },
                        priority.iconVM.value,
                        settings = MenuItemSettings(
                            priority.iconVM.color,
                            selectionState = if (selectedPriorityBitNumber != null
                                && priority.bitNumber == selectedPriorityBitNumber) ItemSelectionState.CHECKED
                            else ItemSelectionState.UNCHECKED
                        ),
                    ) { onClick() }
                },
                priority.bitNumber,
            )
        }

    /**
     * Производит сброс выбора приоритета документа.
     */
    internal fun resetSelection() = store.accept(DocPrioritySelectionIntent.ResetSelection)
}

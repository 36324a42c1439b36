/*
 * Drives a regulation selection store by turning user intents into state messages and outward
 * labels. When the store starts, the executor asks storage whether the filter built from the
 * config matches exactly one regulation; if so, it publishes that regulation as the result. Item
 * taps and selection changes first read the full regulation on the IO dispatcher and then build a
 * RegulationModel. Messages change the state, while labels carry results, titles and the current
 * selection out of the store. The config supplies the filter for the single-regulation check and
 * the mode that decides what confirmation publishes.
 */
package ru.gardetra.sbis.edo.regulation.impl.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.edo.regulation.decl.RegulationId
import ru.gardetra.sbis.edo.regulation.decl.RegulationModel
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationSelection
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationSelectionResult
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulation.decl.toRegulationId
import ru.gardetra.sbis.edo.regulation.decl.toVisualRepresentationId
import ru.gardetra.sbis.edo.regulation.impl.fragment.buildFilter
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore.AutoSelectStatus
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore.Intent
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore.Label
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore.State
import ru.gardetra.sbis.regulation.generated.HRegulationCollectionStorageProvider
import ru.gardetra.sbis.regulation.generated.HRegulationKey
import ru.gardetra.sbis.regulation.generated.HRegulationViewModel
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.Regulation

internal class RegulationSelectionExecutor(
    private val config: RegulationSelectionConfig
) : CoroutineExecutor<Intent, Unit, State, RegulationSelectionExecutor.Message, Label>() {

    /**
     * The storage lookup starts only while the state says PENDING, so any other status skips it
     * entirely.
     */
    override fun executeAction(action: Unit, getState: () -> State) {
        if (getState().autoSelectStatus != AutoSelectStatus.PENDING) return
        checkSingleRegulation()
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.SelectionObserved -> handleSelectionObserved(intent.item, intent.isSelected, getState)
            is Intent.ItemTapped -> handleItemTapped(intent.item)
            is Intent.CustomItemTapped -> handleCustomItemTapped(intent)
            is Intent.ConfirmTapped -> handleConfirmTapped(getState)
            is Intent.CancelTapped -> publish(Label.Result(RegulationSelectionResult.Cancelled))
            is Intent.SearchQueryChanged -> dispatch(Message.SearchQueryChanged(intent.query))
            is Intent.ResetSelection -> handleResetSelection()
            is Intent.PathChanged -> publish(Label.DispatchTitle(intent.currentFolderTitle))
        }
    }

    /**
     * Exactly one AutoSelectChecked message is dispatched per check. Its found value is true only
     * when storage returns a single regulation that has a uuid. The Result label is published
     * after that message, so the state already records the check when the result goes out.
     */
    private fun checkSingleRegulation() {
        scope.launch {
            val regulation = withContext(Dispatchers.IO) {
                HRegulationCollectionStorageProvider.instance()
                    .getRegulationIfSingle(buildFilter(config, null))
            }
            val model = regulation?.toRegulationModel()
            dispatch(Message.AutoSelectChecked(model != null))
            if (model != null) {
                publish(
                    Label.Result(
                        RegulationSelectionResult.Success(
                            RegulationSelection.Single(model, true, true)
                        )
                    )
                )
            }
        }
    }

    private fun handleSelectionObserved(
        item: HRegulationViewModel,
        isSelected: Boolean,
        getState: () -> State
    ) {
        val id = item.identifier
        val currentSelected = getState().selectedRegulations
        // Returns early when the map already agrees with the requested flag. For example, a
        // selected=true event for an id that is already a key causes no read, no message and no
        // label.
        if (currentSelected.containsKey(id) == isSelected) return

        scope.launch {
            val regulation = item.toRegulation()
            // The selection may have changed while the regulation was being read, so it is read again.
            val latestSelected = getState().selectedRegulations
            if (latestSelected.containsKey(id) == isSelected) return@launch
            // This dispatch comes before the label, so the state already holds the change when
            // listeners get the new list.
            dispatch(Message.SelectionChanged(id, regulation, isSelected))

            // The label is built from the state read after the regulation was loaded, with only this
            // item added or removed.
            val newSelected = if (isSelected) {
                latestSelected + (id to regulation)
            } else {
                latestSelected - id
            }
            // The label carries every selected regulation as filter items, not just the changed
            // one.
            publish(Label.DispatchSelected(newSelected.values.map { it.toFilterItem() }))
        }
    }

    private fun handleItemTapped(item: HRegulationViewModel) {
        // A tap does not touch the state. The result is published only after the suspending read
        // finishes, and it goes out as a Single selection.
        scope.launch {
            val regulation = item.toRegulation()
            publish(Label.Result(RegulationSelectionResult.Success(RegulationSelection.Single(regulation))))
        }
    }

    private fun handleCustomItemTapped(intent: Intent.CustomItemTapped) {
        publish(Label.Result(RegulationSelectionResult.Success(RegulationSelection.CustomItemSelected(intent.itemId))))
    }

    private fun handleConfirmTapped(getState: () -> State) {
        // Takes a snapshot of the selected values at confirmation time.
        val selected = getState().selectedRegulations.values.toList()
        when (config.mode) {
            is RegulationSelectionMode.SingleCheckable -> {
                // In SingleCheckable mode, an empty selection publishes nothing; otherwise the
                // first value of the map is the result.
                val first = selected.firstOrNull() ?: return
                publish(Label.Result(RegulationSelectionResult.Success(RegulationSelection.Single(first))))
            }
            is RegulationSelectionMode.Multiple -> {
                // Multiple mode publishes the list even when it is empty.
                publish(Label.Result(RegulationSelectionResult.Success(RegulationSelection.Multiple(selected))))
            }
            // В режиме Single подтверждение ничего не публикует.
            is RegulationSelectionMode.Single -> Unit
        }
    }

    /**
     * The state is cleared first, then the ResetSelection label is published.
     */
    private fun handleResetSelection() {
        dispatch(Message.ResetSelectedItems)
        publish(Label.ResetSelection)
    }

    /**
     * Преобразует [HRegulationViewModel] в [RegulationModel].
     * Обогащает модель данными из [Regulation] (cloudId, docType, visualRepresentation).
     */
    private suspend fun HRegulationViewModel.toRegulation(): RegulationModel {
        // Throws IllegalStateException with this message when the view model has no view item. The
        // caller's coroutine then fails instead of producing a model.
        val item = checkNotNull(value.getFieldRegulationViewItem()) {
            "HRegulationViewModel without fieldRegulationViewItem"
        }
        // The read runs on the IO dispatcher and may return null. In that case legacyId, docType
        // and visualRepresentation are null, while id, title and isFavorite still come from the
        // view item.
        val regulation = withContext(Dispatchers.IO) {
            IRegulation.instance().read(item.id)
        }
        return RegulationModel(
            id = RegulationId.Uuid(item.id),
            title = item.title,
            externalDocflowDirection = RegulationExternalDocflowDirection.NONE,
            legacyId = regulation?.cloudId,
            isFavorite = item.isFavorite,
            docType = regulation?.docType,
            visualRepresentation = regulation?.visualRepresentation?.toVisualRepresentationId()
        )
    }

    /**
     * Преобразует [Regulation] напрямую в [RegulationModel], полностью синхронно.
     */
    private fun Regulation.toRegulationModel(): RegulationModel? {
        // Returns null when the uuid is missing, so that
        // regulation never triggers auto-selection.
        val regUuid = uuid ?: return null
        // The uuid is converted through toRegulationId, while toRegulation wraps item.id directly
        // in RegulationId.Uuid.
        val regulationId = regUuid.toRegulationId()
        return RegulationModel(
            id = regulationId,
            title = title,
            externalDocflowDirection = RegulationExternalDocflowDirection.NONE,
            legacyId = cloudId,
            docType = docType,
            visualRepresentation = visualRepresentation?.toVisualRepresentationId()
        )
    }

    /**
     * Messages are the executor's only way to change State, and they are sent through dispatch.
     */
    sealed interface Message {
        /**
         * id is the same key type used by selectedRegulations, and isSelected says whether the
         * regulation is added or removed.
         */
        data class SelectionChanged(
            val id: ParcelableTuple1<HRegulationKey>,
            val regulation: RegulationModel,
            val isSelected: Boolean
        ) : Message

        data object ResetSelectedItems : Message

        /**
         * found is true only when the check produced a model to auto-select.
         */
        data class AutoSelectChecked(val found: Boolean) : Message

        data class SearchQueryChanged(val query: String) : Message
    }
}

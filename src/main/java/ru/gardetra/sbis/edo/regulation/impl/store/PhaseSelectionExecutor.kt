package ru.gardetra.sbis.edo.regulation.impl.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.edo.regulation.decl.PhaseId
import ru.gardetra.sbis.edo.regulation.decl.PhaseModel
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelection
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionMode
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionResult
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStore.Intent
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStore.Label
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStore.State
import ru.gardetra.sbis.regulation.generated.HPhaseKey
import ru.gardetra.sbis.regulation.generated.HPhaseViewModel

/**
 * Исполнитель бизнес-логики для [ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStore].
 *
 * Обрабатывает намерения пользователя и обновляет состояние стора.
 * Управляет отложенной инициализацией предвыбранного значения.
 *
 * @param config Конфигурация выбора этапа, содержащая режим и начальное значение.
 */
internal class PhaseSelectionExecutor(
    private val config: PhaseSelectionConfig
) : CoroutineExecutor<Intent, Nothing, State, PhaseSelectionExecutor.Message, Label>() {

    /**
     * Идентификаторы этапов, предвыбор которых ещё не выполнен.
     *
     * Заполняется при создании экземпляра из [PhaseSelectionConfig], содержащего предвыбранные
     * [PhaseId], и очищается по мере определения состояния выбора.
     * Пока набор не пуст, [handlePhasesLoaded] при каждой загрузке списка сравнивает идентификаторы
     * загруженных этапов с ожидаемыми и применяет совпадения через [Message.UpdateSelected].
     */
    private var pendingInitialSelectionIds: Set<PhaseId> = config.mode.initialPhaseIds()

    override fun executeIntent(intent: Intent, getState: () -> State): Unit = when (intent) {
        is Intent.PhaseTapped -> handlePhaseTapped(intent.item, getState)
        is Intent.PhasesLoaded -> handlePhasesLoaded(intent.items, getState)
        is Intent.ConfirmTapped -> handleConfirmTapped(getState)
        is Intent.CancelTapped -> publish(Label.Result(PhaseSelectionResult.Cancelled))
        is Intent.ResetSelection -> handleResetSelection()
    }

    private fun handleConfirmTapped(getState: () -> State) {
        val selectedPhases = getState().selectedPhases.values
        when (config.mode) {
            is PhaseSelectionMode.SingleCheckable -> {
                // In single mode, confirming with nothing selected publishes no result and the
                // screen stays open.
                val selection = selectedPhases.firstOrNull() ?: return
                publish(Label.Result(PhaseSelectionResult.Success(PhaseSelection.Single(selection))))
            }
            is PhaseSelectionMode.Multiple -> {
                // Multiple mode always publishes Success, even with an empty list when nothing is
                // selected.
                publish(
                    Label.Result(
                        PhaseSelectionResult.Success(PhaseSelection.Multiple(selectedPhases.toList()))
                    )
                )
            }
        }
    }

    private fun handlePhaseTapped(item: HPhaseViewModel, getState: () -> State) {
        // Dropping the tapped phase from the pending set means a later load never re-applies a
        // preselection the user has already toggled.
        pendingInitialSelectionIds -= PhaseId.Uuid(item.value.id)
        val itemKey = item.identifier
        val currentSelected = getState().selectedPhases
        val updatedSelected = when (config.mode) {
            is PhaseSelectionMode.SingleCheckable -> {
                // Tapping the selected item clears the selection, and tapping any other item
                // replaces it, so single mode keeps at most one entry.
                if (itemKey in currentSelected) mapOf() else mapOf(itemKey to item.toPhase())
            }
            is PhaseSelectionMode.Multiple -> {
                currentSelected.toMutableMap().apply {
                    if (itemKey in this) remove(itemKey) else put(itemKey, item.toPhase())
                }
            }
        }
        dispatch(Message.UpdateSelected(updatedSelected))
        // The label carries the whole selection after the tap, not only the changed item.
        publish(
            Label.DispatchSelected(selected = updatedSelected.values.map(PhaseModel::toFilterItem))
        )
    }

    private fun handlePhasesLoaded(items: List<HPhaseViewModel>, getState: () -> State) {
        // Once every preselected id has been matched, later loads leave the selection untouched.
        if (pendingInitialSelectionIds.isEmpty()) return

        val itemsToSelect = items.filter { PhaseId.Uuid(it.value.id) in pendingInitialSelectionIds }

        if (itemsToSelect.isNotEmpty()) {
            // Only matched ids are removed, so ids not present in this batch stay pending and can
            // match a later load.
            pendingInitialSelectionIds -= itemsToSelect
                .map { PhaseId.Uuid(it.value.id) }
                .toSet()
            // Matches are merged into the current selection instead of replacing it, so phases the
            // user tapped before loading finished are kept.
            val updatedSelected = getState().selectedPhases.toMutableMap().apply {
                // Single mode keeps at most one entry, so an existing choice is not joined by a match.
                if (config.mode is PhaseSelectionMode.SingleCheckable && isNotEmpty()) return@apply
                itemsToSelect.forEach { item -> put(item.identifier, item.toPhase()) }
            }
            dispatch(Message.UpdateSelected(updatedSelected))
            publish(Label.DispatchSelected(selected = updatedSelected.values.map(PhaseModel::toFilterItem)))
        }
    }

    private fun handleResetSelection() {
        // The pending preselection ids are left as they are, so a later load can still apply them.
        dispatch(Message.ResetSelectedItems)
        publish(Label.ResetSelection)
    }

    /**
     * Возвращает множество идентификаторов предвыбранных этапов из конфигурации.
     * Используется в качестве начального значения [pendingInitialSelectionIds].
     */
    private fun PhaseSelectionMode.initialPhaseIds(): Set<PhaseId> = when (this) {
        is PhaseSelectionMode.SingleCheckable -> setOfNotNull(initialSelection?.phaseId)
        is PhaseSelectionMode.Multiple -> initialSelection?.phaseIds?.toSet() ?: emptySet()
    }

    /** Создает [PhaseModel] из [HPhaseViewModel]. */
    private fun HPhaseViewModel.toPhase() = PhaseModel(
        PhaseId.Uuid(value.id),
        value.title
    )

    //region Message

    /**
     * Сообщения для обновления состояния стора из [PhaseSelectionStore].
     */
    sealed interface Message {
        /**
         * Полностью обновляет выбранные этапы в состоянии.
         * Переиспользуется как при переключении чекбокса пользователем, так и при обработке
         * предвыбранного значения после загрузки этапов.
         */
        data class UpdateSelected(val selected: Map<ParcelableTuple1<HPhaseKey>, PhaseModel>) : Message

        /**
         * Сбрасывает выбранные этапы в состоянии.
         */
        data object ResetSelectedItems : Message
    }

    //endregion Message
}

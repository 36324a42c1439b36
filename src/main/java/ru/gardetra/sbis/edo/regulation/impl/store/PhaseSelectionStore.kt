package ru.gardetra.sbis.edo.regulation.impl.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.edo.regulation.decl.PhaseModel
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionResult
import ru.gardetra.sbis.regulation.generated.HPhaseKey
import ru.gardetra.sbis.regulation.generated.HPhaseViewModel

/**
 * Внутренний Store для управления состоянием выбора этапа.
 *
 * Обрабатывает намерения [Intent], обновляет [State] и публикует [Label] для внешней среды.
 */
internal interface PhaseSelectionStore :
    Store<PhaseSelectionStore.Intent, PhaseSelectionStore.State, PhaseSelectionStore.Label> {

    /**
     * Состояние [PhaseSelectionStore].
     *
     * @param selectedPhases Текущие выбранные этапы.
     */
    data class State(
        val selectedPhases: Map<ParcelableTuple1<HPhaseKey>, PhaseModel> = emptyMap(),
    )

    /**
     * Намерения, которые могут быть обработаны [PhaseSelectionStore].
     */
    sealed interface Intent {
        /**
         * Загружены новые данные этапов.
         * Executor применит предвыбранное значение к загруженным этапам, совпадающим
         * с ожидаемыми идентификаторами, если начальный выбор ещё не был разрешён.
         */
        data class PhasesLoaded(val items: List<HPhaseViewModel>) : Intent

        /** Нажат этап. */
        data class PhaseTapped(val item: HPhaseViewModel) : Intent

        /** Подтверждено выбранное значение. */
        data object ConfirmTapped : Intent

        /** Отменен выбор значения. */
        data object CancelTapped : Intent

        /** Сбрасывает выбранное значение. */
        data object ResetSelection : Intent
    }

    /**
     * События для внешней среды.
     */
    sealed interface Label {
        /**
         * Диспатчить выбранные элементы.
         * @param selected Выбранные элементы.
         */
        data class DispatchSelected(val selected: List<SbisFilterSelectorItem<PhaseModel>>) : Label

        /**
         * Сбросить выбранное значение.
         */
        data object ResetSelection : Label

        /**
         * Результат выбора.
         * @param result Результат - успешный или отмененный.
         */
        data class Result(val result: PhaseSelectionResult) : Label
    }
}

/**
 * The item's value is the phase itself, captioned by its title.
 */
fun PhaseModel.toFilterItem(): SbisFilterSelectorItem<PhaseModel> = SbisFilterSelectorItem(
    title = SbisFilterStringProvider.Value(title),
    value = this,
)

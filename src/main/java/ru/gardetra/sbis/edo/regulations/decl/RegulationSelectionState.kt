package ru.gardetra.sbis.edo.regulations.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.regulation.generated.Regulation

/** Текущее состояние выбора регламента, возвращаемое [RegulationSelectionComponent.selectionState] */
sealed interface RegulationSelectionState : Parcelable {

    /** Параметры состояния для сценариев [ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode.Single] или [ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode.SingleCheckable] */
    @Parcelize
    class Single(
        val selection: @WriteWith<RegulationPhaseParcel> Pair<Regulation, Phase?>, // first - регламент, second - фаза этого регламента
        val isAutoSelected: Boolean,
        val isSingle: Boolean = false
    ) : RegulationSelectionState

    /** Параметры состояния для сценариев [ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode.Multi]. */
    @Parcelize
    class Multi(val selection: List<Regulation>) : RegulationSelectionState
}

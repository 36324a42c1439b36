package ru.gardetra.sbis.edo.regulation.decl.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulation.decl.PhaseModel

/**
 * Выбранные фазы.
 */
sealed interface PhaseSelection : Parcelable {

    /**
     * Вариант результата выбора нескольких фаз.
     */
    @Parcelize
    data class Multiple(
        val phases: List<PhaseModel>
    ) : PhaseSelection

    /**
     * Вариант результата выбора одной фазы.
     */
    @Parcelize
    data class Single(
        val phase: PhaseModel
    ) : PhaseSelection
}

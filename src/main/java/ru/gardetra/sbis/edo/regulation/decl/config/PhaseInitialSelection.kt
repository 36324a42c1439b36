package ru.gardetra.sbis.edo.regulation.decl.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulation.decl.PhaseId

/**
 * Начальное состояния выбора фаз.
 */
sealed interface PhaseInitialSelection : Parcelable {

    /**
     * Вариант выбора нескольких фаз с начальным состоянием.
     *
     * @property phaseIds Идентификаторы выбранных фаз.
     */
    @Parcelize
    data class Multiple(
        val phaseIds: List<PhaseId>
    ) : PhaseInitialSelection

    /**
     * Вариант выбора одной фазы с начальным состоянием.
     *
     * @property phaseId Идентификатор выбранной фазы.
     */
    @Parcelize
    data class Single(
        val phaseId: PhaseId
    ) : PhaseInitialSelection
}

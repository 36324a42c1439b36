package ru.gardetra.sbis.edo.regulation.decl.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат выбора фаз.
 *
 * @see PhaseSelectionMode
 */
sealed interface PhaseSelectionResult : Parcelable {

    /**
     * Фазы выбраны.
     *
     * @property selection Выбор фаз.
     */
    @Parcelize
    data class Success(val selection: PhaseSelection) : PhaseSelectionResult

    /**
     * Выбор фаз отменен.
     */
    @Parcelize
    data object Cancelled : PhaseSelectionResult
}

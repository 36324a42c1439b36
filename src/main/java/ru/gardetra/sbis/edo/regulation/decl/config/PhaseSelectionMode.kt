package ru.gardetra.sbis.edo.regulation.decl.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Режимы фрагмента выбора фаз.
 */
sealed interface PhaseSelectionMode : Parcelable {

    /**
     * Вариант выбора нескольких фаз.
     *
     * @property initialSelection Начальный выбор фаз.
     */
    @Parcelize
    data class Multiple(
        val initialSelection: PhaseInitialSelection.Multiple? = null
    ) : PhaseSelectionMode

    /**
     * Вариант выбора одной фазы с отмечанием.
     *
     * @property initialSelection Начальный выбор фазы.
     */
    @Parcelize
    data class SingleCheckable(
        val initialSelection: PhaseInitialSelection.Single? = null
    ) : PhaseSelectionMode
}

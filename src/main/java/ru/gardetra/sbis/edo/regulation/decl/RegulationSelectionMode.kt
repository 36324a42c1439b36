package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.regulation.decl.config.RegulationInitialSelection

/**
 * Режим работы окна выбора регламентов документов.
 */
sealed interface RegulationSelectionMode : Parcelable {

    /**
     * Выбор одного регламента.
     *
     * @property isSelectableFolders Указывает на доступность выбора папки.
     * @property autoSelectSingleRegulation Автоматически выбирать регламент,
     * если в списке доступен только единственный регламент.
     */
    @Parcelize
    data class Single(
        val isSelectableFolders: Boolean = false,
        val autoSelectSingleRegulation: Boolean = true,
        val initialSelection: RegulationInitialSelection.Single? = null
    ) : RegulationSelectionMode

    /**
     * Выбор одного регламента с отметкой.
     */
    @Parcelize
    data class SingleCheckable(
        val initialSelection: RegulationInitialSelection.Single? = null
    ) : RegulationSelectionMode

    /**
     * Выбор нескольких регламентов.
     */
    @Parcelize
    data class Multiple(
        val initialSelection: RegulationInitialSelection.Multiple? = null
    ) : RegulationSelectionMode

}

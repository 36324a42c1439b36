package ru.gardetra.sbis.edo.regulations.decl.config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.regulations.decl.RegulationInitialSelection

/** Режим по допустимому количеству выбранных регламентов и фаз ЖЦ. */
sealed interface RegulationSelectionMode : Parcelable {
    /**
     * @param isSelectableFolders возможность выбирать регламенты из папок.
     * @param isAutoSelectSingleRegulation авто-выбор папки или отдельного регламента, если он один в списке.
     */
    @Parcelize
    class Single(
        val isSelectableFolders: Boolean = false,
        val isAutoSelectSingleRegulation: Boolean = true,
        val initialSelectionState: RegulationInitialSelection.Single? = null
    ) : RegulationSelectionMode

    /**
     * То же, что и [Single], однако отличается наличием возможности выбора фазы ЖЦ по регламентам.
     *
     * @see [Single]
     *
     * @param isSelectablePhases возможность выбирать фазы ЖЦ.
     */
    @Parcelize
    class SingleCheckable(
        val isSelectablePhases: Boolean,
        val initialSelectionState: RegulationInitialSelection.Single?
    ) : RegulationSelectionMode

    /**
     * Множественный выбор регламентов.
     *
     * @param isSelectablePhases возможность выбирать фазы ЖЦ.
     */
    @Parcelize
    class Multi(
        val isSelectablePhases: Boolean,
        val initialSelectionState: RegulationInitialSelection?
    ) : RegulationSelectionMode
}

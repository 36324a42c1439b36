package ru.gardetra.sbis.edo.regulations.decl.step

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Passed through parcels, so selectedRegulation's type must be supported by Parcelize.
 * isStepScreenSkipped and isSingle default to false.
 */
@Parcelize
class RegulationSelectionStepResult(
    /** @property selectedRegulation - выбранный пользователем регламент.*/
    val selectedRegulation: Regulation,
    /** @property isStepScreenSkipped - false - когда редактирование, не в список, true - автоматический выбор. */
    val isStepScreenSkipped: Boolean = false,
    /** @property isSingle - true - регламент выбран единственным, false - есть возможность выбора других регламентов. */
    val isSingle: Boolean = false
) : Parcelable

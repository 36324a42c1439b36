package ru.gardetra.sbis.edo.regulations.decl.step

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Passed through parcels, so selectedRegulation's type must be supported by Parcelize.
 * isOnlyExistingOneSelected defaults to false.
 */
@Parcelize
class RegulationSelectionStepResult(
    /** @property selectedRegulation - выбранный пользователем регламент.*/
    val selectedRegulation: Regulation,
    /** @property isOnlyExistingOneSelected - false - когда редактирование, не в список, true - автоматический выбор. */
    val isOnlyExistingOneSelected: Boolean = false
) : Parcelable

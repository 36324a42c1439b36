package ru.gardetra.sbis.edo.regulation.decl.config

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Модель результата выбора регламентирующего документа или этапа его согласования на экране выбора.
 *
 * @property Success  выбор документа или этапа.
 * @property Cancelled выбор документа или этапа отменён пользователем.
 */
sealed interface RegulationSelectionResult : Parcelable {

    @Parcelize
    data class Success(val selection: RegulationSelection) : RegulationSelectionResult

    /**
     * An object with no properties, so parcelling it writes no fields.
     */
    @Parcelize
    data object Cancelled : RegulationSelectionResult

}

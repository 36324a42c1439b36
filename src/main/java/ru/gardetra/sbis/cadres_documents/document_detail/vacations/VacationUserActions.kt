package ru.gardetra.sbis.cadres_documents.document_detail.vacations

import android.view.View

import java.util.UUID

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.SelectPositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.ShortPositionInfo

/**
 * The selected position arrives later through onPositionSelected and is not returned. Opening a
 * profile needs only the employee UUID.
 */
interface VacationUserActions {

    /**
     * Открыть профиль сотрудника по [userUuid].
     */
    fun openUserProfile(userUuid: UUID)

    /**
     * Открыть диалог для выбора должности.
     * Выбранная должность - [ShortPositionInfo] - передаётся в [onPositionSelected].
     */
    fun openPositionSelector(
        anchor: View,
        positionInfo: SelectPositionInfo,
        onPositionSelected: (ShortPositionInfo) -> Unit,
    )
}

package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Filter с данными для заведения нового отпуска
 */
@Keep
data class StartCreationVacationFilter(
    /** Uuid сотрудника, для которого заводится отпуск */
    var personUuid: UUID,
    /** Тип отпуска */
    var type: VacationType = VacationType.ANNUAL,
    /** Регламент, на основании которого заводится отпуск */
    var regulation: Regulation? = null,
    /** Коллективное соглашение, на основании которого заводится отпуск */
    var collAgreement: Long? = null,
    /** Внешняя причина, на основании которой заводится отпуск */
    var extReason: Short? = null,
    /** Тип экрана, на котором происходит тап на добавление отпуска */
    var callingScreen: CallingScreenType = CallingScreenType.CALENDAR
)

package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter

/**
 * Юзкейс обновления РП ДЛ БК
 */
interface BtUpdateRpDocUseCase {
    /**
     * Обновление данных БК.
     * @param filter Набор методов наполнения фильтра.
     */
    suspend fun invokeUpdate(filter: BusinessTripUpdateFilter)

    /**
     * Обновление РП документа БК.
     * @param rpDocument РП документ БК.
     * @return Результат выполнения операции.
     */
    suspend fun invokeUpdateRpDoc(rpDocument: RpDocument): BtActionResult

    /**
     * Обновление данных БК.
     * @param filter Набор методов наполнения фильтра.
     * @return поток с эвентом обновления бизнес поездки.
     */
    fun invokeWithSubscription(filter: BusinessTripUpdateFilter): Flow<Pair<BusinessTripDto?, String?>?>

}

package ru.gardetra.sbis.cadres_documents.document_detail.vacation.models

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.RecallReason
import ru.gardetra.sbis.wtm_doc.generated.VacationType

/**Об отпуске */
data class VacationInfo(
    //uuid документа о создании отпуска
    val docUuid: UUID,
    //ID документа отпуска
    val docId: Long,
    //ID сотрудника
    val personId: Long,
    //uuid сотрудника
    val personUuid: UUID,
    //ID организации
    val orgId: Long,
    //ID цепочки отпуска
    val chainId: Long?,
    //Тип отпуска
    val type: VacationType,
    //Подтип документа
    val subType: Long?,
    //Описание отпуска
    val vacDescription: String?,
    //Продолжительность отпуска
    val daysCnt: Double,
    //ID согласования отпуска
    val collAgreement: Long?,
    //Дата события
    val dateEvent: Date?,
    //Причина отзыва
    val recallReason: RecallReason?,
    //Описание причины отзыва
    val recallReasonDescr: String?
) {
    // признак ежегодного, дополнительного или отпуска без сохранения з/п
    val isAnnualOrWithoutPay = type in listOf(VacationType.ANNUAL, VacationType.ADJUSTMENT_DOP, VacationType.WITHOUT_PAY)
}

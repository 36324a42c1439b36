/*
 * Converts vacation data between server DTOs and the VacationDocument screen model in three ways:
 * building the model from a FactVacationDto plus its StaffDocument, building an ActionInfoDto for
 * an action on the document, and refreshing a model after an edit. Values missing from the staff
 * document become empty strings, and a missing sum becomes -1.0, which
 * VacationDocument.isSumVisible treats as hidden. Position lists go through the private ArrayList
 * extension. The object holds no state, so calls can come in any order.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacation.mappers

import java.util.Date

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CadresModelMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.HolidayPosition
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.models.VacationDocument
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.models.VacationInfo
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.staffdoc.generated.PositionHoliday
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoItemDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.FactVacationDto
import ru.gardetra.sbis.wtm_doc.generated.VacationDto
import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationType
import ru.gardetra.sbis.wtm_doc.generated.VshOrFactInfoDto

internal object VacationDocumentMapper {

    /**
     * Преобразует модель документа в модель для отображения
     */
    fun map(model: FactVacationDto, document: StaffDocument): VacationDocument = VacationDocument(
        rpDocument = document.document,
        commonInfo = CadresModelMapper.mapCommonInfo(document),
        vacationInfo = VacationInfo(
                docUuid = model.docUuid,
                docId = model.docId,
                personId = model.personId,
                personUuid = model.personUuid,
                orgId = model.orgId,
                chainId = model.chainId,
                type = model.type,
                subType = model.subType,
                vacDescription = model.vacDescription,
                daysCnt = model.daysCnt,
                collAgreement = model.collAgreement,
                dateEvent = model.dateEvent,
                recallReason = model.recallReason,
                recallReasonDescr = model.recallReasonDescr
        ),
        type = document.documentVariant?.fieldVacation?.holidayType ?: "",
        start = model.dateStart,
        startWeekDay = document.cadresDocument.dateStartWeekDay ?: "",
        end = model.dateEnd,
        finishWeekDay = document.cadresDocument.dateEndWeekDay ?: "",
        positions = document.documentVariant?.fieldVacation?.positions?.map().orEmpty(),
        sum = document.documentVariant?.fieldVacation?.sum ?: -1.0,
        comment = model.vacDescription ?: ""
    )

    /**
     * Преобразует информацию об отпуске в модель для построения действия над документом
     */
    fun map(model: VacationDto, document: VacationDocument, period: Pair<Date, Date>, comment: String) : ActionInfoDto {
        // Nullable: the item may not hold fact-vacation data.
        val fieldFactVacationDto = model.item.getFieldFactVacationDto()
        // The compensation branch runs only when the item holds a FactVacationDto of type
        // COMPENSATION. A null item gives null == COMPENSATION, which is false, so it falls to the
        // vacation branch.
        val industrialInfo = if (fieldFactVacationDto?.type == VacationType.COMPENSATION) {
            // The branch condition already rules out null, so this error is unreachable; the elvis
            // only gives a non-null type.
            val fieldFactVacation = fieldFactVacationDto
                    ?: error("fieldFactVacationDto should not be null for compensation type")
            // The person comes from the item, while the organisation, chain and day count come
            // from the displayed document.
            val actionInfo = CompensationInfoDto(personUuid = fieldFactVacation.personUuid).apply {
                // Requires non-null orgId and chainId on the document, otherwise
                // NullPointerException; EMPTY has a null chainId.
                orgId = document.vacationInfo.orgId!!
                chainId = document.vacationInfo.chainId!!
                days = document.vacationInfo.daysCnt
            }
            ActionInfoItemDto().apply { setValue(actionInfo) }
        } else {
            // Requires non-null personUuid and orgId on the document. chainId may stay null here,
            // unlike the compensation branch.
            val actionInfo = VacationInfoDto(personUuid = document.vacationInfo.personUuid!!).apply {
                chainId = document.vacationInfo.chainId
                orgId = document.vacationInfo.orgId!!
                type = document.vacationInfo.type
                descr = comment
                collAgreement = document.vacationInfo.collAgreement
                dateEvent = document.vacationInfo.dateEvent
                recallReason = document.vacationInfo.recallReason
                recallReasonDescr = comment
                // The dates come from the caller's period, not from the document, so an edited
                // period reaches the action.
                dateStart = period.first
                dateEnd = period.second
                vshOrFact = VshOrFactInfoDto.FACT
            }
            ActionInfoItemDto().apply { setValue(actionInfo) }
        }
        // Wraps whichever single item the branch built.
        return ActionInfoDto(industrialInfo)
    }

    /**
     * Обновляет модель документа данными об отпуске, новым периодом и комментарием
     */
    fun map(vacation: VacationDocument,
            model: VacationDto,
            rpDocument: RpDocument,
            start: Date,
            end: Date,
            comment: String): VacationDocument {
        // When the item holds fact data, all fourteen listed fields are replaced by server values;
        // copy keeps any other VacationInfo fields. Without fact data, the old info is kept.
        val info = model.item.getFieldFactVacationDto()?.let { info ->
            vacation.vacationInfo.copy(
                    docUuid = info.docUuid,
                    docId = info.docId,
                    personId = info.personId,
                    personUuid = info.personUuid,
                    orgId = info.orgId,
                    chainId = info.chainId,
                    type = info.type,
                    subType = info.subType,
                    vacDescription = info.vacDescription,
                    daysCnt = info.daysCnt,
                    collAgreement = info.collAgreement,
                    dateEvent = info.dateEvent,
                    recallReason = info.recallReason,
                    recallReasonDescr = info.recallReasonDescr
            )
        } ?: vacation.vacationInfo
        // Only these five fields change; type, weekdays, positions, sum and commonInfo keep their
        // old values. startDate and finishDate are recomputed, because copy runs the constructor,
        // which formats the new start and end.
        return vacation.copy(
                rpDocument = rpDocument,
                vacationInfo = info,
                start = start,
                end = end,
                comment = comment
        )
    }

    /**
     * Inside the body, map { } resolves to the standard Iterable.map, because this no-argument
     * extension takes no lambda. Missing paidDays and sum become -1 sentinels.
     */
    private fun ArrayList<PositionHoliday>.map(): List<HolidayPosition> = map {
        // A position with no paidDays and no summ gives paidDays -1 and sum -1.0.
        HolidayPosition(
                isMainPosition = it.isMain,
                positionName = it.position,
                advanceDays = it.advanceDays,
                paidDays = it.paidDays?.toInt() ?: -1,
                sum = it.summ ?: -1.0,
                periods = it.periods
        )
    }
}

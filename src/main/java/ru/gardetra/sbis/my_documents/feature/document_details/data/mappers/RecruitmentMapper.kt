/*
 * Builds the two recruitment detail models: one from a Recruitment variant and one from a
 * CivilContract variant. Both take their common info, start date, start weekday and end date from
 * the surrounding StaffDocument, not from the variant. Nullable text fields are turned into empty
 * values with orEmpty, so the detail models never get null for them. Missing contract sums become
 * -1.0. The result is built through positional constructor calls, so the order of arguments must
 * match the parameter order of each detail class.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.mappers

import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getOnlyDate
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getRoundedDoubleIfFractionalPartIsZero
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.map
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.mapCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.GphPhase
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.RecruitmentDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.RecruitmentGPHDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.RewardType
import ru.gardetra.sbis.staffdoc.generated.CivilCalculation
import ru.gardetra.sbis.staffdoc.generated.CivilContract
import ru.gardetra.sbis.staffdoc.generated.Recruitment
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

/**
 * Overloads are selected by the second parameter's type, which MyDocumentsDetailMapper fixes
 * through its cast.
 */
internal object RecruitmentMapper {

    /**
     * Маппим документ для приема на работу
     */
    fun map(document: StaffDocument, recruitment: Recruitment): RecruitmentDetailDocument {
        // Common info gets the company from cadresDocument, the same source every mapper here
        // uses.
        val mainInfo = document.document.mapCommonInfo(document.cadresDocument.company)
        val department = recruitment.department.orEmpty()
        val position = recruitment.position.orEmpty()
        val accruals = recruitment.accruals.map()
        // dateStart is read without a null check while dateEnd is optional; with no end date,
        // endDate is empty rather than null.
        val startDate = document.cadresDocument.dateStart.getOnlyDate()
        val startDay = document.cadresDocument.dateStartWeekDay.orEmpty()
        val endDate = document.cadresDocument.dateEnd?.getOnlyDate().orEmpty()
        val probation = recruitment.probation.orEmpty()
        // A null rate skips the conversion and rounding, and gives an empty value instead of a
        // formatted number.
        val rate = recruitment.rate?.toDouble()?.getRoundedDoubleIfFractionalPartIsZero().orEmpty()
        // The schedule is shown lowercased; a null schedule gives an empty value.
        val schedule = recruitment.schedule?.lowercase().orEmpty()
        val closingType = recruitment.employmentType.orEmpty()
        return RecruitmentDetailDocument(
                mainInfo,
                position,
                department,
                accruals,
                startDate,
                startDay,
                endDate,
                probation,
                rate,
                schedule,
                closingType
        )
    }

    /**
     * Маппим договор ГПХ
     */
    fun map(document: StaffDocument, contract: CivilContract): RecruitmentGPHDetailDocument {
        // Same common info, department, position and dates as the Recruitment overload, but a
        // civil contract has no probation, rate or schedule.
        val mainInfo = document.document.mapCommonInfo(document.cadresDocument.company)
        val department = contract.department.orEmpty()
        val position = contract.position.orEmpty()
        val startDate = document.cadresDocument.dateStart.getOnlyDate()
        val startDay = document.cadresDocument.dateStartWeekDay.orEmpty()
        val endDate = document.cadresDocument.dateEnd?.getOnlyDate().orEmpty()
        // The four listed CivilCalculation values map one to one onto RewardType.
        val rewardType = when (contract.typeCalculation) {
            CivilCalculation.ONE_TIME -> RewardType.ONE_TIME
            CivilCalculation.BY_MONTH -> RewardType.MONTH
            CivilCalculation.PREPAYMENT -> RewardType.PREPAYMENT
            CivilCalculation.BY_PHASE -> RewardType.PHASE
            else -> RewardType.ONE_TIME //Делаем тип "Разовая оплата" для остальных типов
        }
        // A null sum or secondary sum becomes -1.0, so code that reads these values must treat
        // -1.0 as absent, not as an amount.
        val sum = contract.sum?.toDouble() ?: -1.0
        val preSum = contract.secondarySum?.toDouble() ?: -1.0
        // A null prepayment date gives an empty value.
        val payDay = contract.prepaymentDate?.getOnlyDate().orEmpty()
        // Phases keep their order; each phase date is cut to the date alone, and description and
        // accrual sum pass through unchanged.
        val steps = contract.phases.map {
            GphPhase(
                    it.date.getOnlyDate(),
                    it.phaseDescription,
                    it.accrualSum
            )
        }
        return RecruitmentGPHDetailDocument(
                mainInfo,
                position,
                department,
                startDate,
                startDay,
                endDate,
                rewardType,
                sum,
                preSum,
                payDay,
                steps
        )
    }
}

package ru.gardetra.sbis.calendar.events.vacation_new.data

import ru.gardetra.sbis.calendar.events.vacation_new.models.OrganizationInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.AnnualDaysType
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Ground
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.RecallReason
import ru.gardetra.sbis.wtm_doc.generated.ContragentInfoDto
import ru.gardetra.sbis.wtm_doc.generated.DaysType
import ru.gardetra.sbis.wtm_doc.generated.GroundsRecDto
import ru.gardetra.sbis.wtm_doc.generated.ReasonsRecDto
import ru.gardetra.sbis.wtm_doc.generated.VacationType

/**
 * Конвертация модели типа отпуска [VacationType] в модель контроллера [VacationType].
 */
internal fun ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.toControllerModel(): VacationType {
    // The when has no else, so a new enum value will not compile until it is mapped here. Every
    // value maps to the same-named one except UNKNOWN.
    return when (this) {
        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COLL_AGREEMENT_PAID ->
            VacationType.COLL_AGREEMENT_PAID

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COLL_AGREEMENT_NOT_PAID ->
            VacationType.COLL_AGREEMENT_NOT_PAID

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL ->
            VacationType.ANNUAL

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.WITHOUT_PAY ->
            VacationType.WITHOUT_PAY

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.EDU ->
            VacationType.EDU

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.STATE_DUTIES ->
            VacationType.STATE_DUTIES

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.DONOR ->
            VacationType.DONOR

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.CHNPP ->
            VacationType.CHNPP

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COMPENSATION ->
            VacationType.COMPENSATION

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.CARE_INV ->
            VacationType.CARE_INV

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.DISPENSARY ->
            VacationType.DISPENSARY

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.RECALL ->
            VacationType.RECALL

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ADDITIONAL ->
            VacationType.ADDITIONAL

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.RESORT_TREATMENT ->
            VacationType.RESORT_TREATMENT

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.MOBILIZATION ->
            VacationType.MOBILIZATION

        // The controller enum also has UNKNOWN, but this sends ANNUAL instead, so an unknown type
        // reaches the controller as annual leave.
        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.UNKNOWN ->
            VacationType.ANNUAL
    }
}

/**
 * Конвертация модели типа отпуска [VacationType] в модель UI [VacationType].
 */
internal fun VacationType.toUiModel(): ru.gardetra.sbis.calendar_decl.calendar.events.VacationType {
    // Same-named mapping for every value except UNKNOWN. The when has no else, so a new controller
    // value must be added here before it compiles.
    return when (this) {
        VacationType.COLL_AGREEMENT_PAID ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COLL_AGREEMENT_PAID

        VacationType.COLL_AGREEMENT_NOT_PAID ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COLL_AGREEMENT_NOT_PAID

        VacationType.ANNUAL ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL

        VacationType.WITHOUT_PAY ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.WITHOUT_PAY

        VacationType.EDU ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.EDU

        VacationType.STATE_DUTIES ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.STATE_DUTIES

        VacationType.DONOR ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.DONOR

        VacationType.CHNPP ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.CHNPP

        VacationType.COMPENSATION ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COMPENSATION

        VacationType.CARE_INV ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.CARE_INV

        VacationType.DISPENSARY ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.DISPENSARY

        VacationType.RECALL ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.RECALL

        VacationType.ADDITIONAL ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ADDITIONAL

        VacationType.RESORT_TREATMENT ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.RESORT_TREATMENT

        VacationType.MOBILIZATION ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.MOBILIZATION

        // Shown as ANNUAL, so neither direction ever produces UNKNOWN. A UI UNKNOWN that goes to
        // the controller and back also returns as ANNUAL.
        VacationType.UNKNOWN ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL
    }
}

/**
 * Конвертация модели типа дней отпуска [AnnualDaysType] в модель контроллера [DaysType].
 */
internal fun AnnualDaysType.toControllerModel(): DaysType {
    // The when has no else, so a new AnnualDaysType value must be given a DaysType here before it
    // compiles.
    return when (this) {
        AnnualDaysType.BASE -> DaysType.BASE
        AnnualDaysType.ADDITIONAL -> DaysType.ADDITIONAL
        AnnualDaysType.ANY -> DaysType.ANY
    }
}

/**
 * Конвертация модели типа дней отпуска [DaysType] в модель UI [AnnualDaysType].
 */
internal fun DaysType.toUiModel(): AnnualDaysType {
    // The when has no else, so this mirror of the mapping above must be kept in step with it.
    return when (this) {
        DaysType.BASE -> AnnualDaysType.BASE
        DaysType.ADDITIONAL -> AnnualDaysType.ADDITIONAL
        DaysType.ANY -> AnnualDaysType.ANY
    }
}

/**
 * Конвертация класса [GroundsRecDto] из контроллера в класс [Ground] для UI.
 */
internal fun GroundsRecDto.toUiModel() : Ground {
    // If groundDescription is null, the description falls back to ground.name.
    return Ground(
        ground = ground,
        description = groundDescription ?: ground.name
    )
}

/**
 * Конвертация класса [ReasonsRecDto] из контроллера в класс [RecallReason] для UI.
 */
internal fun ReasonsRecDto.toUiModel() : RecallReason {
    // reasonDescription is passed through as received, without the fallback used for Ground.
    return RecallReason(
        reason = reason,
        description = reasonDescription
    )
}

/**
 * Конвертация класса [ContragentInfoDto] из контроллера в класс [OrganizationInfo] для UI.
 */
internal fun ContragentInfoDto.toUiModel() : OrganizationInfo {
    // A null id is stored as -1, so consumers must test for -1 rather than null.
    return OrganizationInfo(
        id = id ?: -1L,
        name = orgName,
        postName = mainPost.postName
    )
}

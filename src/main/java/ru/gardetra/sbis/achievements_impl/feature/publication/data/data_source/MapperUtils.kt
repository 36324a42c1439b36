/*
 * Builds the controller's PivDocument from an AchievementDocument for the publication flow. Fund
 * and publish settings are converted only when present, format settings are fixed to COMPLETE, and
 * the employee page passes through the given EmployeeMapper before it is wrapped with its count,
 * more-flag and anchor.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.data.data_source

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.mapFromDomain
import ru.gardetra.sbis.piv_document.generated.DocTypeEnum
import ru.gardetra.sbis.piv_document.generated.EmployeeList
import ru.gardetra.sbis.piv_document.generated.FormatSettingsEnum
import ru.gardetra.sbis.piv_document.generated.PivDocument
import ru.gardetra.sbis.piv_document.generated.ValuesSpecs
import ru.gardetra.sbis.piv_document.generated.VirtualCoinSpecs

/**
 * Arguments are positional, so their order must match the PivDocument constructor exactly;
 * swapping two fields of the same type would still compile.
 */
internal fun AchievementDocument.mapToControllerFromPublication(
    employeeMapper: EmployeeMapper
): PivDocument {
    // Mapped once and reused, so the list and the count in EmployeeList always agree; three mapped
    // employees give a count of 3.
    val employees = employeeMapper.mapToController(employeesData.employees)
    // Незаполняемые поля передаются пустыми
    return PivDocument(
        null,
        docID,
        uuid,
        name,
        regulation,
        kindId,
        DocTypeEnum.NO_VALUE,
        "",
        calcMonth,
        docDate,
        authorUUID,
        authorName,
        authorPhotoUrl,
        null,
        authorPosition,
        authorComment,
        "",
        "",
        VirtualCoinSpecs(),
        ValuesSpecs(),
        fund?.toControllerModel(),
        "",
        isAuto,
        canEdit,
        canSelectOtherFund,
        ValuesSpecs(),
        ValuesSpecs(),
        foundationDocUuid,
        hasDocFlow,
        null,
        FormatSettingsEnum.COMPLETE,
        publishSettings?.mapFromDomain(),
        isSalaryConnected,
        EmployeeList(
            employees,
            employees.size,
            employeesData.haveMore,
            employeeMapper.mapFromDomain(employeesData.anchor)
        )
    )
}

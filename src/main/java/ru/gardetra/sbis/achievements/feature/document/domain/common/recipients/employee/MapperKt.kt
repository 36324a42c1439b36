/*
 * Converts a raw employee into the domain Employee, returned as the Recipient supertype; private
 * helpers copy the name and departments field for field, and the CAN_EDIT flag is read once to
 * drive both editability and read-only rewards.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee

import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.FundInteractType
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.RecipientCommonInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.mapPhotoData
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.toDomain
import ru.gardetra.sbis.achievements.feature.document.domain.common.toDomain
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.piv_card.generated.Departments
import ru.gardetra.sbis.piv_card.generated.Employee as RawEmployee
import ru.gardetra.sbis.piv_card.generated.Name as RawName
import ru.gardetra.sbis.piv_card.generated.RecipientPropertiesFlags as RPF

/**
 * Фабрика для [Recipient].
 */
@ExcludeFromCoverageGenerated
fun RawEmployee.toDomain(changeType: FundInteractType): Recipient {
    // Without CAN_EDIT in the base properties the employee is read-only, and rewards get true as
    // their first argument.
    val canEdit = base.properties.contains(RPF.CAN_EDIT)

    // Unlike a department, all three preview lines come from the raw name's own lines, and the
    // full name also feeds the photo data.
    return Employee(
        uuid = base.uuid,
        name = name.toDomain(),
        departments = departments.toDomain(),
        position = position,
        commonInfo = RecipientCommonInfo(
            photoData = base.mapPhotoData(name.fullName),
            fullPreviewName = name.fullName,
            firstLinePreviewName = name.firstLine,
            secondLinePreviewName = name.secondLine,
            thirdLinePreviewName = name.thirdLine,
            comment = base.comment.toDomain(),
            rewards = base.value.toDomain(!canEdit, changeType),
            editable = canEdit
        )
    )
}

@ExcludeFromCoverageGenerated
private fun RawName.toDomain(): Name {
    return Name(
        fullName = fullName,
        firstLine = firstLine,
        secondLine = secondLine,
        thirdLine = thirdLine
    )
}

@ExcludeFromCoverageGenerated
private fun Departments.toDomain(): DepartmentBreadcrumbs {
    // The raw list becomes parents, so its last element is what Employee reports as its
    // department.
    return DepartmentBreadcrumbs(
        allInOne = allInOne,
        parents = list
    )
}

/*
 * Converts a raw department into the domain Department; the CAN_EDIT flag is read once and drives
 * both the editable mark and whether rewards are read-only.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.department

import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.FundInteractType
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.RecipientCommonInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.mapPhotoData
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.toDomain
import ru.gardetra.sbis.achievements.feature.document.domain.common.toDomain
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.piv_card.generated.Department as RawDepartment
import ru.gardetra.sbis.piv_card.generated.RecipientPropertiesFlags as RPF

@ExcludeFromCoverageGenerated
fun RawDepartment.toDomain(changeType: FundInteractType): Department {
    // Editability comes only from the base properties set; without CAN_EDIT the recipient is
    // read-only.
    val canEdit = base.properties.contains(RPF.CAN_EDIT)

    // The name fills the photo data and the full and first preview lines, the chief becomes
    // briefInfo, and the second and third preview lines stay empty; rewards receive !canEdit, so
    // true without CAN_EDIT.
    return Department(
        uuid = base.uuid,
        name = name,
        briefInfo = chief,
        commonInfo = RecipientCommonInfo(
            photoData = base.mapPhotoData(name),
            fullPreviewName = name,
            firstLinePreviewName = name,
            secondLinePreviewName = "",
            thirdLinePreviewName = "",
            comment = base.comment.toDomain(),
            rewards = base.value.toDomain(!canEdit, changeType),
            editable = canEdit
        )
    )
}

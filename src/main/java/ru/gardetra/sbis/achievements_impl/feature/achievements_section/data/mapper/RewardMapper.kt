/*
 * Maps generated PIV amount data into domain reward types. An employee's own amounts become a
 * RewardModel, and the generated amount level enum maps one-to-one onto the domain AmountLevel.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AmountLevel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardModel
import ru.gardetra.sbis.piv_document.generated.DocTypeEnum
import ru.gardetra.sbis.piv_document.generated.PivEmployee

/**
 * Преобразователь сумм согласно уровню (min, middle, high, max).
 */
internal class RewardMapper @Inject constructor() {

    /**
     * This is a member extension, so callers need a RewardMapper in scope, for example through
     * with(rewardMapper). The doc type is converted by mapDocType.
     */
    internal fun PivEmployee.getEmployeeRewards(
        dte: DocTypeEnum
    ) = RewardModel(
        money = money,
        virtualCoin = virtualCoin,
        percent = percent,
        quantity = quantity,
        docType = dte.mapDocType()
    )

    internal fun map(level: ru.gardetra.sbis.piv_document.generated.AmountLevel): AmountLevel {
        // The when expression has no else branch, so a new constant in the generated enum stops
        // compilation until it is mapped here.
        return when (level) {
            ru.gardetra.sbis.piv_document.generated.AmountLevel.MIN -> AmountLevel.MIN
            ru.gardetra.sbis.piv_document.generated.AmountLevel.MIDDLE -> AmountLevel.MIDDLE
            ru.gardetra.sbis.piv_document.generated.AmountLevel.HIGH -> AmountLevel.HIGH
            ru.gardetra.sbis.piv_document.generated.AmountLevel.MAX -> AmountLevel.MAX
        }
    }
}

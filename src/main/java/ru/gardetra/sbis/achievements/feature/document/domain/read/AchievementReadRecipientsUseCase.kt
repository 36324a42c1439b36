package ru.gardetra.sbis.achievements.feature.document.domain.read

import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.FundInteractType
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee.RecipientsPaginationFilter
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.toDomain
import ru.gardetra.sbis.piv_card.generated.PivCardController
import ru.gardetra.sbis.piv_card.generated.Recipient

/**
 * Класс для чтения списка получателей из кэша.
 */
internal class AchievementReadRecipientsUseCase(
    private val controller: PivCardController,
    private val mapper: (Recipient, FundInteractType) -> ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient? = Recipient::toDomain
) {

    /**
     * Прочитать список получателей из кэша.
     * @param filter параметры фильтрации списка.
     * @param interactType тип взаимодействия.
     */
    fun readRecipientsFromCache(
        filter: RecipientsPaginationFilter,
        interactType: FundInteractType
    ): List<ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient> =
        controller.readDocumentRecipientsCache(filter.toController())
            .mapNotNull { recipient ->
                mapper(recipient, interactType)
            }
}

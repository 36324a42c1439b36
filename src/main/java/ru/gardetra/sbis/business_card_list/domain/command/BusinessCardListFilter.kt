package ru.gardetra.sbis.business_card_list.domain.command

import java.util.UUID

/**
 * Фильтр списка визиток сотрудника [personUuid].
 */
data class BusinessCardListFilter(val personUuid: UUID)

package ru.gardetra.sbis.business_card_host.contract.internal.list

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_decl.model.BusinessCardCountType

/**
 * Интерактор хоста визиток
 */
internal interface BusinessCardHostInteractor {

    /**
     * Описание первой визитки в списке
     */
    fun getFirstBusinessCardModel(): Flow<BusinessCard?>

    /**
     * Количество визиток.
     */
    fun getBusinessCardCountFlow(): Flow<BusinessCardCountType>
}

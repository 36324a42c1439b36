package ru.gardetra.sbis.business_card_host.contract.internal.list

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер визиток
 */
internal interface BusinessCardHostRouter : Router<Fragment>{

    /**
     * Показать экран с визиткой
     */
    fun showBusinessCardFragment(data: BusinessCard)

    /**
     * Показать экран со списком визиток
     */
    fun showBusinessCardListFragment(personUuid: UUID)

}

package ru.gardetra.sbis.business_card_list.contract.internal.list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер списка визиток.
 */
internal interface BusinessCardListRouter : Router<Fragment> {

    /**
     * Показать экран визитки [data].
     */
    fun showBusinessCardFragment(data: BusinessCard)
}

/*
 * Router that opens a card's detail fragment, taken from the dependency, in a child fragment
 * manager.
 */
package ru.gardetra.sbis.business_card_list.presentation.router

import androidx.annotation.IdRes
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListDependency
import ru.gardetra.sbis.business_card_list.contract.internal.list.BusinessCardListRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack

/**
 * Имплементация роутера списка визиток: визитка открывается поверх списка в контейнере
 * [containerId] с возвратом к списку.
 */
internal class BusinessCardListRouterImpl(
    private val dependency: BusinessCardListDependency,
    @IdRes private val containerId: Int
) : FragmentRouter(), BusinessCardListRouter {

    override fun showBusinessCardFragment(data: BusinessCard) {
        // execute supplies the fragment whose child fragment manager hosts the card. A new card
        // fragment is requested from dependency on each call.
        execute { it.childFragmentManager.addFragmentWithBackStack(dependency.getBusinessCardFragment(data), containerId) }
    }
}

/*
 * Turns the host's routing requests into fragment replacements inside the host screen.
 */
package ru.gardetra.sbis.business_card_host.presentation.router

import androidx.annotation.IdRes
import java.util.UUID
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_host.contract.BusinessCardHostDependency
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.replaceFragment

/**
 * Имплементация роутера хоста визиток: экраны заменяют друг друга в контейнере [containerId]
 * хоста.
 */
internal class BusinessCardHostRouterImpl(
    private val dependency: BusinessCardHostDependency,
    @IdRes private val containerId: Int
) : FragmentRouter(), BusinessCardHostRouter {

    override fun showBusinessCardFragment(data: BusinessCard) {
        // The replacement runs on the child fragment manager of the fragment that execute passes
        // in, so the card or list nests inside the host. containerId must name a view inside that
        // fragment, such as the FrameLayout the host fragment creates with the id it also passes
        // to its view component.
        execute { it.childFragmentManager.replaceFragment(dependency.getBusinessCardFragment(data), containerId) }
    }

    override fun showBusinessCardListFragment(personUuid: UUID) {
        execute { it.childFragmentManager.replaceFragment(dependency.getBusinessCardListFragment(personUuid), containerId) }
    }
}

/*
 * Replaces the content of the card container with a contractor info screen for the given data. It
 * uses the same container id that the host fragment inspects for back presses.
 */
package ru.gardetra.sbis.contractors_card.host

import androidx.annotation.IdRes
import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorInfoFragment
import ru.gardetra.sbis.contractors_card.contractorinfo.model.ContractorData
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер для работы с контейнером карточки.
 */
internal class ContractorHostRouter : FragmentRouter() {

    @IdRes
    private val fragmentContainer: Int = R.id.contractor_card_container

    /**
     * Открытие корневой карточки.
     */
    fun openContractorCard(data: ContractorData, withBackStack: Boolean) {
        // The replacement runs inside the router's execute block, on whatever object it passes as
        // it.
        execute {
            // True adds a back-stack entry, which the host's back handling can later pop. False
            // replaces the child without one.
            if (withBackStack) {
                it.replaceChildFragmentWithBackStack(
                    ContractorInfoFragment.newInstance(data),
                    fragmentContainer
                )
            } else {
                it.replaceChildFragment(
                    ContractorInfoFragment.newInstance(data),
                    fragmentContainer
                )
            }
        }
    }

}

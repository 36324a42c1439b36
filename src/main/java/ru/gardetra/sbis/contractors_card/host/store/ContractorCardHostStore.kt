/*
 * Declares the store contract of the card host. An intent carries a card URL and a redirect flag.
 * A label carries card data and a back-stack flag in the shape that the router's
 * openContractorCard takes. The state keeps the root card URL and header mode.
 */
package ru.gardetra.sbis.contractors_card.host.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.business_tools_decl.contractors.data.ContractorHeaderMode
import ru.gardetra.sbis.contractors_card.contractorinfo.model.ContractorData

/**
 * [Store] для контейнера карточки контрагента.
 */
internal interface ContractorCardHostStore : Store<ContractorCardHostStore.Intent, ContractorCardHostStore.State, ContractorCardHostStore.Label> {

    /**
     * Намерение.
     */
    sealed interface Intent {

        /**
         * The isRedirect flag travels with the URL, so the store can tell redirects from first
         * openings.
         */
        data class ShowContractorCard(val url: String, val isRedirect: Boolean) : Intent
    }

    /**
     * Лейбл.
     */
    sealed interface Label {

        /**
         * The fields match the parameters of ContractorHostRouter.openContractorCard.
         */
        data class OpenContractorCard(val data: ContractorData, val withBackStack: Boolean) : Label
    }

    /**
     * Состояние store.
     */
    @Parcelize
    data class State(
        val rootCardUrl: String,
        val headerMode: ContractorHeaderMode
    ) : Parcelable
}

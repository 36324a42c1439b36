/*
 * Supplies ContractorInfoViewModel instances to ViewModelProvider. Each one gets the card url,
 * network helper and optional favorite feature held by this factory.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorFavoriteFeature
import ru.gardetra.sbis.common.util.NetworkUtils

/** Фабрика для создания [ContractorInfoViewModel]. */
internal class ContractorInfoViewModelFactory(
    private val infoUrl: String,
    private val networkUtils: NetworkUtils,
    private val contractorFavoriteFeature: ContractorFavoriteFeature?
) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is not consulted. Each call builds a new ContractorInfoViewModel
     * from the three stored values and casts it to VM.
     */
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        ContractorInfoViewModel(infoUrl, networkUtils, contractorFavoriteFeature) as VM
}

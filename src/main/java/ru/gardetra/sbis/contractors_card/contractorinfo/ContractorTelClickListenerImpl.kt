/*
 * Turns a tel: link tapped inside the contractor card into a call through the card dependency's
 * callActivityProvider. The contractor id and name passed with the call are parsed from the card
 * url. Every missing piece returns false, so the click is left unhandled for the caller.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency
import ru.gardetra.sbis.contractors_card.contractorinfo.util.ContractorUrlParser

internal class ContractorTelClickListenerImpl(
    private val fragment: Fragment,
    private val contractorUrl: String,
    private val cardDependency: ContractorsCardDependency?
) : ContractorUrlClickListener {

    override fun onUrlClick(url: String): Boolean {
        val callActivityProvider = cardDependency?.callActivityProvider ?: return false
        if (!UrlUtils.isTelUrl(url)) {
            return false
        }
        // Отбрасываем префикс "tel:"
        val phoneNumber = url.substring(4)
        // A bare "tel:" link leaves an empty number here, so the click is declined.
        if (phoneNumber.isBlank()) {
            return false
        }
        val contractorInfo = ContractorUrlParser.getDataFromUrl(contractorUrl) ?: return false
        val contractorName = contractorInfo.name
        // Both a non-blank name and an id are required. For example, a parsed card url with a name
        // but no id returns false and starts no call.
        if (contractorName.isNullOrBlank() || contractorInfo.id == null) {
            return false
        }
        // The id is passed as its string form, alongside the phone number taken from the clicked
        // link.
        callActivityProvider.performSipOrPhoneCall(
            fragment.requireContext(),
            fragment.childFragmentManager,
            contractorInfo.id.toString(),
            true,
            phoneNumber,
            true,
            contractorInfo.name
        )
        // True tells the caller the click was consumed.
        return true
    }
}

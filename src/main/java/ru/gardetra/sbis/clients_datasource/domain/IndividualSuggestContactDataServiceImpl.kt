/*
 * Fills in unmasked contact data for an individual suggest client by reading it from the
 * person-client controller. This happens only when at least one contact is masked; otherwise the
 * client passes through unchanged.
 */
package ru.gardetra.sbis.clients_datasource.domain

import io.reactivex.Single
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.crm.generated.PersonClientCrud

class IndividualSuggestContactDataServiceImpl : IndividualSuggestContactDataService {

    /**
     * Looked up from the ClientService instance on first use, not when the service is built.
     */
    private val controller: PersonClientCrud by lazy {
        ClientService.instance().personClientCrud
    }

    override fun unmaskedContact(individualSuggestClient: IndividualSuggestClient): Single<IndividualSuggestClient> =
        Single.just(individualSuggestClient)
            .filter {
                it.thereIsAtLeastOneMaskedContact()
            }.map {
                with(ClientsMapper.toController(individualSuggestClient)) {
                    with(controller) {
                        // privateFace is asserted non-null, so a converted client without one
                        // throws, and the Single ends in an error.
                        setContactData(readIndividualCd(privateFace!!, true))
                    }
                    ClientsMapper.fromController(this)
                }
            }.toSingle(individualSuggestClient)


    companion object {
        // True if any contact is masked; an empty contact list gives false.
        fun IndividualSuggestClient.thereIsAtLeastOneMaskedContact() =
            contacts.firstOrNull()?.isMasked == true || contacts.thereIsAtLeastOneMaskedContact()

        fun List<Contact>.thereIsAtLeastOneMaskedContact() =
            any { contact -> contact.isMasked }
    }
}

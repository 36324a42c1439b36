/*
 * Covers the organization list's side of the selection screen. Before each request, createFilter
 * fills in the search string. After the response, invoke turns each organization into a selector
 * item and remembers the list. loadSelectedItem then offers the first item of that list. Paging
 * relies only on the response's haveMore flag, and no anchors are produced.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations

import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultContractorSelectorItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.ourorg.generated.ListResultOfOrganizationMapOfStringString
import ru.gardetra.sbis.ourorg.generated.OurorgFilter

internal class OurOrgSelectionManager : ListMapper<ListResultOfOrganizationMapOfStringString, DefaultContractorSelectorItemModel>,
    SingleSelectionLoader<DefaultContractorSelectorItemModel>, ResultHelper<Int, ListResultOfOrganizationMapOfStringString>,
    FilterFactory<OurorgFilter, DefaultContractorSelectorItemModel> {

    /**
     * A one-shot search override: the next createFilter call uses it and then clears it.
     */
    internal var query: String? = null
    /**
     * This one instance is changed and returned by every createFilter call, so all requests share
     * the same filter object.
     */
    internal var filter: OurorgFilter = OurorgFilter()

    /**
     * The list from the most recent invoke call. It stays empty until then, so loadSelectedItem
     * returns null before any response is mapped.
     */
    private var result: List<DefaultContractorSelectorItemModel> = emptyList()

    // A pending query takes precedence over the one from meta and is used only once
    override fun createFilter(meta: FilterMeta<DefaultContractorSelectorItemModel, *>): OurorgFilter =
        filter.apply {
            // For example, with query "abc" and meta.query "x", the search string becomes "abc"
            // and query is cleared. The next call then uses "x".
            query?.let {
                searchString = it
                query = null
            } ?: run { searchString = meta.query }
        }

    override fun isEmpty(result: ListResultOfOrganizationMapOfStringString): Boolean {
        return result.result.isEmpty()
    }

    override fun hasNext(serverResponse: ListResultOfOrganizationMapOfStringString): Boolean {
        return serverResponse.haveMore
    }

    /**
     * Returning null for both directions means no anchor is handed back for page requests.
     */
    override fun getAnchorForNextPage(result: ListResultOfOrganizationMapOfStringString): Int? = null

    override fun getAnchorForPreviousPage(result: ListResultOfOrganizationMapOfStringString): Int? = null

    override fun loadSelectedItem(): DefaultContractorSelectorItemModel? {
        return result.firstOrNull()
    }

    /**
     * The organization's commercialName fills the address field. Its identifier is converted to a
     * string to become the item id.
     */
    override fun invoke(response: ListResultOfOrganizationMapOfStringString): List<DefaultContractorSelectorItemModel> {
        val result = response.result.map { organization ->
            DefaultContractorSelectorItemModel(
                id = organization.identifier.toString(),
                name = organization.name,
                address = organization.commercialName,
                companyData = CompanyData(organization.guid),
            )
        }
        // Each response replaces the stored list, so loadSelectedItem only sees the latest mapped
        // page.
        this.result = result
        return result
    }
}

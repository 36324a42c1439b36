/*
 * Fills the list-display parameters of a ClientCollectionFilter in place and returns the same
 * object, so it can be chained after other changes to the filter.
 */
package ru.gardetra.sbis.clients_filters

import ru.gardetra.sbis.clients_datasource.data.ClientEntityType
import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper.toControllerEntityType
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_filters_feature.IncludedContactsConfig
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter

fun ClientCollectionFilter.applyCustomParams(
    availableFolders: Boolean = true,
    includeTags: Boolean = true,
    includeOurOrganizations: Boolean = true,
    includedContactsConfig: IncludedContactsConfig? = null,
    needHideFolders: (ClientCollectionFilter) -> Boolean
): ClientCollectionFilter {
    // Only clients are shown when folders are unavailable or needHideFolders returns true;
    // otherwise every entity type is shown.
    val type = if (availableFolders.not() || needHideFolders(this)) {
        ClientEntityType.CLIENT
    } else {
        ClientEntityType.ALL
    }
    this.showOnly = type.toControllerEntityType()
    this.includeOurOrg = includeOurOrganizations
    // Contact fields are left untouched when there is no contact configuration.
    if (includedContactsConfig != null) {
        // An empty list of contact types forces the limit to 0, whatever limit the configuration
        // holds.
        this.contactDataLimit = if (includedContactsConfig.contactTypes.isEmpty()) {
            0
        } else {
            includedContactsConfig.limit
        }
        this.contactDataTypes = ArrayList(
            includedContactsConfig.contactTypes.map { ContactsMapper.mapContactType(it) }
        )
    }
    // Requests contact data only when a configuration exists and its own limit is positive.
    this.requisites = parseClientListRequisites(
        includeTags,
        includedContactsConfig != null && includedContactsConfig.limit > 0
    )
    // Clears parentId on every call, discarding any parent set earlier on this object.
    this.parentId = null
    return this
}

/**
 * Lists the requisite names in a fixed order, tags first and then contacts. When both flags are
 * false, the list is empty.
 */
private fun parseClientListRequisites(
    includeTags: Boolean,
    includeContacts: Boolean
) = arrayListOf<String>().apply {
    if (includeTags) add("ClientTags")
    if (includeContacts) add("ClientContactData")
}

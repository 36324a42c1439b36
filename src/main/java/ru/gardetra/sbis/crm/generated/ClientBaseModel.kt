/*
 * Holds one client record as a mutable data class: identifiers, client type, names, addresses,
 * registration numbers, personal details, groups, contact data, responsibility, sync flags and,
 * per search field, lists of integer pairs. Every property has a default, so an instance can be
 * built from any subset of named arguments.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple2
import java.util.Date
import java.util.HashMap
import java.util.UUID

@Keep
data class ClientBaseModel(
    var id: UUID = UUID.randomUUID(),
    var crmPk: Int? = null,
    var sppId: Int? = null,
    var type: ClientType = ClientType.COMPANY,
    var interactionDate: Date? = null,
    var name: String = "",
    var legalAddress: String? = null,
    var actualAddress: String? = null,
    var inn: String? = null,
    var kpp: String? = null,
    var isOurOrg: Boolean = false,
    var entrepreneur: Long? = null,
    var regionId: String? = null,
    var regionName: String? = null,
    var countryCode: String? = null,
    var archived: Boolean = false,
    var gender: GenderType? = null,
    var personName: String? = null,
    var personSurname: String? = null,
    var personPatronymic: String? = null,
    var birthDate: Date? = null,
    var groups: ArrayList<ClientGroup> = arrayListOf(),
    var contactData: ArrayList<ContactDataModel> = arrayListOf(),
    var syncError: Boolean = false,
    var headOrgId: Int? = null,
    var printCashReceipt: Boolean? = null,
    var userServiceId: Int? = null,
    var clientSales: ClientSales? = null,
    var comment: String? = null,
    var responsible: UUID? = null,
    var responsibleName: CrmName? = null,
    var responsibleDept: UUID? = null,
    var responsibleDeptName: String? = null,
    var fullName: String? = null,
    var shortName: String? = null,
    var commercialName: String? = null,
    var snils: String? = null,
    var profileId: UUID? = null,
    var isEmployee: Boolean? = null,
    var previewData: String? = null,
    var fetchedRequisites: EnumFlags<ClientRequisiteFetchFlags>? = null,
    var fileCatalogSynced: Boolean? = null,
    var searchHighlights: HashMap<ClientBaseModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf()
)

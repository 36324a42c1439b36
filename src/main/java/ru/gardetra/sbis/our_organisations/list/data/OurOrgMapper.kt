/*
 * Translates between the feature's own organisation types and the generated controller types, and
 * holds no state of its own. OurOrgParams become an OurOrgFilter in createDefaultFilter, and
 * toControllerFilter then turns that OurOrgFilter into the controller's OurorgFilter. Going the
 * other way, controller Organization records become Organisation objects through toUI and
 * toUIList. Decorated list rows become OurOrgVm items for the list control.
 */
package ru.gardetra.sbis.our_organisations.list.data

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.OrgType
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.data.SpType
import ru.gardetra.sbis.ourorg.generated.ContractorType
import ru.gardetra.sbis.ourorg.generated.Organization
import ru.gardetra.sbis.ourorg.generated.OurorgFilter
import ru.gardetra.sbis.ourorg.generated.OurorgViewModel
import ru.gardetra.sbis.ourorg.generated.OurorgViewModelSearchFields
import ru.gardetra.sbis.ourorg.generated.SpTypeFlags
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.ListResult

import timber.log.Timber

internal object OurOrgMapper {
    /**
     * The when is used as an expression over SpType, so it must cover every value; adding a new
     * SpType without a branch here fails to compile.
     */
    private fun SpType.toController(): SpTypeFlags {
        return when (this) {
            SpType.SHOP -> SpTypeFlags.SHOP
            SpType.RESTAURANT -> SpTypeFlags.RESTAURANT
            SpType.BEAUTY_SALON -> SpTypeFlags.BEAUTY_SALON
            SpType.OFFICE -> SpTypeFlags.OFFICE
            SpType.HOTEL -> SpTypeFlags.HOTEL
        }
    }

    /**
     * Codes 0 to 4 map to known types. Any other code, such as 7, is logged as an error and
     * becomes NOT_VALID_ORG_TYPE instead of throwing.
     */
    private fun Int.toOurOrgType(): OrgType {
        return when (this) {
            0 -> OrgType.ORGANISATION
            1 -> OrgType.IE  // Индивидуальные предприниматели
            2 -> OrgType.INDIVIDUAL
            3 -> OrgType.PEASANT_ENTERPRISE  // Крестьянское фермерское хозяйство
            4 -> OrgType.STATE_INSPECTION
            else -> {
                Timber.e("Не опознанный тип организации $this")
                OrgType.NOT_VALID_ORG_TYPE
            }
        }
    }

    /**
     * Создание фильтра по умолчанию
     */
    fun createDefaultFilter(params: OurOrgParams, isManagementAccountingEnabled: Boolean): OurOrgFilter =
        with(params) {
            // showInnerCompany is set only when the params ask for it and management accounting is
            // enabled; if either is false, the filter gets false.
            OurOrgFilter(
                withEliminated = withEliminated,
                headsOnly = headsOnly,
                additionalSalePoints = additionalSalePoints,
                salesPointsOnly = salePointOnly,
                scopesAreas = scopesAreas,
                ids = displayIds,
                showInnerCompany = showInnerCompany && isManagementAccountingEnabled,
                withoutIE = withoutIE,
                spTypes = spTypes,
                withoutPermissionCheck = withoutPermissionCheck
            )
        }

    fun toControllerFilter(filter: OurOrgFilter): OurorgFilter =
        OurorgFilter().apply {
            search = filter.searchString
            // Numeric ids are sent only for an OrgIdentifierId; for any other identifier this is
            // an empty list.
            ids = ArrayList((filter.ids as? OrgIdentifier.OrgIdentifierId)?.id.orEmpty())
            // String ids are sent only for an OrgIdentifierString, each wrapped in a
            // ParcelableTuple1; otherwise itemsIds stays null.
            itemsIds = (filter.ids as? OrgIdentifier.OrgIdentifierString)?.id?.map { id -> ParcelableTuple1(id) }
                ?.let { ArrayList(it) }
            addSalesPoints = true
            addAsp = filter.additionalSalePoints
            salesPointsOnly = filter.salesPointsOnly
            primaryOrgOnly = false
            headsOnly = filter.headsOnly
            // A positive count wins. Otherwise the count comes from the identifiers: count 0 with
            // three string ids gives 3, and OrgIdentifierEmpty gives -1.
            count = when {
                filter.count > 0 -> filter.count
                else -> when (filter.ids) {
                    OrgIdentifier.OrgIdentifierEmpty -> -1
                    is OrgIdentifier.OrgIdentifierId ->
                        (filter.ids as OrgIdentifier.OrgIdentifierId).id.size
                    is OrgIdentifier.OrgIdentifierString ->
                        (filter.ids as OrgIdentifier.OrgIdentifierString).id.size
                }
            }
            withEliminated = filter.withEliminated
            scopesAreas = ArrayList(filter.scopesAreas)
            showInnerCompany = filter.showInnerCompany
            spTypes =
                when {
                    // An empty spTypes set is sent as null rather than as an empty flag set.
                    filter.spTypes.isNotEmpty() -> EnumFlags(filter.spTypes.map { it.toController() })
                    else -> null
                }
            // With withoutIE, types becomes every ContractorType except INDIVIDUAL_ENTREPRENEUR;
            // without it, types keeps whatever OurorgFilter() set.
            if (filter.withoutIE) {
                types = ArrayList(ContractorType.entries.filter { ContractorType.INDIVIDUAL_ENTREPRENEUR != it })
            }
            withoutPermissionCheck = filter.withoutPermissionCheck
        }

    /**
     * Преобразование из контроллерной Organization в Organisation
     */
    fun toUI(organization: Organization): Organisation = with(organization) {
        // guid!! throws if the controller record has no guid. isInnerCompany is true when the
        // second subType entry is true or when the record's name equals the given literal, and a
        // missing second entry counts as false.
        Organisation(
                id = identifier,
                guid = guid!!,
                parentId = parentId,
                parentUuid = parent,
                name = compositeName,
                fullName = compositeKey,
                inn = inn,
                kpp = kpp,
                type = type.toOurOrgType(),
                branchCode = branchCode,
                isFolder = isFolder,
                isEliminated = isEliminated,
                isPrimaryOrg = isPrimaryOrg,
                isSalePoint = isSalesPoint,
                isInnerCompany = subType.getOrNull(1) == true ||
                        name == "Управленческий учет"
        )
    }

    /**
     * Преобразование коллекции организаций
     */
    fun toUIList(list: ListResult<Organization, HashMap<String, String>>): List<Organisation> =
        list.result.map { toUI(it) }.toMutableList()

    /**
     * Преобразование одной организации, входящей в список организаций
     */
    fun toUI(decorated: Decorated<OurorgViewModel, ParcelableTuple1<String>>): OurOrgVm = with(decorated) {
        // origin!! throws on a row without an origin, so the later origin?. check on the
        // highlights never sees null here. A null nodeType gives isFolder false.
        val name = origin!!.name
        val isEliminated = origin!!.isEliminated
        val isFolder = nodeType == true
        val isExpanded = isExpanded
        val selectionStatus = isSelected
        val level = level
        // Only the highlights for the NAME field are kept, each tuple turned into a (field0,
        // field1) pair; missing highlights give an empty list.
        val searchHighlights: List<Pair<Int, Int>> = origin
            ?.searchHighlights?.get(OurorgViewModelSearchFields.NAME)?.map { tuple ->
                tuple.field0 to tuple.field1
            } ?: emptyList()

        OurOrgVm(
            name = name,
            isEliminated = isEliminated,
            isFolder = isFolder,
            isExpanded = isExpanded,
            selectionStatus = selectionStatus,
            level = level,
            searchHighlights = searchHighlights
        )
    }
}

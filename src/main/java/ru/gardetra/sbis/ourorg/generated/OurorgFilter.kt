/*
 * Bundles mutable filter options, each with a default, so a caller can build an instance by naming
 * only the fields that differ.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class OurorgFilter(
    var requestId: UUID = UUID.randomUUID(),
    var search: String? = null,
    var searchString: String? = null,
    var parent: UUID? = null,
    var ids: ArrayList<Long> = ArrayList(),
    var uuids: ArrayList<UUID> = ArrayList(),
    var addSalesPoints: Boolean = false,
    var salesPointsOnly: Boolean = false,
    var primaryOrgOnly: Boolean = false,
    var headsOnly: Boolean = false,
    var separateSender: Boolean = false,
    var accountingDelegation: Boolean = false,
    var withoutPermissionCheck: Boolean = false,
    var synchronousUpdate: Boolean = false,
    var from: Long = 0,
    var count: Int = 0,
    var forRegister: Boolean = false,
    var needHeads: Boolean = false,
    var withEliminated: Boolean = true,
    var scopesAreas: ArrayList<String> = ArrayList(),
    var addAsp: Boolean = false,
    var showInnerCompany: Boolean = false,
    var sortByProduct: Int? = null,
    var types: ArrayList<ContractorType> = ArrayList(),
    var parentId: Long? = null,
    var itemsIds: ArrayList<ParcelableTuple1<String>>? = null,
    var spTypes: EnumFlags<SpTypeFlags>? = null,
    var alcoInportionsWithdraw: Boolean = false
)

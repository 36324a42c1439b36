/*
 * Holds one fieldwork record as a mutable data value: an RpDocument, a list of addresses, a start
 * date and an optional end date, the duration kind, sums, flags and a property map. Only
 * rpDocument and dateStart have no default.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import ru.gardetra.sbis.docflow.generated.RpDocument

@Keep
data class Fieldwork constructor(
        var rpDocument: RpDocument
        ,
        var path: ArrayList<Address> = ArrayList()
        ,
        var dateStart: Date
        ,
        var dateEnd: Date? = null
        ,
        var durationType: FieldworkDurationType = FieldworkDurationType.IN_TIME
        ,
        var descr: String? = null
        ,
        var totalSum: BigDecimal? = null
        ,
        var paidSum: BigDecimal? = null
        ,
        var warehouseId: Long? = null
        ,
        var userIsLate: Boolean = false
        ,
        var fieldworkType: FieldworkType = FieldworkType.ORDER
        ,
        var isRead: Boolean = false
        ,
        var activePhaseName: String = ""
        ,
        var properties: HashMap<FieldworkProperty, String> = HashMap()
        ,
        var isCurrentUser: Boolean = false
        ,
        var visualRepresentation: FieldworkVisualRepresentation = FieldworkVisualRepresentation.ORDER
        ,
        var primaryAddress: AddressType? = null
) {
}

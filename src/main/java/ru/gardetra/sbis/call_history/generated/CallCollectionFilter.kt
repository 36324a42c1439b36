/*
 * Carries the criteria handed to CallCollectionProvider.get: two optional flags, type and result
 * lists, a date range, employee and client ids, a callee limit and search text. Every field
 * defaults to null, an empty list or 0. equals, hashCode and toString each walk the same ten
 * fields in the same order. A field added to the constructor has to be added to all three, or
 * equal filters could hash differently.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.Date
import java.util.UUID

class CallCollectionFilter(
    var isInner: Boolean? = null,
    var isOutgoing: Boolean? = null,
    var byTypes: ArrayList<CallType> = arrayListOf(),
    var dateFrom: Date? = null,
    var dateTo: Date? = null,
    var byResult: ArrayList<CallResult> = arrayListOf(),
    var employee: UUID? = null,
    var client: UUID? = null,
    var calleeLimit: Int = 0,
    var search: String? = null
) {
    override fun equals(other: Any?) : Boolean {
        if (other !is CallCollectionFilter) {
            return false
        }
        // The lists compare element by element in order, so the same call types listed in another
        // order make two filters unequal. Dates compare by their millisecond value.
        return isInner == other.isInner &&
            isOutgoing == other.isOutgoing &&
            byTypes == other.byTypes &&
            dateFrom == other.dateFrom &&
            dateTo == other.dateTo &&
            byResult == other.byResult &&
            employee == other.employee &&
            client == other.client &&
            calleeLimit == other.calleeLimit &&
            search == other.search
    }
    /**
     * Each step multiplies the running value by 31 and adds one field's hash, with null fields
     * adding 0. With both flags null the value is 527 after isInner and 527 * 31 = 16337 after
     * isOutgoing. Int overflow simply wraps.
     */
    override fun hashCode() : Int {
        var result = 17
        result = 31 * result + (isInner?.hashCode() ?: 0)
        result = 31 * result + (isOutgoing?.hashCode() ?: 0)
        result = 31 * result + byTypes.hashCode()
        result = 31 * result + (dateFrom?.hashCode() ?: 0)
        result = 31 * result + (dateTo?.hashCode() ?: 0)
        result = 31 * result + byResult.hashCode()
        result = 31 * result + (employee?.hashCode() ?: 0)
        result = 31 * result + (client?.hashCode() ?: 0)
        result = 31 * result + calleeLimit.hashCode()
        result = 31 * result + (search?.hashCode() ?: 0)
        return result
    }
    /**
     * Null fields print as the word null, and lists print in bracket form, so an empty byTypes
     * shows as byTypes=[].
     */
    override fun toString() : String {
        var str = "CallCollectionFilter{"
        str += "isInner=" + isInner
        str += ",isOutgoing=" + isOutgoing
        str += ",byTypes=" + byTypes
        str += ",dateFrom=" + dateFrom
        str += ",dateTo=" + dateTo
        str += ",byResult=" + byResult
        str += ",employee=" + employee
        str += ",client=" + client
        str += ",calleeLimit=" + calleeLimit
        str += ",search=" + search
        return "$str}"
    }
}

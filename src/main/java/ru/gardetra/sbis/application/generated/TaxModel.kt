/*
 * Holds one tax deduction request as mutable fields and gives it value semantics: equals, hashCode
 * and toString all walk the same fifteen fields in constructor order. Because every field is a
 * var, changing one after the model is used as a hash set element or map key changes its hash, and
 * the entry can no longer be found.
 */
package ru.gardetra.sbis.application.generated

import java.util.Date

/**
 * Nothing here ties childrenCount to childrens.size, or reasonType to which of the four nullable
 * reason fields is set, so callers must keep them consistent.
 */
class TaxModel(
    var subType: TaxDeductionType,
    var comment: String,
    var childrenCount: Int,
    var beginDate: Date?,
    var notificationNumber: String,
    var notificationDate: Date?,
    var notificationAddress: String,
    var amount: Double?,
    var reasonType: Int,
    var propertyReason: TaxPropertyType?,
    var treatmentReason: TaxTreatmentType?,
    var standardReason: TaxStandardType?,
    var educationReason: TaxEducationType?,
    var returnNdfl: Boolean,
    var childrens: ArrayList<TaxChildren>
) {
    /**
     * Defaults are FOR_ME, blank strings, zero counts, false, and null for every nullable field,
     * plus a fresh empty list for each call, so instances never share childrens.
     */
    constructor() : this(TaxDeductionType.FOR_ME, "", 0, null, "", null, "", null, 0, null, null, null, null, false, arrayListOf())

    override fun equals(other: Any?): Boolean {
        // Returns false for null and for any object that is not a TaxModel.
        if (other !is TaxModel) return false
        // Two nullable fields match when both are null, and childrens matches only when the
        // elements are equal in the same order.
        return subType == other.subType &&
            comment == other.comment &&
            childrenCount == other.childrenCount &&
            beginDate == other.beginDate &&
            notificationNumber == other.notificationNumber &&
            notificationDate == other.notificationDate &&
            notificationAddress == other.notificationAddress &&
            amount == other.amount &&
            reasonType == other.reasonType &&
            propertyReason == other.propertyReason &&
            treatmentReason == other.treatmentReason &&
            standardReason == other.standardReason &&
            educationReason == other.educationReason &&
            returnNdfl == other.returnNdfl &&
            childrens == other.childrens
    }

    override fun hashCode(): Int {
        // Starts at 17 and folds in each field as 31 * result + fieldHash, over the same fields
        // equals checks, so equal models hash equally; Int overflow just wraps.
        var result = 17
        result = 31 * result + subType.hashCode()
        result = 31 * result + comment.hashCode()
        // Int fields are added as they are: with running value r, childrenCount 2 gives 31 * r +
        // 2.
        result = 31 * result + childrenCount
        // A null date adds 0, as do the other nullable fields below.
        result = 31 * result + (beginDate?.let { if (it != null) it.hashCode() else 0 } ?: 0)
        result = 31 * result + notificationNumber.hashCode()
        result = 31 * result + (notificationDate?.let { if (it != null) it.hashCode() else 0 } ?: 0)
        result = 31 * result + notificationAddress.hashCode()
        result = 31 * result + (amount?.let { if (it != null) it.hashCode() else 0 } ?: 0)
        result = 31 * result + reasonType
        result = 31 * result + (propertyReason?.let { if (it != null) it.hashCode() else 0 } ?: 0)
        result = 31 * result + (treatmentReason?.let { if (it != null) it.hashCode() else 0 } ?: 0)
        result = 31 * result + (standardReason?.let { if (it != null) it.hashCode() else 0 } ?: 0)
        result = 31 * result + (educationReason?.let { if (it != null) it.hashCode() else 0 } ?: 0)
        result = 31 * result + returnNdfl.hashCode()
        result = 31 * result + childrens.hashCode()
        return result
    }

    override fun toString(): String {
        // Strings appear without quotes, null fields as the word null, and childrens through the
        // list's own toString.
        return "TaxModel{" +
        "subType=" + subType +
        ",comment=" + comment +
        ",childrenCount=" + childrenCount +
        ",beginDate=" + beginDate +
        ",notificationNumber=" + notificationNumber +
        ",notificationDate=" + notificationDate +
        ",notificationAddress=" + notificationAddress +
        ",amount=" + amount +
        ",reasonType=" + reasonType +
        ",propertyReason=" + propertyReason +
        ",treatmentReason=" + treatmentReason +
        ",standardReason=" + standardReason +
        ",educationReason=" + educationReason +
        ",returnNdfl=" + returnNdfl +
        ",childrens=" + childrens +
        "}"
    }
}

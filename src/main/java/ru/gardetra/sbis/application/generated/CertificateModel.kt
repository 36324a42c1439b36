/*
 * Holds a certificate request as mutable properties, each with a default, so it can be built empty
 * and filled in later; @JvmOverloads also gives Java callers constructors that take fewer
 * arguments. equals, hashCode and toString all walk the same ten properties. A property added to
 * the constructor must be added to all three, or equal objects may hash differently.
 */
package ru.gardetra.sbis.application.generated

import java.util.ArrayList

import ru.gardetra.sbis.CXX.EnumFlags

class CertificateModel @JvmOverloads constructor(
    var docTypes: EnumFlags<CertificateFlagsFlags> = EnumFlags(0),
    var multiComment: ArrayList<String> = ArrayList<String>(),
    var count: Int = 1,
    var comment: String = "",
    var receiveMethod: DeliveryType = DeliveryType.MYSELF,
    var address: String = "",
    var periodNdfl: String = "",
    var benefit: BenefitType? = null,
    var periodSalary: String = "",
    var other: String = ""
) {

    override fun equals(other: Any?): Boolean {
        return if (other is CertificateModel) {
            // The parameter named other shadows the property of the same name, so this.other is
            // needed to reach the property, while other.other reads the argument's.
            docTypes == other.docTypes && multiComment == other.multiComment && count == other.count && comment == other.comment && receiveMethod == other.receiveMethod && address == other.address && periodNdfl == other.periodNdfl && benefit == other.benefit && periodSalary == other.periodSalary && this.other == other.other
        } else false
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + docTypes.hashCode()
        result = 31 * result + multiComment.hashCode()
        result = 31 * result + count
        result = 31 * result + comment.hashCode()
        result = 31 * result + receiveMethod.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + periodNdfl.hashCode()
        // A null benefit contributes 0 instead of calling hashCode on null.
        result = 31 * result + (benefit?.hashCode() ?: 0)
        result = 31 * result + periodSalary.hashCode()
        result = 31 * result + other.hashCode()
        return result
    }

    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("CertificateModel{")
        sb.append("docTypes=$docTypes")
        sb.append(",multiComment=$multiComment")
        sb.append(",count=$count")
        sb.append(",comment=$comment")
        sb.append(",receiveMethod=$receiveMethod")
        sb.append(",address=$address")
        sb.append(",periodNdfl=$periodNdfl")
        sb.append(",benefit=$benefit")
        sb.append(",periodSalary=$periodSalary")
        sb.append(",other=$other")
        sb.append("}")
        return sb.toString()
    }
}

/*
 * Holds a document request: a comment, a count that defaults to 1, a map from document kind to a
 * string for each kind, a delivery method and an address. equals, hashCode and toString cover all
 * five properties in the same order.
 */
package ru.gardetra.sbis.application.generated

import java.util.HashMap

class DocModel @JvmOverloads constructor(
    var comment: String = "",
    var count: Int = 1,
    var docTypes: HashMap<DocDeliveryEnum, String> = HashMap<DocDeliveryEnum, String>(),
    var receiveMethod: DeliveryType = DeliveryType.MYSELF,
    var address: String = ""
) {

    override fun equals(other: Any?): Boolean {
        return if (other is DocModel) {
            // docTypes is compared by map content, so two maps with the same entries are equal
            // whatever their insertion order.
            comment == other.comment && count == other.count && docTypes == other.docTypes && receiveMethod == other.receiveMethod && address == other.address
        } else false
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + comment.hashCode()
        result = 31 * result + count
        result = 31 * result + docTypes.hashCode()
        result = 31 * result + receiveMethod.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("DocModel{")
        sb.append("comment=$comment")
        sb.append(",count=$count")
        sb.append(",docTypes=$docTypes")
        sb.append(",receiveMethod=$receiveMethod")
        sb.append(",address=$address")
        sb.append("}")
        return sb.toString()
    }
}

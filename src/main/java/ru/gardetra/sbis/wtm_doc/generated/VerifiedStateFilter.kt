/*
 * Holds a mutable filter built from a document UUID and a person UUID, with an optional chain id
 * and a verified flag, and prints every field in toString.
 */
package ru.gardetra.sbis.wtm_doc.generated

import java.util.UUID

class VerifiedStateFilter(
    var docUuid: UUID,
    var personUuid: UUID,
    var chainId: Long?,
    var isVerified: Boolean
) {
    /**
     * Short form that leaves chainId null and isVerified false.
     */
    constructor(docUuid: UUID, personUuid: UUID) : this(docUuid, personUuid, null, false)

    override fun toString(): String {
        var sRet = "VerifiedStateFilter{docUuid=" + docUuid
        sRet += ",personUuid=" + personUuid
        sRet += ",chainId=" + chainId
        sRet += ",isVerified=" + isVerified
        sRet += "}"
        return sRet
    }
}

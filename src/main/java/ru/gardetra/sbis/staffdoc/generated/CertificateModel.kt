/*
 * Holds a certificate request's editable fields as mutable properties; a new instance starts with
 * no document-type flags set, one copy, delivery MYSELF and no benefit.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class CertificateModel(
    var docTypes: EnumFlags<CertificateFlagsFlags> = EnumFlags(0L),
    var multiComment: ArrayList<String> = arrayListOf(),
    var count: Int = 1,
    var comment: String = "",
    var receiveMethod: DeliveryType = DeliveryType.MYSELF,
    var address: String = "",
    var periodNdfl: String = "",
    var benefit: BenefitType? = null,
    var periodSalary: String = "",
    var other: String = ""
)

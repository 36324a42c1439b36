/*
 * Mutable group of PayoutGroupItem entries tagged with one PayoutTypeEnum group type.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

class PayoutGroup (    var items: ArrayList<PayoutGroupItem>,    var groupType: PayoutTypeEnum) {
    override fun toString(): String {
        return "PayoutGroup{" +
        "items="+ items +
        "," + "groupType="+ groupType +
        "}"
    }
    /**
     * Defaults to an empty item list and PayoutTypeEnum.PROCESSING.
     */
    constructor() : this(
        ArrayList(),
        PayoutTypeEnum.PROCESSING
    )
}

/*
 * Groups settlement sheet items of one SalaryTypeEnum kind with a sum that is stored separately;
 * nothing here recomputes sum from the items.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

class SettlementSheetGroup(var itemType: SalaryTypeEnum,
                           var sum: Double,
                           var items: ArrayList<SettlementSheetItem>) {
    /**
     * Defaults to ACCRUAL, a zero sum and an empty item list.
     */
    constructor(): this(SalaryTypeEnum.ACCRUAL,
            0.0,
            ArrayList<SettlementSheetItem>()) {
    }

    override fun toString(): String {
        var result = "SettlementSheetGroup{"

        result += "itemType=" + itemType

        result += ",sum=" + sum

        result += ",items=" + items

        result += "}"

        return result
    }
}

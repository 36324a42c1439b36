/*
 * Page of settlement sheet groups with a haveMore flag and three double totals (total, woNdfl and
 * withNdfl), all set by the caller and not derived from the groups.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

class SettlementSheetGroupList(var result: ArrayList<SettlementSheetGroup>,
                               var haveMore: Boolean,
                               var total: Double,
                               var woNdfl: Double,
                               var withNdfl: Double) {
    constructor(): this(ArrayList<SettlementSheetGroup>(),
            false,
            0.0,
            0.0,
            0.0) {
    }

    override fun toString(): String {
        var result = "SettlementSheetGroupList{"

        // this.result refers to the group list, not to the local string being built.
        result += "result=" + this.result

        result += ",haveMore=" + haveMore

        result += ",total=" + total

        result += ",woNdfl=" + woNdfl

        result += ",withNdfl=" + withNdfl

        result += "}"

        return result
    }
}

/*
 * Fits as many minimum-size cards and dividers as possible into a strip length. It spreads the
 * leftover pixels over the cards first and then over the dividers. It then decides how many
 * candidates are shown and how many collapse into a trailing counter slot.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.layout

object SupplementSlotsCalculator {

    fun plan(availableSize: Int, minCardSize: Int, divider: Int, candidatesCount: Int): SupplementSlotsPlan {
        if (candidatesCount <= 0 || availableSize < minCardSize || minCardSize <= 0) {
            return SupplementSlotsPlan.EMPTY
        }
        // Every card but the first also needs a divider, so one divider is added to both sides:
        // 500 px, cards of 100 and divider 10 give 510 / 110 = 4 slots.
        val maxSlots = ((availableSize + divider) / (minCardSize + divider)).coerceAtLeast(0)
        if (maxSlots <= 0) return SupplementSlotsPlan.EMPTY
        val dividersTotal = divider * (maxSlots - 1)
        val slack = availableSize - (maxSlots * minCardSize + dividersTotal)

        // слэк первично идёт на кадры;
        // остаток — на разделители между ними
        val cardSize = minCardSize + slack / maxSlots
        val dividerSlack = slack % maxSlots
        val dividerGapsCount = (maxSlots - 1).coerceAtLeast(0)
        val extraPerDivider = if (dividerGapsCount > 0) dividerSlack / dividerGapsCount else 0
        val remainder = if (dividerGapsCount > 0) dividerSlack % dividerGapsCount else 0

        if (candidatesCount <= maxSlots) {
            return SupplementSlotsPlan(
                visibleMemberCount = candidatesCount,
                counter = 0,
                cardSize = cardSize,
                baseDivider = divider,
                extraPerDivider = extraPerDivider,
                dividerRemainder = remainder,
                maxSlots = maxSlots
            )
        }

        // A single slot that cannot hold everyone shows only the counter, holding all candidates.
        if (maxSlots == 1) {
            return SupplementSlotsPlan(
                visibleMemberCount = 0,
                counter = candidatesCount,
                cardSize = cardSize,
                baseDivider = divider,
                extraPerDivider = 0,
                dividerRemainder = 0,
                maxSlots = 1
            )
        }
        // The last slot is kept for the counter: 6 candidates in 4 slots show 3 and count 3.
        val visible = maxSlots - 1
        return SupplementSlotsPlan(
            visibleMemberCount = visible,
            counter = candidatesCount - visible,
            cardSize = cardSize,
            baseDivider = divider,
            extraPerDivider = extraPerDivider,
            dividerRemainder = remainder,
            maxSlots = maxSlots
        )
    }
}

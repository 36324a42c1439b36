/*
 * Finds how many square cards, each at least `minCardSize`, fit into `availableSize` with
 * `divider` between them. It then decides whether every candidate gets a slot or the last slot
 * turns into a counter. The whole part of the leftover length enlarges every card, and the pixels
 * still left over are shared out among the gaps. When there are no candidates or not even one card
 * fits, the result is `EMPTY`.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout

/**
 * Вычислитель плана доборной полосы/колонки.
 *
 * Не содержит Android/LiveData зависимостей — пригоден для unit-тестов.
 */
internal object SupplementSlotsCalculator {

    fun plan(
        availableSize: Int,
        minCardSize: Int,
        divider: Int,
        candidatesCount: Int,
    ): SupplementSlotsPlan {
        // A non-positive `minCardSize` also returns `EMPTY`, which avoids a zero or negative
        // denominator below.
        if (candidatesCount <= 0 || availableSize < minCardSize || minCardSize <= 0) {
            return SupplementSlotsPlan.EMPTY
        }
        // n cards fit when n·min + (n − 1)·divider ≤ size, which rearranges to n ≤ (size +
        // divider) / (min + divider). Example: size 623, min 100 and divider 10 give 633 / 110 =
        // 5.
        val slotsWithCounter = ((availableSize + divider) / (minCardSize + divider)).coerceAtLeast(0)
        if (slotsWithCounter <= 0) {
            return SupplementSlotsPlan.EMPTY
        }
        val counterSlots = slotsWithCounter - 1
        // Continuing the example: cleanSize = 623 − (500 + 40) = 83, so cardSize = 100 + 16 = 116
        // and remainder = 3. With 4 gaps, each gap gets 0 extra pixels and 3 pixels are left in
        // `dividerRemainder`.
        val cleanSize = availableSize - (slotsWithCounter * minCardSize + counterSlots * divider)
        val cardSize = minCardSize + cleanSize / slotsWithCounter
        val remainder = cleanSize % slotsWithCounter
        // Остаток распределяется между промежутками.
        val gapCount = counterSlots.coerceAtLeast(0)
        val dividerExtra = if (gapCount > 0) remainder / gapCount else 0
        val dividerRemainder = if (gapCount > 0) remainder % gapCount else 0

        // When every candidate fits, no counter is shown.
        return if (candidatesCount <= slotsWithCounter) {
            SupplementSlotsPlan(
                visibleMemberCount = candidatesCount,
                counter = 0,
                cardSize = cardSize,
                baseDivider = divider,
                extraPerDivider = dividerExtra,
                dividerRemainder = dividerRemainder,
                maxSlots = slotsWithCounter,
            )
        } else if (slotsWithCounter == 1) {
            // With a single slot, no member is shown and the counter reports all candidates.
            SupplementSlotsPlan(
                visibleMemberCount = 0,
                counter = candidatesCount,
                cardSize = cardSize,
                baseDivider = divider,
                extraPerDivider = 0,
                dividerRemainder = 0,
                maxSlots = slotsWithCounter,
            )
        } else {
            // The last slot becomes the counter. Example: 8 candidates and 5 slots show 4 members
            // and a counter of 4.
            SupplementSlotsPlan(
                visibleMemberCount = counterSlots,
                counter = candidatesCount - counterSlots,
                cardSize = cardSize,
                baseDivider = divider,
                extraPerDivider = dividerExtra,
                dividerRemainder = dividerRemainder,
                maxSlots = slotsWithCounter,
            )
        }
    }
}

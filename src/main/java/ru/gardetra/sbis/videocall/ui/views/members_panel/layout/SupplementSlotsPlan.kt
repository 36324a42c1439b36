/*
 * Holds the result of SupplementSlotsCalculator.plan: the card and divider sizes, and how many
 * slots show members or the overflow counter.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.layout

data class SupplementSlotsPlan(
    val visibleMemberCount: Int,
    val counter: Int,
    val cardSize: Int,
    val baseDivider: Int = 0,
    val extraPerDivider: Int = 0,
    val dividerRemainder: Int = 0,
    val maxSlots: Int = 0
) {
    val hasSupplement: Boolean
        get() = visibleMemberCount > 0 || counter > 0

    val slotCount: Int
        get() = visibleMemberCount + if (counter > 0) 1 else 0

    fun dividerSize(index: Int): Int =
        baseDivider + extraPerDivider + if (index < dividerRemainder) 1 else 0

    /**
     * Sums card plus divider for each earlier slot; with cards of 117 and dividers of 11, 11 and
     * 10, the offsets are 0, 128, 256 and 383.
     */
    fun slotOffset(index: Int): Int {
        var offset = 0
        for (i in 0 until index) offset += cardSize + dividerSize(i)
        return offset
    }

    companion object {
        val EMPTY = SupplementSlotsPlan(
            visibleMemberCount = 0,
            counter = 0,
            cardSize = 0
        )
    }
}

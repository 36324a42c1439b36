package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout

/**
 * Immutable description of wrap-mode supplementary cards plus the trailing counter tile.
 *
 * [visibleMemberCount] cards followed by one counter tile (when [counter] > 0).
 *
 * Divider distribution rules: each divider gets [baseDivider] plus [extraPerDivider], and the
 * first [dividerRemainder] dividers get one extra pixel.
 */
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
    /**
     * The counter tile takes one slot only when counter > 0. A counter of 0 adds no slot even if
     * cards exist.
     */
    val slotCount: Int get() = visibleMemberCount + if (counter > 0) 1 else 0

    /** Main-axis offset of slot at [index] from panel start. */
    fun slotOffset(index: Int): Int {
        // Sums one card plus its trailing divider for each slot before index, so index 0 is 0.
        // With cardSize 100, base 8, extra 2 and remainder 1, slotOffset(2) is (100+11) + (100+10)
        // = 221.
        var offset = 0
        for (i in 0 until index) {
            offset += cardSize + dividerSize(i)
        }
        return offset
    }

    /** Size of divider at [index] (between slot [index] and slot [index+1]). */
    fun dividerSize(index: Int): Int =
        baseDivider + extraPerDivider + if (index < dividerRemainder) 1 else 0

    companion object {
        /**
         * Has no slots, and hasSupplement is false.
         */
        val EMPTY = SupplementSlotsPlan(visibleMemberCount = 0, counter = 0, cardSize = 0)
    }
}

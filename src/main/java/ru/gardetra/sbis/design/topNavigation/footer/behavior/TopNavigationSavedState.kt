/*
 * Holds a top navigation view's saved state: whether footers were hidden, one saved offset per
 * footer keyed by its position in the parent, and the collapsed flag. The parcel layout is a byte,
 * a count, that many pairs of ints, then a byte. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package ru.gardetra.sbis.design.topNavigation.footer.behavior

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class TopNavigationSavedState : View.BaseSavedState {

    var isCalledHideFooters = false

    var footersOffsets: List<FooterPositionToOffset> = emptyList()

    var isCollapsed = false

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TopNavigationSavedState> {
            override fun createFromParcel(source: Parcel): TopNavigationSavedState {
                return TopNavigationSavedState(source)
            }

            override fun newArray(size: Int): Array<TopNavigationSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(source: Parcel?) : super(source) {
        source?.apply {
            // Any nonzero byte reads as true, matching the 1 or 0 written for each flag.
            isCalledHideFooters = readByte() != 0.toByte()
            // The count is read first. Each map step then reads position before offset, as they
            // were written.
            footersOffsets = (0 until readInt()).map {
                FooterPositionToOffset(readInt(), readInt())
            }
            isCollapsed = readByte() != 0.toByte()
        }
    }

    /**
     * Used when saving. The fields keep their defaults until they are set.
     */
    constructor(superState: Parcelable?) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeByte(if (isCalledHideFooters) 1 else 0)
        out.writeInt(footersOffsets.size)
        footersOffsets.forEach {
            out.writeInt(it.positionInParent)
            out.writeInt(it.offset)
        }
        out.writeByte(if (isCollapsed) 1 else 0)
    }

    /**
     * Offset of one footer, found by its position in the parent, not by reference.
     */
    data class FooterPositionToOffset(
        val positionInParent: Int,
        val offset: Int
    )
}

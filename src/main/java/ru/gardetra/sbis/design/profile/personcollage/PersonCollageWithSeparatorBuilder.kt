/*
 * Splits a collage area into two, three or four rectangles for contact images, with gaps derived
 * from separatorWidth, and gives the SabyImageCollageBuilder base a fixed background color; each
 * layout reads the mutable separatorWidth anew.
 */
package ru.gardetra.sbis.design.profile.personcollage

import android.graphics.Rect

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.saby_image_view.collage.SabyImageCollageBuilder

/**
 * Вариант совмещения отображения контакта или группы контактов с возможностью добавления разделителей между ними.
 *
 * @see SabyImageCollageBuilder
 *
 **/
internal class PersonCollageWithSeparatorBuilder(
    @param:ColorInt
    private val collageBackgroundColor: Int,
    @Px
    var separatorWidth: Int = 0
) : SabyImageCollageBuilder() {

    /**
     * Never below 1, so even with separatorWidth 0 the first-column cells stop 1 px before the
     * midpoint; width 5 gives 2.
     */
    private val halfSeparatorWidth: Int
        get() = (separatorWidth / 2).coerceAtLeast(1)

    override fun getBackgroundColor(): Int = collageBackgroundColor

    override fun layout2(w: Int, h: Int): List<Rect>{
        // With w=100 and separatorWidth=4, r1 spans 0..48 and r2 spans 50..102, so the gap is half
        // the separator and r2 reaches past w by the same amount.
        val wMiddle = w / 2
        val r1 = Rect(0, 0, wMiddle - halfSeparatorWidth, h)
        val r2 = Rect(wMiddle, 0, (wMiddle * 2) + halfSeparatorWidth, h)
        return listOf(
            r1,
            r2
        )
    }

    override fun layout3(w: Int, h: Int): List<Rect>{
        val wMiddle = w / 2
        // The left cell keeps full height; only the right column splits at hMiddle, with its upper
        // cell trimmed.
        val hMiddle = h / 2
        val r1 = Rect(0, 0, wMiddle - halfSeparatorWidth, h)
        val r2 = Rect(wMiddle, 0, (wMiddle * 2) + halfSeparatorWidth, hMiddle - halfSeparatorWidth)
        val r3 = Rect(wMiddle, hMiddle, (wMiddle * 2) + halfSeparatorWidth, (hMiddle * 2) + halfSeparatorWidth)
        return listOf(
            r1,
            r2,
            r3
        )
    }

    override fun layout4(w: Int, h: Int): List<Rect>{
        // Same halving on both axes: only cells left of or above a midpoint are shortened.
        val wSeparated = w / 2
        val hSeparated = h / 2
        val r1 = Rect(0, 0, wSeparated - halfSeparatorWidth, hSeparated - halfSeparatorWidth)
        val r2 = Rect(wSeparated, 0, (wSeparated * 2) + halfSeparatorWidth, hSeparated - halfSeparatorWidth)
        val r3 = Rect(0, hSeparated, wSeparated - halfSeparatorWidth, (hSeparated * 2) + halfSeparatorWidth)
        val r4 = Rect(wSeparated, hSeparated, (wSeparated * 2) + halfSeparatorWidth, (hSeparated * 2) + halfSeparatorWidth)
        return listOf(
            r1,
            r2,
            r3,
            r4
        )
    }
}

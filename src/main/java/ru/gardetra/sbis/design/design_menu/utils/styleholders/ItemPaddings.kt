/*
 * Holds the horizontal and vertical spacing for a menu row, in pixels. The horizontal values
 * follow the order of a row's parts from start to end: view edge, left icon, left marker, text,
 * right marker, right icon or arrow, and checkbox. Most values are read from Offset tokens in
 * init. The four var fields start at 0, and only this class can change them.
 */
package ru.gardetra.sbis.design.design_menu.utils.styleholders

import android.content.Context
import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Данные выравнивания пунктов меню.
 *
 * @param context контекст.
 */
internal class ItemPaddings(context: Context) {

    @Px
    val viewStart: Int

    @Px
    val viewEnd: Int

    @Px
    val leftIconStart: Int

    @Px
    val leftIconEnd: Int

    /**
     * init does not assign this field, so it holds 0 unless this class sets it elsewhere.
     */
    @Px
    var leftMarkerStart: Int = 0
        private set

    @Px
    val leftMarkerEnd: Int

    @Px
    val textStart: Int

    @Px
    val textEnd: Int

    @Px
    val rightMarkerStart: Int

    @Px
    val rightMarkerEnd: Int

    @Px
    val rightIconEnd: Int

    @Px
    val rightIconEndInPanel: Int

    /**
     * Like leftMarkerStart, this starts at 0 and only this class can change it; init leaves it
     * alone.
     */
    @Px
    var rightIconStart: Int = 0
        private set

    @Px
    val arrowEnd: Int

    @Px
    var arrowStart: Int = 0
        private set

    @Px
    val viewVertical: Int

    @Px
    val checkboxEnd: Int

    @Px
    var checkboxStart: Int = 0
        private set

    /**
     * Several fields share a token, so each group comes out equal: the left icon offsets and
     * textStart use X2S, and rightIconEnd, rightIconEndInPanel and arrowEnd use S.
     */
    init {
        viewStart = Offset.L.getDimenPx(context)
        viewEnd = Offset.S.getDimenPx(context)
        leftIconStart = Offset.X2S.getDimenPx(context)
        leftIconEnd = Offset.X2S.getDimenPx(context)
        leftMarkerEnd = Offset.X3S.getDimenPx(context)
        textStart = Offset.X2S.getDimenPx(context)
        textEnd = Offset.S.getDimenPx(context)
        rightMarkerStart = Offset.X3S.getDimenPx(context)
        rightMarkerEnd = Offset.S.getDimenPx(context)
        rightIconEnd = Offset.S.getDimenPx(context)
        rightIconEndInPanel = Offset.S.getDimenPx(context)
        arrowEnd = Offset.S.getDimenPx(context)
        // viewVertical is the only vertical spacing, resolved from Offset.M.
        viewVertical = Offset.M.getDimenPx(context)
        checkboxEnd = Offset.X3S.getDimenPx(context)
    }
}

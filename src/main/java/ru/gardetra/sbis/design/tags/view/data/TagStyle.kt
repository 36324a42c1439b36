/*
 * Lists tag formats, each bound to a theme color attribute; when a TagAppearance has a style, its
 * getBackgroundColor resolves this color instead of backgroundColor, and the text color is then
 * derived from that result.
 */
package ru.gardetra.sbis.design.tags.view.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Формат тэга
 *
 *
 * @property color цвет формата
 */
@Parcelize
enum class TagStyle(val color: SbisColor) : Parcelable {

    /**
     * Each color is an attribute reference, so its actual value is resolved from the given
     * context's theme when getColor is called.
     */
    DEFAULT(SbisColor.Attr(R.attr.secondarySameBackgroundColor)),
    DM_BLUE(SbisColor.Attr(R.attr.paletteColor12_3)),
    GREEN(SbisColor.Attr(R.attr.paletteColor10_3)),
    ST_BLUE(SbisColor.Attr(R.attr.paletteColor12_2)),
    ST_VIOLET(SbisColor.Attr(R.attr.paletteColor4_3)),
    VI_PINK(SbisColor.Attr(R.attr.paletteColor3_2)),
    VI_ORANGE(SbisColor.Attr(R.attr.paletteColor7_2)),
    VP_LIGHT_GREEN(SbisColor.Attr(R.attr.successActiveSameBackgroundColor)),
    VP_YELLOW(SbisColor.Attr(R.attr.warningActiveSameBackgroundColor)),
    VP_VIOLET(SbisColor.Attr(R.attr.infoSameBackgroundColor)),
    VP_PINK(SbisColor.Attr(R.attr.dangerSameBackgroundColor)),
    VS_YELLOW(SbisColor.Attr(R.attr.paletteColor8_4))
}

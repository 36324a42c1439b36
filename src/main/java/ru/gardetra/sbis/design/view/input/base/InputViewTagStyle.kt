/*
 * Pairs each tag style of an input element with a color; NONE holds SbisColor.NotSpecified, and
 * every other entry wraps a theme icon-color attribute in SbisColor.Attr, readable only inside
 * this module.
 */
package ru.gardetra.sbis.design.view.input.base

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

enum class InputViewTagStyle(internal val color: SbisColor) {
    /**
     * The only entry with no theme attribute behind its color.
     */
    NONE(SbisColor.NotSpecified),
    PRIMARY(
        SbisColor.Attr(
            R.attr.primaryIconColor
        )
    ),
    SECONDARY(
        SbisColor.Attr(
            R.attr.secondaryIconColor
        )
    ),
    DANGER(
        SbisColor.Attr(
            R.attr.dangerIconColor
        )
    ),
    WARNING(
        SbisColor.Attr(
            R.attr.warningIconColor
        )
    ),
    SUCCESS(
        SbisColor.Attr(
            R.attr.successIconColor
        )
    ),
    INFO(
        SbisColor.Attr(
            R.attr.infoIconColor
        )
    )
}

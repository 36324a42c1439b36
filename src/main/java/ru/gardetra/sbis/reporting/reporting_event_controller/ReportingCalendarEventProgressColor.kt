/*
 * Binds each progress color to a theme attribute through SbisColor.Attr, so the actual shade
 * follows the current theme, and Parcelize lets values pass through Android bundles.
 */
package ru.gardetra.sbis.reporting.reporting_event_controller

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Перечисление цветов, используемых для отображения прогресса мероприятия
 */
@Parcelize
enum class ReportingCalendarEventProgressColor(val color: SbisColor) : Parcelable {
    /**
     * GREY and DARKGREY take read-only and label icon attributes rather than status ones.
     */
    GREY(SbisColor.Attr(R.attr.readonlyIconColor)),
    DARKGREY(SbisColor.Attr(R.attr.labelIconColor)),
    GREEN(SbisColor.Attr(R.attr.successIconColor)),
    YELLOW(SbisColor.Attr(R.attr.warningIconColor)),
    RED(SbisColor.Attr(R.attr.dangerIconColor))
}

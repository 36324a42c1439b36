/*
 * Pairs each listed code with an icon colour theme attribute id; each Int is an attribute, not a
 * colour value.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.R

internal enum class IconColors(@AttrRes val colorAttr: Int) {
    FNS(R.attr.fns_icon_color),
    SFR(R.attr.sfr_icon_color),
    STAT(R.attr.stat_icon_color),
    RPN(R.attr.rpn_icon_color),
    FSRAR(R.attr.fsrar_icon_color),
    CBRF(R.attr.cbrf_icon_color)
}

package ru.gardetra.sbis.reporting.reporting_event_controller

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.R

/**
 * Перечисление цветов для иконок.
 */
enum class ReportingIconColors(@AttrRes val colorAttr: Int) {

    /**
     * Иконка для ФНС.
     */
    FNS(R.attr.fns_icon_color),

    /**
     * Иконка для СФР.
     */
    SFR(R.attr.sfr_icon_color),

    /**
     * Иконка для Росстата.
     */
    STAT(R.attr.stat_icon_color),

    /**
     * Иконка для РПН.
     */
    RPN(R.attr.rpn_icon_color),

    /**
     * Иконка для ФСРАР.
     */
    FSRAR(R.attr.fsrar_icon_color),

    /**
     * Иконка для ЦБРФ.
     */
    CBRF(R.attr.cbrf_icon_color)

}

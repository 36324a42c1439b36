/*
 * Pairs each of two link kinds with a string resource id for its title and a relative page path
 * used as a URL prefix.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

import androidx.annotation.StringRes

import ru.gardetra.sbis.calendar.design.R

internal enum class OpenLinkType(
    @StringRes
    val title: Int,
    val prefixUrl: String
) {
    INCENTIVE(R.string.calendar_design_incentive, "/page/motivation-my-incentives"),
    PENALTY(R.string.calendar_design_penalty, "/page/motivation-my-penalties")
}

/*
 * Pairs the stored status's activityStatus with each subtitle string, giving (activityStatus,
 * subtitle) with the status first.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

internal class ToActivityStatusPair(
    private val status: ProfileActivityStatus
) : (String) -> Pair<ActivityStatus, String> {

    override fun invoke(it: String) = status.activityStatus to it
}

/*
 * Lists the navigation requests the month screen can raise as a closed set, so a when over them
 * can be exhaustive, and each case carries only the arguments its destination needs.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData

internal sealed interface MonthRouterCommand {

    object ChangePayoutType : MonthRouterCommand

    class OpenKpiDetails(val periodFrom: Date, val periodTo: Date, val data: KpiDetailsData)
        : MonthRouterCommand

    class OpenAchievements(val docUUID: UUID, val docType: String) : MonthRouterCommand

    class OpenRatingDetails(val ratingId: Long, val ratingTitle: String, val ratingPeriod: String)
        : MonthRouterCommand
}

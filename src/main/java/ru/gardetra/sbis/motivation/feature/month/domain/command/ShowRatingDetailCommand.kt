/*
 * Posts an OpenRatingDetails router command with the id, type and month name, but drops calls that
 * come less than 500 ms after the last accepted one.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command

import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand

class ShowRatingDetailCommand @Inject constructor(
        @Named("MONTH_COMMAND_RUNNER") private val commandRunner: SingleLiveEvent<MonthRouterCommand>
) : (Long, String, String) -> Unit {

    /**
     * Starts at 0, so the first call passes the check.
     */
    private var lastClickTime = 0L
    private val currentTime: () -> Long = { System.currentTimeMillis() }

    override fun invoke(docUUID: Long, docType: String, monthName: String) {
        val now = currentTime()
        // Ignore repeated clicks within 500 ms
        if (now - lastClickTime >= 500) {
            // Only accepted calls move the window. For example, after a call accepted at 1000 ms,
            // a call at 1300 ms is dropped (300 < 500) and one at 1500 ms passes.
            lastClickTime = now
            commandRunner.postValue(MonthRouterCommand.OpenRatingDetails(docUUID, docType, monthName))
        }
    }

}

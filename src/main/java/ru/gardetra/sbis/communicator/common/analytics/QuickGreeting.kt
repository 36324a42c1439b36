/*
 * Analytics event for quick greetings with an empty context; its event text depends only on the
 * constructor flag.
 */
package ru.gardetra.sbis.communicator.common.analytics

import ru.gardetra.sbis.communication_decl.analytics.AnalyticsEvent

class QuickGreeting(private val selectedWithTakeConsultation: Boolean) : AnalyticsEvent {

    override val functional = "Быстрые приветствия"

    override val analyticContext = ""

    /**
     * Computed once, at construction, from selectedWithTakeConsultation.
     */
    override val event = getWhenSelected()

    private fun getWhenSelected(): String {
        return if(selectedWithTakeConsultation) {
            "До взятия чата"
        }else {
            "После взятия чата"
        }
    }
}

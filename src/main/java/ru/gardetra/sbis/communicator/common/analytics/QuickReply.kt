/*
 * Analytics event for quick replies. The event text combines how the reply list was opened with
 * whether it was pinned, and the context is always empty.
 */
package ru.gardetra.sbis.communicator.common.analytics

import ru.gardetra.sbis.communication_decl.analytics.AnalyticsEvent

class QuickReply(
    private val quickReplyListCalledByButton: Boolean,
    val isPinned: Boolean
) : AnalyticsEvent {

    override val functional = "Быстрые ответы"

    override val analyticContext = ""

    /**
     * Examples: opened by button and pinned gives "По кнопке;Закрепленный"; opened by input gives
     * "По вводу;", ending in the separator.
     */
    override val event = getCallSource() + ";" + getPinned()

    private fun getCallSource(): String {
        return if(quickReplyListCalledByButton) {
            "По кнопке"
        }else {
            "По вводу"
        }
    }

    private fun getPinned(): String {
        // isPinned is ignored unless the list was opened by the button.
        if (!quickReplyListCalledByButton) {
           return ""
        }

        return if (isPinned) {
            "Закрепленный"
        } else {
            "Не закрепленный"
        }
    }
}

/*
 * Converts integer decision codes into invitation decisions, returning UNKNOWN for any code other
 * than 1 or 2.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.contractor

enum class ContractorEDOInvitationDecision(val code: Int) {
    UNKNOWN(0),
    ACCEPTED(1),
    REJECTED(2);

    companion object {
        const val DECISION_KEY = "decision"

        @JvmStatic
        fun fromCode(code: Int) = values().find { it.code == code } ?: UNKNOWN
    }
}

package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * Значения варианта решения ответа на приглашение EDO
 */
enum class ContractorEDOInvitationDecision(val code: Int) {

    /** Неизвестно */
    UNKNOWN(0),
    /** Принято */
    ACCEPTED(1),
    /** Отклонено */
    REJECTED(2);

    companion object {

        const val DECISION_KEY = "decision"

        @JvmStatic
        fun fromCode(code: Int): ContractorEDOInvitationDecision {
            // Unmatched codes, for example 3, map to UNKNOWN, the same as an undecided invitation.
            return values().find { it.code == code } ?: UNKNOWN
        }
    }
}

/*
 * Pairs each controller error kind with a text code and turns a code string back into its kind,
 * ignoring letter case.
 */
package ru.gardetra.sbis.meetings_common.errors

enum class ControllerTypeError(val textTypeError: String) {
    NO_PERMISSIONS("permissions"),
    NOT_FOUND("notFound"),
    EVENT_DELETED("deleted"),
    NOT_CREATED("notCreated"),
    UPDATING_IN_PROCESS("updatingInProcess"),
    SERVICE_UNAVAILABLE("serviceIsUnavailable"),
    NETWORK_IS_UNAVAILABLE("networkConnectionIsUnavailable"),
    LAST_SPEAKER_IN_WEBINAR("lastSpeakerInWebinar"),
    PRIVACY("privacy");

    companion object {
        /**
         * Returns null for a null or unknown string; for example, "NOTFOUND" returns NOT_FOUND.
         */
        fun fromString(s: String?): ControllerTypeError? {
            return values().find { it.textTypeError.equals(s, ignoreCase = true) }
        }
    }
}

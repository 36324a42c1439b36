/*
 * Maps the text codes of meeting errors to enum constants, looking them up without regard to case.
 */
package ru.gardetra.sbis.meetings_common.errors

enum class MeetingErrorType(val textTypeError: String) {
    NO_PERMISSIONS("permissions"),
    NOT_FOUND("notFound"),
    EVENT_DELETED("deleted"),
    NOT_CREATED("notCreated"),
    UPDATING_IN_PROCESS("updatingInProcess"),
    SERVICE_UNAVAILABLE("serviceIsUnavailable"),
    NETWORK_IS_UNAVAILABLE("networkConnectionIsUnavailable"),
    LAST_SPEAKER_IN_WEBINAR("lastSpeakerInWebinar"),
    NOT_AVAILABLE_IN_COUNTRY("notAvailableInCountry"),
    PRIVACY("privacy");

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose code matches
         * ignoring case, so "NotFound" gives NOT_FOUND, while null or an unknown code gives null.
         */
        fun fromString(textError: String?): MeetingErrorType? {
            return values().find { meetingErrorType ->
                meetingErrorType.textTypeError
                    .equals(textError, ignoreCase = true)
            }
        }
    }
}

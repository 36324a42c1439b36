/*
 * Lists the error categories carried in ErrorInformation, from an unknown fallback to network
 * offline.
 */
package ru.gardetra.sbis.piv_document.generated

enum class ErrorCodeEnum {
    UNKNOWN,
    INCORRECT_DATA,
    UPDATE_RECEIVERS,
    ADD_ATTACHMENTS,
    CREATE,
    UPDATE,
    DELETE,
    READ,
    NO_FUNDS_AVAILABLE,
    INSUFFICIENT_FUNDS,
    VALIDATE_EMPLOYEES,
    DOCFLOW_ERROR,
    NETWORK_OFFLINE
}

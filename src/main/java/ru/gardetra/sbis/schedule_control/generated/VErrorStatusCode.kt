package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep

/**
 * Код ошибки облака при работе с нарушениями.
 */
@Keep
enum class VErrorStatusCode {
    NETWORK_EXCEPTION,
    UNATTACHED_PHONE_NUMBER,
    SERVICE_BLOCKED,
    NOT_ENOUGH_RIGHTS,
    DOCUMENT_CREATION_BL_ERROR,
    OTHER_ERROR,
    ONLINE_ERROR
}

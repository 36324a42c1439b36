/*
 * Lists the error statuses that an attachment operation can report; CommandErrorDetails defaults
 * to UNKNOWN.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Статус ошибки операции над вложением.
 */
@Keep
enum class AttachmentExceptionStatus {
    UNKNOWN,
    NO_INTERNET,
    SERVICE_UNAVAILABLE,
    ACCESS_DENIED,
    NOT_FOUND,
    NAME_ALREADY_EXISTS,
    RECURSIVE_MOVE,
    IS_SIGNED_BY_USER
}

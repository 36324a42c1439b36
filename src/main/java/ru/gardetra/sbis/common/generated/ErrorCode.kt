/*
 * Result codes of controller commands; CommandStatus starts with SUCCESS until it is set to
 * another code.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Код результата выполнения команды контроллера.
 */
@Keep
enum class ErrorCode {
    SUCCESS,
    WARNING,
    NETWORK_ERROR,
    NOT_AVAILABLE,
    NO_ATTACHED_PHONE,
    SYNC_IN_PROGRESS,
    MESSAGE_ID_NOT_FOUND,
    OTHER_ERROR
}

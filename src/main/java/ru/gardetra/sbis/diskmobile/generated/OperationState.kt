/*
 * States of a load operation: queued, running, done, recoverable or fatal failure, cancelled,
 * stopped.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Состояние операции загрузки.
 */
@Keep
enum class OperationState {
    IN_QUEUE,
    EXECUTING,
    COMPLETED,
    FAILURE_RECOVERABLE,
    FAILURE_FATAL,
    CANCELED,
    STOPPED
}

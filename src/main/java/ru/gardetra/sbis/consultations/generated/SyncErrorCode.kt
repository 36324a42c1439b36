package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Код ошибки синхронизации консультации.
 */
@Keep
enum class SyncErrorCode {
    NONE,
}

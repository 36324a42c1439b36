package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep

/**
 * Статус ошибки синхронного выполнения.
 */
@Keep
enum class SyncExecuteStatusCode

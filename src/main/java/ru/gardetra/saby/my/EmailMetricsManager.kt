package ru.gardetra.saby.my

import timber.log.Timber

/**
 * Метрики приложения, которые уходят в журнал для отправки вместе с логами.
 */
internal object EmailMetricsManager {

    /** Записывает свободное [freeSpaceGb] и полное [totalSpaceGb] место хранилища. */
    fun logDiskSpaceStatistics(freeSpaceGb: Double, totalSpaceGb: Double) {
        Timber.i("Disk space: free %.2f of %.2f", freeSpaceGb, totalSpaceGb)
    }
}

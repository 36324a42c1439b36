/*
 * Schedules the sync worker to run every six hours, only while the device is online and idle and
 * not low on battery or storage. setup can be called repeatedly, because the KEEP policy leaves an
 * already scheduled chain untouched.
 */
package ru.gardetra.sbis.controller_utils.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Регулярное расписание фоновой синхронизации данных
 */
object PeriodicSyncPlanner {

    private const val SYNC_INTERVAL_HOURS = 6L

    fun setup(ctx: Context) {
        // If WorkManager is not initialized, getInstance throws, and setup logs the error and
        // schedules nothing.
        val wm = try {
            WorkManager.getInstance(ctx.applicationContext)
        } catch (e: IllegalStateException) {
            Timber.i(e)
            return
        }
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .setRequiresStorageNotLow(true)
            .apply {
                setRequiresDeviceIdle(true)
            }
            .build()

        val request: PeriodicWorkRequest = PeriodicWorkRequestBuilder<PeriodicSyncManager>(SYNC_INTERVAL_HOURS, TimeUnit.HOURS)
            .setConstraints(constraints)
            .setInitialDelay(SYNC_INTERVAL_HOURS, TimeUnit.HOURS)
            .build()

        wm.enqueueUniquePeriodicWork(
            PeriodicSyncManager::class.java.simpleName,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }

}

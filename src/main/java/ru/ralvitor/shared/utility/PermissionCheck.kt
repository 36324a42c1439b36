package ru.ralvitor.shared.utility

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

fun Context.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Запускает блок кода при условии, что определенное разрешение выдано.
 * Используется для запуска функционала, зависящего от конктретных разрешений, сразу после их выдачи.
 *
 * @param context - контекст
 * @param permission - разрешение
 * @param timeout - интервал для проверки выдачи разрешения
 * @param block - блок кода, который будет выполнен после выдачи разрешения
 */
fun CoroutineScope.runWithPermission(
        context: Context,
        permission: String,
        timeout: Long = 2000,
        block: suspend () -> Unit
): Job = launch {
    // Polling may run indefinitely, so the application context is held instead of the given one.
    val applicationContext = context.applicationContext
    tickerFlow(timeout, 0L).collect {
        if (applicationContext.hasPermission(permission)) {
            block()
            // Cancelling this job ends the polling, so block runs at most once.
            cancel()
        }
    }
}

package ru.gardetra.sbis.base_app_initializers.error_check

import android.content.Context
import android.widget.Toast
import ru.gardetra.sbis.base_app_initializers.R

/**
 * Проверка свободного места во внутренней памяти устройства.
 */
object NoMemoryOperator {

    /** Минимальный объём свободной внутренней памяти, байт. */
    private const val MIN_FREE_SPACE_BYTES = 50L * 1024 * 1024

    /**
     * Недостаточно ли свободной внутренней памяти.
     *
     * @param showToast показать ли уведомление о нехватке памяти.
     */
    fun isInternalMemoryNotSufficient(context: Context, showToast: Boolean = false): Boolean {
        val notSufficient = context.filesDir.usableSpace < MIN_FREE_SPACE_BYTES
        if (notSufficient && showToast) {
            Toast.makeText(context, R.string.app_init_no_memory_toast_msg, Toast.LENGTH_LONG).show()
        }
        return notSufficient
    }
}

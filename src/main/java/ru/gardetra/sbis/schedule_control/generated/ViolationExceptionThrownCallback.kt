package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep

/**
 * Callback of [ViolationExceptionThrownEvent]: получает ошибку облака.
 */
@Keep
abstract class ViolationExceptionThrownCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(e: ViolationCloudException)
}

package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers

/**
 * Контроллер результатов запроса разрешений активити: передаёт их [Interceptor].
 */
abstract class PermissionEventController {

    /** Устанавливает получателя результатов, `null` снимает его. */
    abstract fun setInterceptor(value: Interceptor?)

    abstract fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    /**
     * Получатель результатов запроса разрешений.
     */
    fun interface Interceptor {
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    }
}

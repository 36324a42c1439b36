package ru.gardetra.sbis.pin_code.decl

import androidx.annotation.WorkerThread

/**
 * Репозиторий проверки введённого кода. Его реализует потребитель фичи [PinCodeFeature].
 */
interface PinCodeRepository<out RESULT> {

    /**
     * Проверяет введённый код [digits]. Вызывается не на главном потоке.
     *
     * @return результат, который придёт в [PinCodeFeature.onRequestCheckCodeResult].
     * @throws Throwable ошибка проверки; её текст показывается пользователю.
     */
    @WorkerThread
    fun onCodeEntered(digits: String): RESULT

    /**
     * Нужно ли очистить введённый код после ошибки [error].
     */
    fun needCleanCode(error: Throwable): Boolean

    /**
     * Нужно ли закрыть окно после ошибки [error].
     */
    fun needCloseOnError(error: Throwable): Boolean = false

    /**
     * Нужно ли закрыть окно и показать ошибку [error] диалогом.
     */
    fun needCloseAndDisplayOnDialogOnError(error: Throwable): Boolean = false

    /**
     * Пользователь запросил код повторно.
     */
    fun onRetry() = Unit

    /**
     * Действие после ввода кода [code] на первом шаге сценария с подтверждением.
     */
    fun getConfirmationFlowAction(code: String): ConfirmationFlowAction = ConfirmationFlowAction.CONFIRM

    /**
     * Код на шаге подтверждения не совпал с кодом первого шага.
     */
    fun onConfirmationError() = Unit
}

package ru.gardetra.sbis.communicator.common.invite

import androidx.annotation.MainThread
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Управляет выполнением асинхронного действия, которое может требовать индикацию прогресса.
 * Индикация прогресса показывается после задержки в [progressDelayMs], чтобы не дёргать UI, когда действие выполняется быстро.
 * При необходимости индикация прогресса может отображаться в течение указанного времени [minProgressDurationMs] для плавности,
 * даже если действие успело выполниться.
 *
 * @param V Тип вью, который передаётся в [showProgress], [hideProgress], [onSuccess] и [onError].
 * @param scope Scope, в который будет запущена корутина, выполняющая действие.
 * @param viewProvider Функция, возвращающая текущий экземпляр вью.
 * @param actionDispatcher Dispatcher для запуска корутины с пользовательским действием.
 */
class ProgressActionExecutor<V>(
    private val scope: CoroutineScope,
    private val viewProvider: () -> V?,
    private val actionDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    private var currentRequest: ProgressRequest? = null

    /**
     * Отменяет исполнение текущей корутины с пользовайтельским действием, если таковое имеется.
     * Метод можно также использовать для отмены показа индикации прогресса.
     */
    @MainThread
    fun cancel() {
        val request = currentRequest
        // Cleared before cancelling, so the old coroutine's finally sees a different
        // currentRequest and leaves it alone.
        currentRequest = null
        request?.cancel()
    }

    /**
     * Запускает асинхронное действие в корутине, которое может требовать индикацию прогресса.
     * Поддерживает задержку показа индикации прогресса и его отображение в течение минимально указанного времени.
     * Гарантирует, что в один момент времени может быть активен только один объект для управления индикацией прогресса.
     * При необходимости корутина, запущенная предыдущим вызовом, отменяется.
     *
     * @param progressDelayMs Время задержки от момента запуска действия, через которое показывается индикация прогресса.
     * @param minProgressDurationMs Время, в течение которого показывается индикация прогресса.
     * @param hideProgressAfterResult Скрывать ли индикацию прогресса только после вызова [onSuccess].
     * Если false, индикация прогресса скрывается сразу после выполнения [action], до вызова [onSuccess].
     * @param showProgress Колбэк, который необходимо использовать для отображения индикации прогресса.
     * @param hideProgress Колбэк, который необходимо использовать для скрытия индикации прогресса.
     * @param action Асинхронное действие, результат выполнения которого надо использовать.
     * @param onSuccess Колбэк, вызываемый, если действие выполнилось успешно.
     * @param onError Колбэк, вызываемый, если действие выполнилось с ошибкой.
     */
    @MainThread
    fun <T> execute(
        progressDelayMs: Long = DEFAULT_PROGRESS_DELAY_MS,
        minProgressDurationMs: Long = 0,
        hideProgressAfterResult: Boolean = false,
        showProgress: V.() -> Unit,
        hideProgress: V.() -> Unit,
        action: suspend () -> T,
        onSuccess: V.(data: T) -> Unit,
        onError: V.(throwable: Throwable) -> Unit
    ) {
        // В один момент времени у executor'а может быть активен только 1 запрос.
        // Поэтому перед выполнением нового действия, старое должно быть отменено.
        cancel()

        // Если scope полностью отменён, что может возникать в некоторых случаях использования ProgressActionExecutor,
        // например при закрытии View, для которой запускается execute, то не стоит запускать действие.
        if (!scope.isActive) {
            // No request is stored, so currentRequest stays null.
            return
        }

        val request = ProgressRequest(
            delayMs = progressDelayMs,
            minDurationMs = minProgressDurationMs,
            show = showProgress,
            hide = hideProgress,
        )
        this.currentRequest = request

        // UNDISPATCHED runs startProgress synchronously inside execute, so job and progressJob are
        // already set when execute returns, and an immediate cancel() reaches them.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                request.startProgress(this)

                val result = runAction(action)

                request.awaitMinimumDuration()
                if (!hideProgressAfterResult) {
                    request.hideProgress()
                }

                // runAction returns a failure only for non-cancellation errors; getOrThrow sends
                // it to the catch below and onError.
                viewProvider()?.onSuccess(result.getOrThrow())
            } catch (ce: CancellationException) {
                // Cancellation is rethrown so a cancelled request never reaches onError.
                throw ce
            } catch (throwable: Throwable) {
                viewProvider()?.onError(throwable)
            } finally {
                // Runs on success, error and cancellation. With hideProgressAfterResult set, this
                // is where progress is hidden, after onSuccess.
                request.hideProgress()

                // Сбрасываем текущий запрос, только если он не был заменён новым.
                if (currentRequest === request) {
                    currentRequest = null
                }
            }
        }
    }

    private suspend fun <T> runAction(action: suspend () -> T): Result<T> {
        return withContext(actionDispatcher) {
            runCatching {
                action()
            }.onFailure { throwable ->
                // runCatching оборачивает все выкинутые исключения в Result.failure,
                // в том числе и кинутое CancellationException. Поэтому если action выкинул CancellationException,
                // нужно его пробросить как было, чтобы иметь возможность в вызывающей корутине определить,
                // что она была отменена, и не пытаться показать ошибку.
                if (throwable is CancellationException) {
                    // Throwing here makes withContext and runAction throw instead of returning a
                    // failure Result.
                    throw throwable
                }
            }
        }
    }

    private companion object {
        @Deprecated(message = "Use default value of progressDelayMs parameter")
        const val DEFAULT_PROGRESS_DELAY_MS = 500L
    }

    private inner class ProgressRequest(
        val delayMs: Long,
        val minDurationMs: Long,
        val show: V.() -> Unit,
        private val hide: V.() -> Unit,
    ) {
        private var job: Job? = null
        private var progressJob: Job? = null
        var isProgressShown: Boolean = false
            private set

        /**
         * Приостанавливает текущую корутину на минимально указанное время,
         * если запрос уже показывал индикацию прогресса.
         */
        suspend fun awaitMinimumDuration() {
            if (isProgressShown) {
                // Waits out delay(minDurationMs) after show. Example: delay 500, minimum 1000,
                // action done at 700 ms: progress appears at 500 and is hidden at 1500.
                progressJob?.join()
            } else {
                // Progress was not shown yet, so the pending delay is dropped and progress never
                // appears after the result.
                progressJob?.cancel()
            }
        }

        /**
         * Отменяет текущий запрос, если он ещё не успел завершиться,
         * а также скрывает индикацию прогресса, если она была показана.
         */
        fun cancel() {
            job?.cancel()
            hideProgress()
        }

        /**
         * Скрывает индикацию прогресса, если он уже показывается и отменяет корутину,
         * ожидающую задержку, после которой показывается индикация прогресса.
         */
        fun hideProgress() {
            progressJob?.cancel()
            // The flag makes hideProgress idempotent, so the repeated calls from cancel, the
            // success path and finally call hide at most once per show.
            if (isProgressShown) {
                isProgressShown = false
                viewProvider()?.hide()
            }
        }

        /**
         * Запускает задержку показа индикации прогресса.
         */
        fun startProgress(scope: CoroutineScope) {
            job = scope.coroutineContext[Job]
            // progressJob is a child of the request coroutine, so cancelling job also cancels the
            // pending delay and the minimum-duration wait.
            progressJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                delay(delayMs)

                // Without a view, isProgressShown stays false and no minimum duration is awaited.
                viewProvider()?.let { view ->
                    isProgressShown = true
                    view.show()
                    delay(minDurationMs)
                }
            }
        }
    }
}

package ru.gardetra.sbis.saby_image.internal

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Обёртка над коллбеком ошибки, позволяющая обнулить ссылку на него через [release].
 *
 * Делегат вызывается в [scope] на [deliveryDispatcher], если к моменту вызова
 * он ещё не был освобождён.
 *
 * @param callback делегат для вызова при ошибке
 * @param scope корутинный скоуп контроллера
 * @param deliveryDispatcher диспетчер, на котором выполняется делегат
 */
class ReleasableFailureCallback(
    callback: (Throwable) -> Unit,
    private val scope: CoroutineScope,
    private val deliveryDispatcher: CoroutineDispatcher,
) : (Throwable) -> Unit {

    /**
     * AtomicReference, so a release() on another thread is seen both here and in the launched
     * coroutine.
     */
    private val callbackRef = AtomicReference<((Throwable) -> Unit)?>(callback)

    override fun invoke(throwable: Throwable) {
        if (callbackRef.get() == null) return
        scope.launch(deliveryDispatcher) {
            // Read again here because release() may run between launch and this line, in which
            // case the delegate is skipped.
            callbackRef.get()?.invoke(throwable)
        }
    }

    /**
     * Обрывает коллбек: освобождает ссылку на исходный делегат и его захват.
     */
    fun release() {
        callbackRef.set(null)
    }
}

package ru.gardetra.sbis.document.repository.impl

import androidx.annotation.WorkerThread
import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper

/**
 * Обертка вокруг Rx контроллера над которым можно получать обсервер.
 *
 * @param P Тип аргумента, приходящего от колбэка обновления данных.
 * @param R Тип результата, которое поставлят обсервер из обертки.
 */
internal abstract class RxControllerWrapper<P, R> : ObservableOnSubscribe<Result<R>>, Disposable {

    private val mapError = ExceptionsMapper()

    /**
     * Null before subscribe and after dispose; emit does nothing while it is null.
     */
    private var emitter: Emitter<Result<R>>? = null

    @WorkerThread
    abstract fun emit(withSync: Boolean)

    abstract fun shouldEmit(value: P): Boolean

    /**
     * Отправляет результат функции подписчику; null-результат не отправляется,
     * ошибка отправляется как неуспешный [Result].
     */
    @WorkerThread
    fun emit(function: () -> R) {
        emitter?.run {
            val result: Result<R> = try {
                // A null result returns early, so nothing is emitted, not even a failure.
                Result.success(function() ?: return)
            } catch (throwable: Throwable) {
                // Errors reach the subscriber as a failed Result through onNext, so the stream
                // never ends with onError.
                Result.failure(mapError(throwable).log())
            }
            onNext(result)
        }
    }

    /** OBSERVABLE ON SUBSCRIBE **/

    override fun subscribe(emitter: ObservableEmitter<Result<R>>) {
        this.emitter = emitter
    }

    /** DISPOSABLE **/

    override fun isDisposed(): Boolean =
        emitter == null

    /**
     * Only drops the emitter; removing the wrapper from the helper's list happens elsewhere.
     */
    override fun dispose() {
        emitter = null
    }
}

package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread

import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper

/**
 * Обертка над RxController для преобразования событий и ошибок к doc-мобе.
 */
sealed class RxControllerWrapper<P, R> : ObservableOnSubscribe<Result<R>>, Disposable {

    /**
     * Null before subscribe and after dispose; while null, emit does nothing.
     */
    private var emitter: Emitter<Result<R>>? = null

    private val mapError: ExceptionsMapper = ExceptionsMapper()

    /**
     * Вызывается при отписке (удалении обертки).
     */
    override fun dispose() {
        emitter = null
    }

    /**
     * Вызвать эмит.
     */
    @WorkerThread
    fun emit(getResult: () -> R?) {
        // Read once so the check and onNext use the same emitter even if dispose runs in between.
        val emitter = emitter ?: return
        val result = try {
            // A null result emits nothing at all: return leaves emit.
            getResult()?.let<R, Result<R>> { Result.success(it) } ?: return
        } catch (t: Throwable) {
            // Exceptions are sent as a failure Result, not onError, so the stream is not
            // terminated.
            Result.failure(
                mapError(t).log()
            )
        }
        emitter.onNext(result)
    }

    /**
     * Проверка, нужно ли вызывать emit.
     * Сравнение параметров, которые пришли из контроллера и заданы при создании обертки.
     */
    abstract fun shouldEmit(params: P): Boolean

    /**
     * Определение результата работы с контроллером и вызов emit.
     * @param withSync true, если произошла синхронизация.
     */
    @WorkerThread
    abstract fun emit(withSync: Boolean)

    /**
     * @return true, если отписались от обертки
     */
    override fun isDisposed(): Boolean = emitter == null

    /**
     * Вызывается при активации потока.
     */
    override fun subscribe(e: ObservableEmitter<Result<R>>) {
        emitter = e
    }
}

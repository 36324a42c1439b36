/*
 * Declares the abstract API for listing, selecting, adding and removing videocall backdrops, with
 * two event accessors, and a CppProxy that implements each method by forwarding to native code
 * through a stored handle. Every suspend method builds a Promise bound to the caller's coroutine
 * Job, passes it to a native call together with the handle, and suspends in await until that
 * Promise yields a value. The two event accessors instead return the native call's result
 * directly, without suspending. The proxy keeps nativeRef, isRef and a destroyed flag; destroy
 * releases the native side once, and the forwarding methods assume it has not run yet.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/** Интерфейс для управления фоном видеообращения */
@Keep
abstract class IVideocallBackdropsController {
    /**
     * Асинхронно получает список фонов
     * @param needCloudSync Проверять ли эндпоинт в облаке
     * @returns Список фонов
     */
    abstract suspend fun getBackdrops(needCloudSync: Boolean): ArrayList<BackdropInfo>

    /**
     * Асинхронно получает список фонов
     * @param needCloudSync Проверять ли эндпоинт в облаке
     * @returns Список фонов
     */
    @Throws(BackdropException::class, SbisException::class)
    abstract suspend fun getBackdropsExceptionable(needCloudSync: Boolean): ArrayList<BackdropInfo>

    /**
     * Событие, сигнализирующее об изменении списка фонов
     * @returns Список фонов
     */
    abstract fun onUpdateBackdrops(): OnUpdateBackdropsEvent

    /**
     * Событие, сигнализирующее об ошибке обновления списка фонов
     * @returns Ошибка
     */
    abstract fun onUpdateBackdropsError(): OnUpdateBackdropsErrorEvent

    /**
     * Асинхронно получает выбранный фон видеообращения
     * @returns Выбранный фон видеообращения
     */
    abstract suspend fun getCheckedBackdrop(): BackdropInfo?

    /**
     * Асинхронно устанавливает выбранный фон видеообращения
     * @param backdrop Фон для установки
     */
    abstract suspend fun setCheckedBackdrop(backdrop: BackdropInfo?)

    /**
     * Асинхронно вставляет список фонов либо обновляет существующие
     * @param backdrop Фон для добавления
     */
    abstract suspend fun addBackdrop(backdrop: BackdropInfo)

    /**
     * Асинхронно удаляет фон из списка
     * @param backdrop Фон для удаления
     */
    abstract suspend fun removeBackdrop(backdrop: BackdropInfo)

    /**
     * Instances are obtained from native code through the static instance factory rather than
     * built in Kotlin.
     */
    companion object {
        // JvmStatic lets native code and Java callers reach instance as a plain static method on
        // the class.
        @JvmStatic
        external fun instance(): IVideocallBackdropsController
    }

    /**
     * Holds a handle to a native object; isRef is passed back unchanged on every native call,
     * including the destroy call.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : IVideocallBackdropsController() {
        /**
         * Shared by every method and by finalize, so an atomic flag keeps the release to one call
         * even if several threads race.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // non-zero nativeRef.
            if (nativeRef == 0.toLong()) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Acts as a fallback release when the proxy is garbage-collected; if destroy was already
         * called explicitly, this does nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // proceeds; later or concurrent calls return immediately.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override suspend fun addBackdrop(backdrop: BackdropInfo) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallBackdropsController\$CppProxy.addBackdrop(ru.gardetra.sbis.videocall.generated.BackdropInfo,kotlin.coroutines.Continuation)")
            // This destroyed check is written as assert, so it is only evaluated when assertions
            // are enabled at runtime.
            assert(!destroyed.get())
            // The current coroutine's Job is read from the suspend context and given to the
            // Promise, tying the pending native result to this coroutine.
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_addBackdrop(nativeRef, isRef, backdrop, promise)
            // Suspends until the Promise is completed; the Unit result is discarded, so the call
            // returns only after that completion.
            promise.await()
        }
        private external fun native_addBackdrop(nativeRef: Long, isRef: Boolean, backdrop:BackdropInfo, continuation: Promise<Unit>)

        /**
         * Same Promise flow as addBackdrop, but the list produced through the Promise is returned;
         * needCloudSync is passed through to native code unchanged.
         */
        override suspend fun getBackdrops(needCloudSync: Boolean): ArrayList<BackdropInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallBackdropsController\$CppProxy.getBackdrops(boolean,kotlin.coroutines.Continuation)")
            assert(!destroyed.get())
            val job = coroutineContext.job
            val promise = Promise<ArrayList<BackdropInfo>>(job)
            native_getBackdrops(nativeRef, isRef, needCloudSync, promise)
            return promise.await()
        }
        private external fun native_getBackdrops(nativeRef: Long, isRef: Boolean, needCloudSync:Boolean, continuation: Promise<ArrayList<BackdropInfo>>)

        /**
         * Identical forwarding to getBackdrops through its own native entry point; the Throws
         * annotation declares BackdropException and SbisException for Java callers, and any such
         * error reaches the caller through await.
         */
        @Throws(BackdropException::class, SbisException::class)
        override suspend fun getBackdropsExceptionable(needCloudSync: Boolean): ArrayList<BackdropInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallBackdropsController\$CppProxy.getBackdropsExceptionable(boolean,kotlin.coroutines.Continuation)")
            assert(!destroyed.get())
            val job = coroutineContext.job
            val promise = Promise<ArrayList<BackdropInfo>>(job)
            native_getBackdropsExceptionable(nativeRef, isRef, needCloudSync, promise)
            return promise.await()
        }
        private external fun native_getBackdropsExceptionable(nativeRef: Long, isRef: Boolean, needCloudSync:Boolean, continuation: Promise<ArrayList<BackdropInfo>>)

        override suspend fun getCheckedBackdrop(): BackdropInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallBackdropsController\$CppProxy.getCheckedBackdrop(kotlin.coroutines.Continuation)")
            assert(!destroyed.get())
            val job = coroutineContext.job
            // The Promise is typed as non-null BackdropInfo, while the method's declared return
            // type allows null.
            val promise = Promise<BackdropInfo>(job)
            native_getCheckedBackdrop(nativeRef, isRef, promise)
            return promise.await()
        }
        private external fun native_getCheckedBackdrop(nativeRef: Long, isRef: Boolean, continuation: Promise<BackdropInfo>)

        /**
         * Not suspending: the event object comes straight from the native call, with no Promise or
         * Job involved.
         */
        override fun onUpdateBackdrops(): OnUpdateBackdropsEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallBackdropsController\$CppProxy.onUpdateBackdrops()")
            assert(!destroyed.get())
            return native_onUpdateBackdrops(nativeRef, isRef)
        }
        private external fun native_onUpdateBackdrops(nativeRef: Long, isRef: Boolean): OnUpdateBackdropsEvent

        /**
         * Same direct native call as onUpdateBackdrops, returning the error event object.
         */
        override fun onUpdateBackdropsError(): OnUpdateBackdropsErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallBackdropsController\$CppProxy.onUpdateBackdropsError()")
            assert(!destroyed.get())
            return native_onUpdateBackdropsError(nativeRef, isRef)
        }
        private external fun native_onUpdateBackdropsError(nativeRef: Long, isRef: Boolean): OnUpdateBackdropsErrorEvent

        /**
         * Mirrors addBackdrop: the backdrop goes to native code and the method returns once the
         * Unit Promise completes.
         */
        override suspend fun removeBackdrop(backdrop: BackdropInfo) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallBackdropsController\$CppProxy.removeBackdrop(ru.gardetra.sbis.videocall.generated.BackdropInfo,kotlin.coroutines.Continuation)")
            assert(!destroyed.get())
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_removeBackdrop(nativeRef, isRef, backdrop, promise)
            promise.await()
        }
        private external fun native_removeBackdrop(nativeRef: Long, isRef: Boolean, backdrop:BackdropInfo, continuation: Promise<Unit>)

        /**
         * Unlike add and remove, the backdrop parameter is nullable here, and null is passed
         * through to the native call as is.
         */
        override suspend fun setCheckedBackdrop(backdrop: BackdropInfo?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallBackdropsController\$CppProxy.setCheckedBackdrop(ru.gardetra.sbis.videocall.generated.BackdropInfo,kotlin.coroutines.Continuation)")
            assert(!destroyed.get())
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setCheckedBackdrop(nativeRef, isRef, backdrop, promise)
            promise.await()
        }
        private external fun native_setCheckedBackdrop(nativeRef: Long, isRef: Boolean, backdrop:BackdropInfo?, continuation: Promise<Unit>)
    }
}

/*
 * Declares the backdrop service contract as suspending methods and implements it in CppProxy,
 * which forwards every call to a native object identified by nativeRef and isRef. Each suspending
 * proxy method passes its own signature string to Instrumentator.invokeSteps. It then builds a
 * Promise bound to the caller's coroutine Job, hands that promise to the matching native function
 * and suspends on await until the promise is settled. The two event getters skip the promise and
 * return the native result directly. A proxy requires a nonzero handle and releases it at most
 * once through destroy, which finalize also calls.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class BackdropService {
    /**
     * Получить checked задник
     * @return Задник.
     */
    abstract suspend fun getCheckedBackdrop(): BackdropInfo?

    /**
     * Выбрать задник
     * @param backdrop Задник.
     */
    abstract suspend fun setCheckedBackdrop(backdrop: BackdropInfo?)

    /**
     * Получить список задников
     * @param needCloudSync = true, если нужно сходить в облако и получить сохраненные пользователем задники.
     * @return Список задников.
     * @throws BackdropException Исключения при работе с сервисом задников.
     * @throws SbisException Ошибка с кодом и сообщением.
     */
    @Throws(BackdropException::class, SbisException::class)
    abstract suspend fun getBackdrops(needCloudSync: Boolean): ArrayList<BackdropInfo>?

    /**
     * Добавить задник
     * @param backdrop Задник для добавления.
     */
    abstract suspend fun addBackdrop(backdrop: BackdropInfo)

    /**
     * Удалить задник
     * @param backdrop Задник.
     * @return true если ошибок нет.
     */
    abstract suspend fun removeBackdrop(backdrop: BackdropInfo): Boolean

    /**
     * Список задников обновился
     * @return Событие.
     */
    abstract fun onBackdropsChanged(): OnBackdropsChangedEvent

    /**
     * Ошибка получения списка задников
     * @return Событие с ошибкой.
     */
    abstract fun onBackdropsError(): OnBackdropsErrorEvent
    /**
     * Получить id диск-каталога
     * @return String id диск-каталога.
     */
    abstract suspend fun getDiskCatalogId(): String?

    /**
     * Получить id папки задников на диске
     * @return String id папки задников на диске.
     */
    abstract suspend fun getDiskFolderId(): String?

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : BackdropService() {
        // Set only by destroy, where the atomic getAndSet decides which single caller releases the
        // native object.
        private var destroyed = AtomicBoolean(false)

        // Pattern shared by every suspending proxy method: the native function receives the
        // promise instead of returning a value, and await suspends this coroutine until that
        // promise is settled, here with a BackdropInfo or null.
        override suspend fun getCheckedBackdrop(): BackdropInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.BackdropService${'$'}CppProxy.getCheckedBackdrop(kotlin.coroutines.Continuation)")
            destroyed.get()
            // The promise takes the Job of the calling coroutine from coroutineContext, so it
            // belongs to the same coroutine that awaits it below.
            val promise = Promise<BackdropInfo?>(coroutineContext.job)
            native_getCheckedBackdrop(nativeRef, isRef, promise)
            return promise.await()
        }

        external private fun native_getCheckedBackdrop(
            nativeRef: Long,
            isRef: Boolean,
            promise: Promise<BackdropInfo?>
        )

        // A null backdrop is accepted and forwarded unchanged; the Unit promise only signals
        // completion.
        override suspend fun setCheckedBackdrop(backdrop: BackdropInfo?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.BackdropService${'$'}CppProxy.setCheckedBackdrop(ru.gardetra.sbis.videocall.generated.BackdropInfo,kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<Unit>(coroutineContext.job)
            native_setCheckedBackdrop(nativeRef, isRef, backdrop, promise)
            promise.await()
        }

        external private fun native_setCheckedBackdrop(
            nativeRef: Long,
            isRef: Boolean,
            backdrop: BackdropInfo?,
            promise: Promise<Unit>
        )

        // @Throws exposes both exception types as checked exceptions to Java callers; the proxy
        // catches nothing, so any failure raised while awaiting propagates to the caller.
        @Throws(BackdropException::class, SbisException::class)
        override suspend fun getBackdrops(needCloudSync: Boolean): ArrayList<BackdropInfo>? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.BackdropService${'$'}CppProxy.getBackdrops(boolean,kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<ArrayList<BackdropInfo>?>(coroutineContext.job)
            native_getBackdrops(nativeRef, isRef, needCloudSync, promise)
            return promise.await()
        }

        external private fun native_getBackdrops(
            nativeRef: Long,
            isRef: Boolean,
            needCloudSync: Boolean,
            promise: Promise<ArrayList<BackdropInfo>?>
        )

        override suspend fun addBackdrop(backdrop: BackdropInfo) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.BackdropService${'$'}CppProxy.addBackdrop(ru.gardetra.sbis.videocall.generated.BackdropInfo,kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<Unit>(coroutineContext.job)
            native_addBackdrop(nativeRef, isRef, backdrop, promise)
            promise.await()
        }

        external private fun native_addBackdrop(
            nativeRef: Long,
            isRef: Boolean,
            backdrop: BackdropInfo,
            promise: Promise<Unit>
        )

        // The Boolean settled into the promise is returned unchanged; by the interface contract,
        // true means no errors.
        override suspend fun removeBackdrop(backdrop: BackdropInfo): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.BackdropService${'$'}CppProxy.removeBackdrop(ru.gardetra.sbis.videocall.generated.BackdropInfo,kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<Boolean>(coroutineContext.job)
            native_removeBackdrop(nativeRef, isRef, backdrop, promise)
            return promise.await()
        }

        external private fun native_removeBackdrop(
            nativeRef: Long,
            isRef: Boolean,
            backdrop: BackdropInfo,
            promise: Promise<Boolean>
        )

        // Unlike the data methods this does not suspend: the event object is the native function's
        // return value, with no promise involved.
        override fun onBackdropsChanged(): OnBackdropsChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.BackdropService${'$'}CppProxy.onBackdropsChanged()")
            destroyed.get()
            return native_onBackdropsChanged(nativeRef, isRef)
        }

        external private fun native_onBackdropsChanged(nativeRef: Long, isRef: Boolean): OnBackdropsChangedEvent

        override fun onBackdropsError(): OnBackdropsErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.BackdropService${'$'}CppProxy.onBackdropsError()")
            destroyed.get()
            return native_onBackdropsError(nativeRef, isRef)
        }

        external private fun native_onBackdropsError(nativeRef: Long, isRef: Boolean): OnBackdropsErrorEvent

        // getDiskCatalogId and getDiskFolderId follow the same promise pattern, each yielding a
        // nullable String id.
        override suspend fun getDiskCatalogId(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.BackdropService${'$'}CppProxy.getDiskCatalogId(kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<String?>(coroutineContext.job)
            native_getDiskCatalogId(nativeRef, isRef, promise)
            return promise.await()
        }

        external private fun native_getDiskCatalogId(
            nativeRef: Long,
            isRef: Boolean,
            promise: Promise<String?>
        )

        override suspend fun getDiskFolderId(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.BackdropService${'$'}CppProxy.getDiskFolderId(kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<String?>(coroutineContext.job)
            native_getDiskFolderId(nativeRef, isRef, promise)
            return promise.await()
        }

        external private fun native_getDiskFolderId(
            nativeRef: Long,
            isRef: Boolean,
            promise: Promise<String?>
        )

        // getAndSet returns the previous flag, so the first call sees false and calls
        // nativeDestroy, while any later call, whether from user code or finalize, sees true and
        // does nothing.
        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if(!wasDestroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // A method named finalize is called by the JVM garbage collector, releasing the native
        // object if destroy was never called; @Suppress hides the unused warning.
        @Suppress("UNUSED")
        fun finalize() {
            destroy()
        }

        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Rejects a zero handle at construction, so every proxy holds a nonzero nativeRef;
        // destroyed is already initialized here because initializers and init blocks run in
        // declaration order.
        init {
            if(nativeRef == 0L) { throw RuntimeException("nativeRef is zero") }
        }
    }
    companion object {
        @JvmStatic
        external fun instance(): BackdropService
    }
}

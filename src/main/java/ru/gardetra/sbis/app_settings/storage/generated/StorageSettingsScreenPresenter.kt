/*
 * Declares a suspend controller interface for a storage settings screen and a proxy that forwards
 * each call to native code. Instances come from the native create(). Each proxy method builds a
 * Promise bound to the calling coroutine's Job, hands it with the native handle to an external
 * function, then awaits it. The proxy owns the handle and frees it at most once, through destroy
 * or finalization.
 */
package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.job

import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class StorageSettingsScreenPresenter {
    /**
     * Инициализация контроллера
     */
    abstract suspend fun init(listener: UiStorageUsageControllerListener?)

    /**
     * Завершение работы контроллера
     */
    abstract suspend fun dispose()

    /**
     * Вызывается когда пользователь хочет сбросить какой-то кеш/данные с устройства
     */
    abstract suspend fun onClearStorage(typesToErase: ArrayList<ContentType>)

    /**
     * Вызывается когда пользователь хочет отменить вычисление/очистку хранилища
     */
    abstract suspend fun onClearStorageAbort()

    /**
     * Вызывается когда пользователь меняет лимит
     */
    abstract suspend fun onChangeLimit(limit: DeviceStorageLimitItem)

    /**
     * Holds a native handle and forwards every presenter call to a matching external function,
     * passing the handle and isRef along.
     */
    class CppProxy : StorageSettingsScreenPresenter {
        // Native handle, nonzero by construction, passed to every external call including
        // nativeDestroy.
        private val nativeRef: Long
        // Passed unchanged to native code; this class never reads it.
        private val isRef: Boolean
        // Flipped once by destroy, so nativeDestroy runs at most once for this proxy.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected up front, so no external call receives 0 from this proxy.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Example: destroy() then finalize(). The first getAndSet returns false and frees the
        // handle; the second returns true and does nothing.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // Frees the handle on garbage collection when destroy was never called, and does nothing
        // after an explicit destroy.
        fun finalize() {
            destroy()
        }

        // listener may be null and reaches native code unchanged.
        override suspend fun init(listener: UiStorageUsageControllerListener?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.app_settings.storage.generated.StorageSettingsScreenPresenter\$CppProxy.init(ru.gardetra.sbis.app_settings.storage.generated.UiStorageUsageControllerListener,kotlin.coroutines.Continuation)")
            destroyed.get()
            // coroutineContext.job throws IllegalStateException when the context has no Job, so
            // every proxy method must run in a coroutine that has one.
            val job = coroutineContext.job
            // The same promise goes to native code and is then awaited, so its Unit result is this
            // method's result.
            val promise = Promise<Unit>(job)
            native_init(this.nativeRef, this.isRef, listener, promise)
            promise.await()
        }

        override suspend fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.app_settings.storage.generated.StorageSettingsScreenPresenter\$CppProxy.dispose(kotlin.coroutines.Continuation)")
            destroyed.get()
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_dispose(this.nativeRef, this.isRef, promise)
            promise.await()
        }

        // The list goes to native code as given; empty or duplicate entries are not filtered here.
        override suspend fun onClearStorage(typesToErase: ArrayList<ContentType>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.app_settings.storage.generated.StorageSettingsScreenPresenter\$CppProxy.onClearStorage(java.util.ArrayList,kotlin.coroutines.Continuation)")
            destroyed.get()
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_onClearStorage(this.nativeRef, this.isRef, typesToErase, promise)
            promise.await()
        }

        override suspend fun onClearStorageAbort() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.app_settings.storage.generated.StorageSettingsScreenPresenter\$CppProxy.onClearStorageAbort(kotlin.coroutines.Continuation)")
            destroyed.get()
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_onClearStorageAbort(this.nativeRef, this.isRef, promise)
            promise.await()
        }

        override suspend fun onChangeLimit(limit: DeviceStorageLimitItem) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.app_settings.storage.generated.StorageSettingsScreenPresenter\$CppProxy.onChangeLimit(ru.gardetra.sbis.app_settings.storage.generated.DeviceStorageLimitItem,kotlin.coroutines.Continuation)")
            destroyed.get()
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_onChangeLimit(this.nativeRef, this.isRef, limit, promise)
            promise.await()
        }

        // Releases the native side of the handle; called only from destroy.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_init(nativeRef: Long,
                                         isRef: Boolean,
                                         listener: UiStorageUsageControllerListener?,
                                         promise: Promise<Unit>)

        private external fun native_dispose(nativeRef: Long,
                                            isRef: Boolean,
                                            promise: Promise<Unit>)

        private external fun native_onClearStorage(nativeRef: Long,
                                                   isRef: Boolean,
                                                   typesToErase: ArrayList<ContentType>,
                                                   promise: Promise<Unit>)

        private external fun native_onClearStorageAbort(nativeRef: Long, isRef: Boolean,
                                                        promise: Promise<Unit>)

        private external fun native_onChangeLimit(nativeRef: Long,
                                                  isRef: Boolean,
                                                  limit: DeviceStorageLimitItem,
                                                  promise: Promise<Unit>)
    }

    companion object {
        /**
         * Native factory; the concrete instance returned is chosen in native code.
         */
        @JvmStatic external fun create(): StorageSettingsScreenPresenter
    }
}

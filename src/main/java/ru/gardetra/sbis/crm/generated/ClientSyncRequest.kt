/*
 * Describes a client synchronization task that can run synchronously or asynchronously, with a
 * CppProxy that forwards both calls to native code through a handle. Each proxy call first passes
 * its own signature string to Instrumentator.invokeSteps, then hands nativeRef and isRef to the
 * matching external function.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Запрос на выполнение задачи синхронизации клиентов.
 */
@Keep
abstract class ClientSyncRequest {
    /**
     * Синхронный старт задачи.
     *
     * @return true если задача успешно завершена, false в обратном случае.
     */
    @Throws(SbisException::class)
    abstract fun execute(): Boolean
    /**
     * Асинхронный старт задачи.
     */
    abstract fun executeAsync()

    class CppProxy(
        private var nativeRef: Long, private var isRef: Boolean
    ) : ClientSyncRequest() {
        // Set once by the first destroy; execute and executeAsync assert it is still false before
        // using the handle.
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails construction, so every live proxy holds a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            // getAndSet lets only the first call, direct or from finalize, reach nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }
        @Throws(SbisException::class)
        override fun execute(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientSyncRequest\$CppProxy.execute()")
            assert(!destroyed.get())
            return native_execute(nativeRef, isRef)
        }
        private external fun native_execute(
            _nativeRef: Long, _isRef: Boolean
        ): Boolean
        override fun executeAsync() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientSyncRequest\$CppProxy.executeAsync()")
            assert(!destroyed.get())
            native_executeAsync(nativeRef, isRef)
        }
        private external fun native_executeAsync(
            _nativeRef: Long, _isRef: Boolean
        )
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }

}

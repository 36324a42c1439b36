/*
 * Provides a call-me link lookup that is served by native code. instance() returns the service
 * from native code, and CppProxy wraps a native handle. getCallMeLink builds a Promise from the
 * caller's coroutine job, hands it to native code and suspends until it is awaited. destroy frees
 * the handle, and finalize calls destroy.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.Instrumentator

/** Вспомогательный сервис для видеозвонков. */
@Keep
abstract class VideocallAsyncUtilsService {

    abstract suspend fun getCallMeLink(): String

    companion object {
        /** Возвращает сервис для асинхронной работы. */
        @JvmStatic
        external fun instance(): VideocallAsyncUtilsService
    }

    /** Прокси к нативной реализации сервиса. */
    class CppProxy: VideocallAsyncUtilsService {

        private val nativeRef : Long
        private val isRef : Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override suspend fun getCallMeLink(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallAsyncUtilsService\$CppProxy.getCallMeLink(kotlin.coroutines.Continuation)")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            val job = coroutineContext.job
            val promise = Promise<String>(job)
            native_getCallMeLink(nativeRef, isRef, promise)
            return promise.await()
        }

        private external fun native_getCallMeLink(nativeRef: Long, isRef: Boolean, promise: Promise<String>)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.isRef = isRef
            this.nativeRef = nativeRef
            // A zero handle makes the constructor throw, so every proxy that is built holds a
            // nonzero nativeRef.
            if(nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first caller through, so repeated or concurrent destroy
            // calls, including the one from finalize, free the native handle once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }


    }
}

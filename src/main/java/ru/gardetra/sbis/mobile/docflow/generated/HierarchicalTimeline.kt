/*
 * Declares the timeline operations used by docflow code, and a CppProxy that forwards each of them
 * to a native object through JNI. CppProxy keeps a native handle and flag taken at construction.
 * Every public method first reports its own signature to Instrumentator, then passes the handle,
 * the flag and its arguments to a matching external function. The native object is released once,
 * by destroy or by finalize, whichever runs first.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class HierarchicalTimeline {

    abstract fun dataRefreshed(): DataRefreshedHierarchicalTimelineEvent

    /**
     * Provider for collection data
     */
    abstract fun getCollectionProvider(): TlStateProvider

    abstract fun getTlStatePhase(): TlStatePhaseApi

    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun read(filter: TlFilter): TlData

    class CppProxy: HierarchicalTimeline {
        /**
         * Address of the native object, handed to every external call; the constructor throws for
         * zero, so a proxy never holds a zero handle.
         */
        private var nativeRef: Long

        private var isRef: Boolean

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun dataRefreshed(): DataRefreshedHierarchicalTimelineEvent {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchicalTimeline\$CppProxy.dataRefreshed()"
            )
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedHierarchicalTimelineEvent

        override fun getCollectionProvider(): TlStateProvider {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchicalTimeline\$CppProxy.getCollectionProvider()"
            )
            destroyed.get()
            return native_getCollectionProvider(nativeRef, isRef)
        }

        private external fun native_getCollectionProvider(_nativeRef: Long, _isRef: Boolean): TlStateProvider

        override fun getTlStatePhase(): TlStatePhaseApi {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchicalTimeline\$CppProxy.getTlStatePhase()"
            )
            destroyed.get()
            return native_getTlStatePhase(nativeRef, isRef)
        }

        private external fun native_getTlStatePhase(_nativeRef: Long, _isRef: Boolean): TlStatePhaseApi

        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun read(filter: TlFilter ): TlData {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchicalTimeline\$CppProxy.read(ru.gardetra.sbis.mobile.docflow.generated.TlFilter)"
            )
            destroyed.get()
            return native_read(nativeRef, isRef, filter )
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, filter: TlFilter ): TlData

        /**
         * getAndSet returns the earlier value in one atomic step, so if two threads race, or
         * destroy and finalize both run, only the first caller sees false and calls nativeDestroy.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Lets garbage collection release the native object when destroy was never called; after
         * an explicit destroy it does nothing.
         */
        fun finalize() {
            destroy()
        }

    }
}

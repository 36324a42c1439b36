/*
 * Kotlin side of a native docflow event API. For a document type, dataRefreshed yields a
 * DataRefreshedEvent that DataRefreshedCallback instances can subscribe to, while resume and
 * suspend take a document type and UUID. Each abstract type has a CppProxy that holds a native
 * handle and forwards each call to an external function, passing along the handle and the isRef
 * flag. Each forwarding call first reports its signature to Instrumentator and asserts that the
 * proxy is not destroyed. Native resources are released once by destroy, which is called
 * explicitly or from finalize.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docflow.generated.RefreshEventPayload
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class DocflowEvent {
    public abstract fun dataRefreshed(docType: String): DataRefreshedEvent

    public abstract fun resume(docType: String, docUuid: UUID): Unit

    public abstract fun suspend(docType: String, docUuid: UUID): Unit

    /**
     * Wraps a native object: nativeRef is the handle passed to every native call, and isRef is
     * forwarded with it unchanged.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DocflowEvent() {

        init {
            // A zero handle is rejected at construction, so later native calls never receive zero.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        /**
         * Set once by destroy; the assert checks against it only run when JVM assertions are
         * enabled.
         */
        private var destroyed = AtomicBoolean(false)

        public override fun dataRefreshed(docType: String): DataRefreshedEvent  {
            // Reports the full method signature, including parameter types, before the native
            // call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowEvent\$CppProxy.dataRefreshed(java.lang.String)")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef, docType)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean, docType: String): DataRefreshedEvent

        public override fun resume(docType: String, docUuid: UUID): Unit  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowEvent\$CppProxy.resume(java.lang.String,java.util.UUID)")
            assert(!destroyed.get())
            native_resume(this.nativeRef, this.isRef, docType, docUuid)
        }

        private external fun native_resume(_nativeRef: Long, _isRef: Boolean, docType: String, docUuid: UUID): Unit

        public override fun suspend(docType: String, docUuid: UUID): Unit  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowEvent\$CppProxy.suspend(java.lang.String,java.util.UUID)")
            assert(!destroyed.get())
            native_suspend(this.nativeRef, this.isRef, docType, docUuid)
        }

        private external fun native_suspend(_nativeRef: Long, _isRef: Boolean, docType: String, docUuid: UUID): Unit

        fun destroy() {
            // getAndSet makes the release happen once: the first caller sees false and frees the
            // native object, while later calls, including finalize after an explicit destroy, do
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Runs destroy on collection, so a proxy that was never destroyed explicitly still frees
         * its native object.
         */
        fun finalize() {
            destroy()
        }
    }
    @Keep
    public abstract class DataRefreshedCallback(val name: String = "") {
        fun name(): String = name

        public abstract fun onEvent(payload: RefreshEventPayload): Unit
    }

    @Keep
    public abstract class DataRefreshedEvent {
        public abstract fun hasSubscriptions(): Boolean

        /**
         * subscribe returns a Subscription, while subscribeUnmanaged returns nothing; both accept
         * a null callback at the type level.
         */
        public abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        public abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit

        /**
         * Uses the same zero check, assert guard and one-time destroy as DocflowEvent.CppProxy,
         * applied to the subscription methods.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedEvent() {

            init {
                if (nativeRef == 0L)
                    throw RuntimeException("nativeRef is zero")
            }

            private var destroyed = AtomicBoolean(false)

            public override fun hasSubscriptions(): Boolean  {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowEvent\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            public override fun subscribe(cb: DataRefreshedCallback?): Subscription  {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowEvent\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.DocflowEvent\$DataRefreshedCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            public override fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit  {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowEvent\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.DocflowEvent\$DataRefreshedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Unit

            /**
             * Releases only this proxy's own handle, independently of any DocflowEvent proxy.
             */
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            fun finalize() {
                destroy()
            }
        }
    }
}

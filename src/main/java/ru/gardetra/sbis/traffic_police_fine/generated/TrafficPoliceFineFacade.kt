/*
 * Declares the operations on a traffic police fine document identified by a UUID: syncing,
 * reading, fetching, marking as read, payment permissions, a payment link, payment state and a
 * refresh event. CppProxy is the concrete form: it holds a native handle plus an isRef flag and
 * forwards each call through a matching external (JNI) function. Every forwarded call first
 * reports its JVM signature string to Instrumentator, then asserts the proxy is not destroyed,
 * then calls native code. Calls must come before destroy(), which frees the native object at most
 * once, whether it is called directly or from finalize().
 */
package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CrudException

@Keep
abstract class TrafficPoliceFineFacade {
    /**
     * Sync document
     */
    @Throws(SbisException::class)
    abstract fun sync(uuid: UUID)

    /**
     * Read document
     * @return TrafficPoliceFineCard instance or null
     */
    @Throws(CrudException::class, SbisException::class)
    abstract fun read(uuid: UUID): TrafficPoliceFineCard?

    /**
     * Fetch document
     * @return TrafficPoliceFineCard instance or null
     */
    @Throws(CrudException::class, SbisException::class)
    abstract fun fetch(uuid: UUID): TrafficPoliceFineCard?

    /**
     * Set is_read field
     */
    @Throws(CrudException::class, SbisException::class)
    abstract fun setIsRead(uuid: UUID, isRead: Boolean)

    /**
     * Declared to throw only SbisException, unlike read, fetch and setIsRead, which may also throw
     * CrudException.
     */
    @Throws(SbisException::class)
    abstract fun getPaymentPermissions(uuid: UUID): EnumFlags<PaymentPermissionsFlags>

    /**
     * fullName and phone are handed to the implementation as given, and the result comes back as
     * PaymentParams.
     */
    @Throws(SbisException::class)
    abstract fun getPaymentLink(uuid: UUID, fullName: String, phone: String): PaymentParams

    /**
     * Returns nothing, so the caller reads no result from this call; it may throw SbisException.
     */
    @Throws(SbisException::class)
    abstract fun updatePaymentState(uuid: UUID)

    /**
     * Takes no UUID and so yields one DataRefreshedEvent for the facade, not one per document.
     */
    @Throws(SbisException::class)
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Both constructor values are passed unchanged to every native call, including nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : TrafficPoliceFineFacade() {
        /**
         * Atomic because destroy() may run both on an app thread and on the finalizer thread, and
         * only one of them may free the handle.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so a proxy that exists always holds a
            // non-zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false. For example,
            // destroy() followed later by finalize() calls nativeDestroy once, and the second call
            // does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        /**
         * The garbage collector calls this before reclaiming the proxy, which frees the native
         * object even when destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Sync document
         */
        @Throws(SbisException::class)
        override fun sync(uuid: UUID) {
            // The string gives the JVM class name with $CppProxy and the parameter types, so it
            // tracks the method's parameters.
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineFacade\$CppProxy.sync(java.util.UUID)")
            // assert is only checked when JVM assertions are enabled; it states the rule that no
            // call may follow destroy().
            assert(!destroyed.get())
            this.native_sync(this.nativeRef, this.isRef, uuid)
        }
        private external fun native_sync(_nativeRef: Long, _isRef: Boolean, uuid: UUID)

        /**
         * Read document
         * @return TrafficPoliceFineCard instance or null
         */
        @Throws(CrudException::class, SbisException::class)
        override fun read(uuid: UUID): TrafficPoliceFineCard? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineFacade\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            // null from native code reaches the caller as is, as the nullable return type allows.
            return this.native_read(this.nativeRef, this.isRef, uuid)
        }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, uuid: UUID): TrafficPoliceFineCard?

        /**
         * Fetch document
         * @return TrafficPoliceFineCard instance or null
         */
        @Throws(CrudException::class, SbisException::class)
        override fun fetch(uuid: UUID): TrafficPoliceFineCard? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineFacade\$CppProxy.fetch(java.util.UUID)")
            assert(!destroyed.get())
            return this.native_fetch(this.nativeRef, this.isRef, uuid)
        }
        private external fun native_fetch(_nativeRef: Long, _isRef: Boolean, uuid: UUID): TrafficPoliceFineCard?

        /**
         * Set is_read field
         */
        @Throws(CrudException::class, SbisException::class)
        override fun setIsRead(uuid: UUID, isRead: Boolean) {
            // The Boolean parameter appears as the primitive type boolean in the signature string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineFacade\$CppProxy.setIsRead(java.util.UUID,boolean)")
            assert(!destroyed.get())
            this.native_setIsRead(this.nativeRef, this.isRef, uuid, isRead)
        }
        private external fun native_setIsRead(_nativeRef: Long, _isRef: Boolean, uuid: UUID, isRead: Boolean)

        @Throws(SbisException::class)
        override fun getPaymentPermissions(uuid: UUID): EnumFlags<PaymentPermissionsFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineFacade\$CppProxy.getPaymentPermissions(java.util.UUID)")
            assert(!destroyed.get())
            // The flag set is built on the native side and returned without change.
            return this.native_getPaymentPermissions(this.nativeRef, this.isRef, uuid)
        }
        private external fun native_getPaymentPermissions(_nativeRef: Long, _isRef: Boolean, uuid: UUID): EnumFlags<PaymentPermissionsFlags>

        @Throws(SbisException::class)
        override fun getPaymentLink(uuid: UUID, fullName: String, phone: String): PaymentParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineFacade\$CppProxy.getPaymentLink(java.util.UUID,java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            return this.native_getPaymentLink(this.nativeRef, this.isRef, uuid, fullName, phone)
        }
        private external fun native_getPaymentLink(_nativeRef: Long, _isRef: Boolean, uuid: UUID, fullName: String, phone: String): PaymentParams

        @Throws(SbisException::class)
        override fun updatePaymentState(uuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineFacade\$CppProxy.updatePaymentState(java.util.UUID)")
            assert(!destroyed.get())
            this.native_updatePaymentState(this.nativeRef, this.isRef, uuid)
        }
        private external fun native_updatePaymentState(_nativeRef: Long, _isRef: Boolean, uuid: UUID)

        @Throws(SbisException::class)
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineFacade\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            // Only the handle and isRef are passed, since this call has no arguments.
            return this.native_dataRefreshed(this.nativeRef, this.isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
    }
}

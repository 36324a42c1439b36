/*
 * Declares the business-card manager contract and a CppProxy implementation that forwards every
 * call to native code through JNI external functions, passing the stored nativeRef and isRef pair
 * each time. Each public proxy method first calls Instrumentator.invokeSteps with its own
 * signature, then asserts the proxy is not destroyed, then returns the native result unchanged.
 * Lifetime hangs on the shared destroyed flag: destroy, or finalize at garbage collection,
 * releases the native side once, and no method should be called after that. The refresh methods
 * hand back event objects, such as CountRefreshedEvent, whose callbacks receive new values.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class BusinessCardManager {

    @Throws(PinException::class, SbisException::class)
    abstract fun changePinState(businessCardUuid: UUID, pinState: Boolean)

    /**
     * Returns an event to subscribe to, not a count; CountRefreshedCallback.onEvent later receives
     * the CountType value.
     */
    abstract fun countRefreshed() : CountRefreshedEvent

    abstract fun firstLinkRefreshed() : FirstLinkRefreshedEvent

    abstract fun firstRefreshed() : FirstRefreshedEvent


    abstract fun getCount() : CountType

    /**
     * The result is nullable, so callers must handle a null card.
     */
    abstract fun getFirst() : BusinessCard?

    abstract fun getFirstLink() : String?

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : BusinessCardManager() {
        private val nativeRef: Long
        private val isRef: Boolean
        // Set once by destroy; it keeps nativeDestroy from running twice and is the flag every
        // proxy method asserts on.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Called by the garbage collector, so the native side is released even without an explicit
        // destroy; it does nothing if destroy already ran.
        fun finalize() {
            destroy()
        }

        private external fun native_changePinState(
            _nativeRef: Long,
            _isRef: Boolean,
            businessCardUuid: UUID,
            pinState: Boolean
        )

        @Throws(PinException::class, SbisException::class)
        override fun changePinState(
            businessCardUuid: UUID,
            pinState: Boolean
        ) {
            // Every proxy method opens by passing its full JVM signature string to
            // Instrumentator.invokeSteps, before the liveness check.
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.BusinessCardManager\$CppProxy.changePinState(java.util.UUID,boolean)")
            // The check runs only when JVM assertions are enabled, so callers must keep to the
            // rule of not using the proxy after destroy.
            assert(!destroyed.get())
            return native_changePinState(nativeRef, isRef, businessCardUuid, pinState)
        }

        private external fun native_countRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): CountRefreshedEvent

        override fun countRefreshed(): CountRefreshedEvent {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.BusinessCardManager\$CppProxy.countRefreshed()")
            assert(!destroyed.get())
            return native_countRefreshed(nativeRef, isRef)
        }

        fun destroy() {
            // getAndSet returns the old value atomically, so if destroy and finalize race, only
            // the first caller sees false and calls nativeDestroy.
            val _destroyed = destroyed.getAndSet(true)
            if (!_destroyed)
                nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_firstLinkRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): FirstLinkRefreshedEvent

        override fun firstLinkRefreshed(): FirstLinkRefreshedEvent {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.BusinessCardManager\$CppProxy.firstLinkRefreshed()")
            assert(!destroyed.get())
            return native_firstLinkRefreshed(nativeRef, isRef)
        }

        private external fun native_firstRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): FirstRefreshedEvent

        override fun firstRefreshed(): FirstRefreshedEvent {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.BusinessCardManager\$CppProxy.firstRefreshed()")
            assert(!destroyed.get())
            return native_firstRefreshed(nativeRef, isRef)
        }


        private external fun native_getCount(
            _nativeRef: Long,
            _isRef: Boolean
        ): CountType

        override fun getCount(): CountType {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.BusinessCardManager\$CppProxy.getCount()")
            assert(!destroyed.get())
            return native_getCount(nativeRef, isRef)
        }

        private external fun native_getFirst(
            _nativeRef: Long,
            _isRef: Boolean
        ): BusinessCard?

        override fun getFirst(): BusinessCard? {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.BusinessCardManager\$CppProxy.getFirst()")
            assert(!destroyed.get())
            return native_getFirst(nativeRef, isRef)
        }

        private external fun native_getFirstLink(
            _nativeRef: Long,
            _isRef: Boolean
        ): String?

        override fun getFirstLink(): String? {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.BusinessCardManager\$CppProxy.getFirstLink()")
            assert(!destroyed.get())
            return native_getFirstLink(nativeRef, isRef)
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): BusinessCardManager
    }
}

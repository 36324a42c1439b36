/*
 * Lets Kotlin code check for and add listeners to the artifact-not-added notification held by a
 * native object. CppProxy holds the native handle and forwards every call, together with the isRef
 * flag, to an external function. Each public call first reports its own signature to
 * Instrumentator and asserts that the proxy is still live. destroy releases the handle at most
 * once, so it must come after the last other call.
 */
package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * [Event] that notifies that an artifact was not added
 */
@Keep
public abstract class ArtifactNotAddedEvent {
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: ArtifactNotAddedCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: ArtifactNotAddedCallback?): Unit

    public class CppProxy(
        nativeRef: Long,
        ref: Boolean
    ) : ArtifactNotAddedEvent()  {
        /**
         * Handle of the native object; the constructor rejects zero, so it is always nonzero here.
         */
        private val nativeRef: Long

        private val isRef: Boolean

        /**
         * Flips to true once, on the first destroy; later calls see true and skip the native
         * release.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            this.isRef = ref
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy(): Unit {
                if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        public fun finalize(): Unit{
            destroy()
        }

        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.ArtifactNotAddedEvent\$CppProxy.hasSubscriptions()")
            // This check is active only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: ArtifactNotAddedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.ArtifactNotAddedEvent\$CppProxy.subscribe(ru.gardetra.sbis.generated.ArtifactNotAddedCallback)")
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, _isRef: Boolean, cb: ArtifactNotAddedCallback?): Subscription

        /**
         * Unlike subscribe, no Subscription comes back, so the caller holds nothing tied to this
         * listener.
         */
        public override fun subscribeUnmanaged(cb: ArtifactNotAddedCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.ArtifactNotAddedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.generated.ArtifactNotAddedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, _isRef: Boolean, cb: ArtifactNotAddedCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}

/*
 * Entry point to the native module: the static instance() returns a Controller, and its five
 * accessors hand out the event objects that callers subscribe to. CppProxy forwards each accessor,
 * with its handle and isRef flag, to an external function and returns whatever event proxy the
 * native side builds. Each accessor reports its signature to Instrumentator and asserts that the
 * proxy is not destroyed before making the native call. A caller therefore goes through
 * instance(), then an accessor, then subscribe on the event it returns.
 */
package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Module interface used to access to its API
 */
@Keep
public abstract class Controller {
    /**
     * [Event] that notifies about progress changes
     */
    public abstract fun progressChanged(): ProgressChangedEvent

    public abstract fun assemblyStarted(): AssemblyStartedEvent

    public abstract fun deliveryStarted(): DeliveryStartedEvent

    public abstract fun artifactNotAdded(): ArtifactNotAddedEvent

    public abstract fun packageDeliveryError(): PackageDeliveryErrorEvent

    public class CppProxy(
        nativeRef: Long,
        ref: Boolean
    ) : Controller()  {
        private val nativeRef: Long

        /**
         * Passed unchanged to every native call, including nativeDestroy.
         */
        private val isRef: Boolean

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            this.isRef = ref
            // A zero handle throws here, so every live proxy holds a nonzero one.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun progressChanged(): ProgressChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.Controller\$CppProxy.progressChanged()")
            assert(!destroyed.get())
            // The returned event is a separate object with its own handle and its own destroy,
            // which the caller manages apart from this Controller.
            return native_progressChanged(this.nativeRef, this.isRef)
        }

        private external fun native_progressChanged(nativeRef: Long, _isRef: Boolean): ProgressChangedEvent

        public override fun assemblyStarted(): AssemblyStartedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.Controller\$CppProxy.assemblyStarted()")
            assert(!destroyed.get())
            return native_assemblyStarted(this.nativeRef, this.isRef)
        }

        private external fun native_assemblyStarted(nativeRef: Long, _isRef: Boolean): AssemblyStartedEvent

        public override fun deliveryStarted(): DeliveryStartedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.Controller\$CppProxy.deliveryStarted()")
            assert(!destroyed.get())
            return native_deliveryStarted(this.nativeRef, this.isRef)
        }

        private external fun native_deliveryStarted(nativeRef: Long, _isRef: Boolean): DeliveryStartedEvent

        public fun destroy(): Unit {
                // Only the first call releases the native object; later calls, including the one
                // from finalize, do nothing.
                if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        public fun finalize(): Unit{
            destroy()
        }

        public override fun artifactNotAdded(): ArtifactNotAddedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.Controller\$CppProxy.artifactNotAdded()")
            assert(!destroyed.get())
            return native_artifactNotAdded(this.nativeRef, this.isRef)
        }

        private external fun native_artifactNotAdded(nativeRef: Long, _isRef: Boolean): ArtifactNotAddedEvent

        public override fun packageDeliveryError(): PackageDeliveryErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.Controller\$CppProxy.packageDeliveryError()")
            assert(!destroyed.get())
            return native_packageDeliveryError(this.nativeRef, this.isRef)
        }

        private external fun native_packageDeliveryError(nativeRef: Long, _isRef: Boolean): PackageDeliveryErrorEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }

    public companion object {
        /**
         * instance is a static native method, so Java can call it as Controller.instance() without
         * an object.
         */
        @JvmStatic
        public external fun instance(): Controller
    }
}

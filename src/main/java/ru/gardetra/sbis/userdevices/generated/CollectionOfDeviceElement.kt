/*
 * Exposes a native collection of DeviceElement items through the Collection interface by way of
 * CppProxy, which holds a native handle plus a reference flag and forwards each call to a matching
 * external function. Every forwarding method first records a step through Instrumentator, then
 * asserts that the proxy has not been destroyed. destroy() releases the native object at most
 * once, guarded by an atomic flag, and finalize() calls it during garbage collection. dispose() is
 * a separate native call and does not set that flag.
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * SBIS collection of DeviceElements
 *
 */
@Keep
abstract class CollectionOfDeviceElement() : Collection<DeviceElement> {
    /**
     * Both constructor values are passed unchanged to every native call and are never reassigned
     * in this class.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionOfDeviceElement() {
        /**
         * Only destroy() sets this flag; the other methods read it solely inside assertions, which
         * run only when JVM assertions are enabled.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle points at no native object, so construction fails at once instead of
            // at the first native call.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous value, so if destroy() runs twice or races with
            // finalize(), only the first caller sees false and frees the native object.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(
                    this.nativeRef, isRef
                )
            }

        }

        /**
         * Releases the collection's native resources.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement\$CppProxy.dispose()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(
                this.nativeRef, isRef
            )
        }

        private external fun native_dispose(
            _nativeRef: Long,
            isRef: Boolean
        )

        /**
         * Frees the native object when the proxy is collected without an explicit destroy(); after
         * an earlier destroy() the atomic flag makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun next(
            anchorIndex: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement\$CppProxy.next(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_next(
                this.nativeRef, isRef,
                anchorIndex
            )
        }

        private external fun native_next(
            _nativeRef: Long,
            isRef: Boolean,
            anchorIndex: Long
        )

        @Throws(SbisException::class)
        override fun prev(
            anchorIndex: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement\$CppProxy.prev(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(
                this.nativeRef, isRef,
                anchorIndex
            )
        }

        private external fun native_prev(
            _nativeRef: Long,
            isRef: Boolean,
            anchorIndex: Long
        )

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement\$CppProxy.refresh()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(
                this.nativeRef, isRef
            )
        }

        private external fun native_refresh(
            _nativeRef: Long,
            isRef: Boolean
        )

        override fun setObserver(
            observer: CollectionObserver<DeviceElement>?
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The nullable observer is handed to native code as is, with no null check on this
            // side.
            native_setObserver(
                this.nativeRef, isRef,
                observer
            )
        }

        private external fun native_setObserver(
            _nativeRef: Long,
            isRef: Boolean,
            observer: CollectionObserver<DeviceElement>?
        )

        private external fun nativeDestroy(
            nativeRef: Long,
            isRef: Boolean
        )

    }
}

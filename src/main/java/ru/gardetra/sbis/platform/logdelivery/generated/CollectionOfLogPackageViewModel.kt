/*
 * Presents a natively implemented, paged collection of LogPackageViewModel items to Kotlin through
 * CppProxy, which holds a nonzero native handle and an isRef flag. Each overridden method reports
 * its signature to Instrumentator, asserts the proxy is not destroyed, and passes the handle, the
 * flag and its arguments unchanged to a matching external native_ function. The only mutable state
 * is the destroyed flag, which destroy or finalize sets once before releasing the native side.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Коллекция.
 */
@Keep
public abstract class CollectionOfLogPackageViewModel : Collection<LogPackageViewModel> {

    /**
     * Wraps an existing native object; the constructor arguments are copied into the fields by the
     * init block at the end of the class.
     */
    public class CppProxy(nativeRef: Long, isRef: Boolean) : CollectionOfLogPackageViewModel() {
        private val nativeRef: Long
        /**
         * Atomic because finalize may run on the finalizer thread while destroy is called from
         * another thread.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private val isRef: Boolean
        override fun setObserver(observer: CollectionObserver<LogPackageViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.CollectionOfLogPackageViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            // Kotlin assert fires only when JVM assertions are enabled; the same check opens every
            // forwarding method.
            assert(!destroyed.get())
            native_setObserver(nativeRef, isRef, observer)
        }

        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: CollectionObserver<LogPackageViewModel>?
        )

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.CollectionOfLogPackageViewModel\$CppProxy.refresh()")
            assert(!destroyed.get())
            native_refresh(nativeRef, isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        /**
         * anchorIndex reaches native code unchanged, with no range check here; next below works
         * the same way.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.CollectionOfLogPackageViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get())
            native_prev(nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.CollectionOfLogPackageViewModel\$CppProxy.next(long)")
            assert(!destroyed.get())
            native_next(nativeRef, isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        /**
         * Unlike destroy, this leaves the destroyed flag unset, so nativeDestroy still runs later.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.CollectionOfLogPackageViewModel\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        public fun finalize() {
            destroy()
        }

        public fun destroy() {
            // getAndSet returns the previous value, so only the first destroy or finalize call
            // sees false and frees the native object.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Rejects a zero handle before any method can forward it.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}

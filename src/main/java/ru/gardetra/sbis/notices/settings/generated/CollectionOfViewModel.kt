/*
 * Wraps a native collection of ViewModel items behind the Collection interface, through the nested
 * CppProxy class. Each CppProxy holds a native handle and an isRef flag and passes both unchanged
 * to the matching external native function on every call. Each interface method first records its
 * own signature string through Instrumentator.invokeSteps, then asserts the proxy is not
 * destroyed, then delegates to native code. Releasing the handle goes through destroy, which runs
 * at most once, whether called directly or from finalize.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfViewModel :
        Collection<ViewModel> {


    class CppProxy
    constructor(private var nativeRef: Long, private var isRef : Boolean) : CollectionOfViewModel() {

        // Shared by destroy and the assertions in every forwarding method, so after release all
        // further calls fail their check.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every live proxy carries a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old value: the first call sees false and releases the handle,
            // while a second call, or finalize after an explicit destroy, sees true and does
            // nothing.
            val result = destroyed.getAndSet(true)
            if (!result) nativeDestroy(this.nativeRef, isRef)
        }

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.CollectionOfViewModel\$CppProxy.dispose()")
            // Kotlin assert only checks when JVM assertions are enabled.
            assert(!destroyed.get()) { "Trying to use a destroyed object!" }
            return this.native_dispose(this.nativeRef, isRef)
        }

        fun finalize() {
            this.destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_dispose(nativeRef: Long, isRef: Boolean)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.CollectionOfViewModel\$CppProxy.next(long)")
            assert(!destroyed.get()) { "Trying to use a destroyed object!" }
            return this.native_next(this.nativeRef, isRef, anchorIndex)
        }

        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.CollectionOfViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get()) { "Trying to use a destroyed object!" }
            return this.native_prev(this.nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.CollectionOfViewModel\$CppProxy.refresh()")
            assert(!destroyed.get()) { "Trying to use a destroyed object!" }
            return this.native_refresh(this.nativeRef, isRef)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean)

        // A null observer is passed to native code as null.
        override fun setObserver(observer: CollectionObserver<ViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.CollectionOfViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!destroyed.get()) { "Trying to use a destroyed object!" }
            return this.native_setObserver(this.nativeRef, isRef, observer)
        }

        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: CollectionObserver<ViewModel>?)
    }
}

/*
 * Declares adding and removing an abonent as a favourite, plus CppProxy, a JNI-backed
 * implementation that passes its stored native handle and isRef flag with each call to a matching
 * external function. The companion's instance() is also external, so the Controller it returns
 * comes from native code. destroy() releases the native side at most once, guarded by an atomic
 * flag, and finalize() calls it as a fallback.
 */
package ru.gardetra.sbis.abonents.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class Controller {

    @Throws(SbisException::class)
    abstract fun addToFavourite(abonentId: String)

    @Throws(SbisException::class)
    abstract fun deleteFromFavourite(abonentId: String)

    class CppProxy(nativeRef: Long, isRef: Boolean) : Controller() {
        private val destroyed = AtomicBoolean(false)
        private var nativeRef: Long = 0
        private var isRef: Boolean = false

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected here, so every later native call gets a nonzero nativeRef.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Throws(SbisException::class)
        override fun addToFavourite(abonentId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.Controller\$CppProxy.addToFavourite(java.lang.String)")
            this.destroyed.get()
            native_addToFavourite(this.nativeRef, this.isRef, abonentId)
        }
        private external fun native_addToFavourite(_nativeRef: Long, _isRef: Boolean, abonentId: String)

        @Throws(SbisException::class)
        override fun deleteFromFavourite(abonentId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.Controller\$CppProxy.deleteFromFavourite(java.lang.String)")
            this.destroyed.get()
            native_deleteFromFavourite(this.nativeRef, this.isRef, abonentId)
        }
        private external fun native_deleteFromFavourite(_nativeRef: Long, _isRef: Boolean, abonentId: String)

        fun destroy() {
            // getAndSet(true) lets only the first caller, on any thread, reach nativeDestroy, so
            // repeated or concurrent calls, including the one from finalize, do nothing.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {

        @JvmStatic
        external fun instance(): Controller
    }
}

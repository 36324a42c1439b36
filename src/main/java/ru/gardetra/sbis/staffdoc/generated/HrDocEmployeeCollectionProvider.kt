/*
 * Exposes a native-backed singleton source of HrDocEmployeeViewModel collections, queried with an
 * HrDocEmployeeFilter and paged by HrDocEmployeeAnchor. The static instance() is implemented in
 * native code and returns an object of this type. CppProxy wraps a native handle and forwards get
 * to it across JNI. A proxy is only meant to be used until destroy() runs, because that call
 * releases its handle.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class HrDocEmployeeCollectionProvider () : ru.gardetra.sbis.service.generated.SingletonCollectionProvider<ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel, ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeFilter, ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeAnchor>  {

    companion object {

        /**
         * The shared provider comes from the native implementation.
         */
        @JvmStatic
        external fun instance () : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeCollectionProvider
    }

    class CppProxy (
        private var nativeRef : Long,
        private var isRef : Boolean) : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeCollectionProvider()  {

        /**
         * This flag is set on the first destroy, so the native handle is freed at most once, even
         * when destroy and finalize race.
         */
        private var destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so no proxy ever wraps it.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef,isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeFilter, p : ru.gardetra.sbis.service.generated.Pagination<ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeAnchor>) : ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel> {Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeFilter,ru.gardetra.sbis.service.generated.Pagination)")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_get(nativeRef,isRef,f,p)
        }

        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)

        private external fun native_get(_nativeRef : Long, _isRef : Boolean, f : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeFilter, p : ru.gardetra.sbis.service.generated.Pagination<ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeAnchor>) : ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel>
    }
}

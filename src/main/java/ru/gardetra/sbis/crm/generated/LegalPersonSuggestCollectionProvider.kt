/*
 * Provides suggestion collections through a native-backed object. The companion's instance() is an
 * external function that returns a provider. CppProxy wraps a native handle and forwards
 * get(filter, pagination) to native_get after an instrumentation step. It releases the handle
 * through nativeDestroy.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
public abstract class LegalPersonSuggestCollectionProvider:
    ru.gardetra.sbis.service.generated.SingletonCollectionProvider<LegalPersonSuggestModel, LegalPersonSuggestFilter, LegalPersonSuggestAnchor> {

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : LegalPersonSuggestCollectionProvider() {

        /**
         * A zero handle is rejected at construction, so later native calls always get a non-zero
         * reference.
         */
        private val nativeRef: Long = run {  if (nativeRef == 0L) throw RuntimeException("nativeRef is zero"); nativeRef }

        private val isRef: Boolean = isRef

        private val destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        fun destroy() {
            // getAndSet lets only the first destroy() call, whether explicit, from finalize or
            // from any thread, reach nativeDestroy.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        /**
         * A proxy collected without an explicit destroy() still frees its handle here; after
         * destroy() this does nothing.
         */
        fun finalize() = destroy()

        override fun get(f: LegalPersonSuggestFilter, p: ru.gardetra.sbis.service.generated.Pagination<LegalPersonSuggestAnchor>): ru.gardetra.sbis.service.generated.Collection<LegalPersonSuggestModel> {
            // ${'$'} yields a literal $, so the step name matches the JVM name of the nested
            // class.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.LegalPersonSuggestCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.crm.generated.LegalPersonSuggestFilter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: LegalPersonSuggestFilter, p: ru.gardetra.sbis.service.generated.Pagination<LegalPersonSuggestAnchor>): ru.gardetra.sbis.service.generated.Collection<LegalPersonSuggestModel>
    }

    companion object {

        /**
         * JvmStatic and JvmName expose this on the JVM as a static method named instance.
         */
        @JvmStatic
        @JvmName("instance")
        external fun instance(): LegalPersonSuggestCollectionProvider
    }
}

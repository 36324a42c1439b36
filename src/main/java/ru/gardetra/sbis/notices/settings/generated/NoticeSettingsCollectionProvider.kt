/*
 * Wraps a native singleton that returns a Collection of ViewModel for a Filter and a Pagination of
 * Anchor. The instance comes from the external instance() call. CppProxy holds a native handle and
 * an isRef flag, and passes both to each native call.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class NoticeSettingsCollectionProvider : SingletonCollectionProvider<ViewModel, Filter, Anchor> {
    companion object {
        /**
         * Gets the shared provider from native code; the Kotlin side keeps no cached copy.
         */
        @JvmStatic
        external fun instance(): NoticeSettingsCollectionProvider
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : NoticeSettingsCollectionProvider() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        
        init {
            // A zero handle is rejected here, so native_get and nativeDestroy never see zero.
            if (nativeRef == 0L.toLong()) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so explicit destroy calls and a later finalize
            // release the native handle only once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, this.isRef)
            }
        }

        override fun get(f: Filter, p: Pagination<Anchor>): Collection<ViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.NoticeSettingsCollectionProvider\$CppProxy.get(ru.gardetra.sbis.notices.settings.generated.Filter,ru.gardetra.sbis.service.generated.Pagination)")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, this.isRef, f, p)
        }
        private external fun native_get(
            `_nativeRef`: Long,
            `_isRef`: Boolean,
            f: Filter,
            p: Pagination<Anchor>
        ): Collection<ViewModel>

        private external fun nativeDestroy(
            `_nativeRef`: Long,
            `_isRef`: Boolean
        )
    }
}

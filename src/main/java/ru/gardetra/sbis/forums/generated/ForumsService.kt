/*
 * Serves as the entry point to the forum module. The static instance function gets a ForumsService
 * from native code. initService passes it a cache path and a clear flag, and getForumsController
 * hands out the controller. CppProxy follows the same pattern as the controller proxy: a non-zero
 * handle, a destroy that runs only once, and forwarding methods guarded by a destroyed flag.
 */
package ru.gardetra.sbis.forums.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ForumsService {
    companion object {
        @JvmStatic
        external fun instance(): ForumsService
    }

    abstract fun getForumsController(): ForumsController
    abstract fun initService(cachePath: String, clearCache: Boolean): Boolean

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ForumsService() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_getForumsController(_nativeRef: Long, _isRef: Boolean): ForumsController

        private external fun native_initService(_nativeRef: Long, _isRef: Boolean, cachePath: String, clearCache: Boolean): Boolean

        fun destroy() {
            // The flag makes this release run at most once across explicit destroy, finalize and
            // concurrent calls.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun getForumsController(): ForumsController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.ForumsService\$CppProxy.getForumsController()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getForumsController(nativeRef, isRef)
        }


        override fun initService(cachePath: String, clearCache: Boolean): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.ForumsService\$CppProxy.initService(java.lang.String,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_initService(nativeRef, isRef, cachePath, clearCache)
        }

    }


}

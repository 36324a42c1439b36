/*
 * Declares a sign data source on the Kotlin side whose work is all done in native code. The
 * companion's external instance() hands out an object from native code. CppProxy wraps a native
 * handle and a reference flag. Each override records an instrumentation step, checks that the
 * proxy is not destroyed, and forwards its arguments with the handle to a matching external
 * function. destroy() or finalization releases the handle.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class SignDataSource : DataSource<SignInfo,SignFilter,HashMap<String,String>,HashMap<String,String>,DataRefreshedSignDataSourceEvent> {

    companion object {

        @JvmStatic
        @Keep
        external fun instance(): SignDataSource
    }

    class CppProxy : SignDataSource {
       /**
        * Handle passed unchanged to every native call and to nativeDestroy.
        */
       private val nativeRef: Long
       /**
        * Forwarded next to nativeRef on each native call, including release.
        */
       private val isRef: Boolean
       private val destroyed = AtomicBoolean(false)

       constructor(nativeRef: Long, isRef: Boolean) {
           this.nativeRef = nativeRef
           this.isRef = isRef
           // A zero handle is rejected up front, so no proxy ever holds one.
           if (nativeRef == 0L) {
               throw RuntimeException("nativeRef is zero")
           }
       }
        fun destroy() {
            // getAndSet lets the first caller alone see false and release the handle; every later
            // call, concurrent or from finalize, sees true and skips it.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
        }
        /**
         * Runs when the collector reclaims the proxy, so a handle that destroy() never released is
         * still freed, and one that it did release is not freed twice.
         */
        fun finalize() {
            destroy()
        }

        override fun dataRefreshed(): DataRefreshedSignDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.SignDataSource\$CppProxy.dataRefreshed()")
            // The check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataRefreshedSignDataSourceEvent

        @Throws(SbisException::class)
        override fun list(f: SignFilter): ListResult<SignInfo, HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.SignDataSource\$CppProxy.list(ru.gardetra.sbis.attachments.generated.SignFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, isRef,f)
        }
        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            f: SignFilter
        ): ListResult<SignInfo, HashMap<String,String>>

        @Throws(SbisException::class)
        override fun refresh(f: SignFilter): ListResult<SignInfo, HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.SignDataSource\$CppProxy.refresh(ru.gardetra.sbis.attachments.generated.SignFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, isRef,f)
        }
        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            f: SignFilter
        ): ListResult<SignInfo, HashMap<String,String>>
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}

/*
 * Declares a data source for the list of tabs, whose instance comes from the native function
 * inst(). CppProxy wraps a native handle and forwards list, refresh and dataRefreshed to native
 * functions. Each call passes along the stored handle and isRef flag after calling
 * Instrumentator.invokeSteps with the method's signature string. The native side is released at
 * most once: destroy flips an atomic flag before calling nativeDestroy, and finalize calls destroy
 * when the proxy is collected. The @Throws annotations declare SbisException on list and refresh
 * for Java callers.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
Источник данных для списка вкладок.
 */
@Keep
abstract class TabsDataSource : DataSource<TabViewModel, TabFilter, HashMap<String, String>, Unit, DataRefreshedTabsDataSourceEvent> {

    companion object {
        /**
         * JvmStatic exposes inst as a static method on TabsDataSource for native and Java callers.
         */
        @JvmStatic
        external fun inst(): TabsDataSource

    }

    class CppProxy : TabsDataSource {
        /**
         * Native handle, fixed at construction. The constructor rejects zero.
         */
        private val nativeRef: Long
        private val isRef: Boolean
        /**
         * Becomes true the first time destroy runs.
         */
        private val destroyed = AtomicBoolean(false)
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: TabFilter): ListResult<TabViewModel, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: TabFilter): ListResult<TabViewModel, HashMap<String, String>>
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedTabsDataSourceEvent
        @Throws(SbisException::class)
        override fun list(f: TabFilter): ListResult<TabViewModel, HashMap<String, String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.TabsDataSource\$CppProxy.list(ru.gardetra.sbis.disk.generated.TabFilter)")
            destroyed.get()
            return native_list(this.nativeRef, this.isRef, f)
        }
        @Throws(SbisException::class)
        override fun refresh(f: TabFilter): ListResult<TabViewModel, HashMap<String, String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.TabsDataSource\$CppProxy.refresh(ru.gardetra.sbis.disk.generated.TabFilter)")
            destroyed.get()
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        override fun dataRefreshed(): DataRefreshedTabsDataSourceEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.TabsDataSource\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        /**
         * The fields are assigned before the check, but a zero handle still makes construction
         * throw. So no usable proxy ever holds a zero reference.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet returns the previous value. Only the first call, from any thread, reaches
            // nativeDestroy, and later calls, including the one from finalize, return at once.
            val destroyed = this.destroyed!!.getAndSet(true)
            if(destroyed) return
            nativeDestroy(this.nativeRef, this.isRef)
        }
        /**
         * Runs when the garbage collector reclaims the proxy. If destroy was already called, this
         * does nothing.
         */
        fun finalize() {
            destroy()
        }
    }
}

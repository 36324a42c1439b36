/*
 * Lets Kotlin read lists of registry folders from native code through the DataSource interface,
 * with RegistryFolder items, RegistryFolderFilter as the query and a String-to-String map carried
 * in each ListResult. CppProxy forwards list, refresh and dataRefreshed to native functions,
 * passing its stored handle and isRef flag each time. destroy or finalize releases the handle at
 * most once, guarded by an atomic flag.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/** Интерфейс для получения списков папок реестров */
@Keep
public abstract class RegistryFolderFacade : DataSource<RegistryFolder, RegistryFolderFilter, HashMap<String, String>, Unit, DataRefreshedRegistryFolderFacadeEvent> {

    /**
     * Construction fails with RuntimeException on a zero handle, so list and refresh always have a
     * handle to pass.
     */
    public class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : RegistryFolderFacade() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        @Suppress("removal")
        public fun finalize() {
            destroy()
        }

        /**
         * Fetches the dataRefreshed event object from native code on each call; nothing is cached
         * here.
         */
        override fun dataRefreshed(): DataRefreshedRegistryFolderFacadeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.RegistryFolderFacade\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            val _ret = native_dataRefreshed(nativeRef, isRef)
            return _ret
        }
        private external fun native_dataRefreshed(_nativeRef: Long, isRef: Boolean): DataRefreshedRegistryFolderFacadeEvent

        @Throws(SbisException::class)
        override fun list(f: RegistryFolderFilter): ListResult<RegistryFolder, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.RegistryFolderFacade\$CppProxy.list(ru.gardetra.sbis.fm_core.generated.RegistryFolderFilter)")
            assert(!destroyed.get())
            val _ret = native_list(nativeRef, isRef, f)
            return _ret
        }
        private external fun native_list(_nativeRef: Long, isRef: Boolean, f: RegistryFolderFilter): ListResult<RegistryFolder, HashMap<String, String>>

        @Throws(SbisException::class)
        override fun refresh(f: RegistryFolderFilter): ListResult<RegistryFolder, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.RegistryFolderFacade\$CppProxy.refresh(ru.gardetra.sbis.fm_core.generated.RegistryFolderFilter)")
            assert(!destroyed.get())
            val _ret = native_refresh(nativeRef, isRef, f)
            return _ret
        }
        private external fun native_refresh(_nativeRef: Long, isRef: Boolean, f: RegistryFolderFilter): ListResult<RegistryFolder, HashMap<String, String>>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}

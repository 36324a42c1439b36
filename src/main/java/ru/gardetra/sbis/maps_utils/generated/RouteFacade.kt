/*
 * Adapts a native route data source to the DataSource interface. CppProxy keeps a native handle
 * plus an isRef flag and passes both, with any filter, to the matching external function,
 * returning the native result unchanged. Each data call first reports itself to Instrumentator
 * using its fully qualified signature string. destroy releases the native side, guarded by an
 * atomic flag, and finalize calls destroy so that garbage collection frees the native side if no
 * caller did.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class RouteFacade : DataSource<Route, RouteFilter, RouteMetadata, HashMap<String, String>, DataRefreshedEvent> {

    /**
     * A zero handle is rejected at construction, so every native call and the release in destroy
     * receive the same non-zero nativeRef together with isRef.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : RouteFacade() {

        /**
         * Flipped only by destroy so that nativeDestroy runs at most once, even if an explicit
         * destroy and finalize happen on different threads.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The Instrumentator string names this exact method, so it must match the signature if the
         * method is renamed or its parameters change.
         */
        public override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.maps_utils.generated.RouteFacade\$CppProxy.dataRefreshed()"
            )
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and releases
            // the handle, and later calls do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Invoked by the JVM when the proxy is finalized, releasing the native handle if destroy
         * was never called.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        public override fun list(f: RouteFilter): ListResult<Route, RouteMetadata> {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.maps_utils.generated.RouteFacade\$CppProxy.list(ru.gardetra.sbis.maps_utils.generated.RouteFilter)"
            )
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        @Throws(SbisException::class)
        public override fun refresh(f: RouteFilter): ListResult<Route, RouteMetadata> {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.maps_utils.generated.RouteFacade\$CppProxy.refresh(ru.gardetra.sbis.maps_utils.generated.RouteFilter)"
            )
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_list(nativeRef: Long, isRef: Boolean, f: RouteFilter): ListResult<Route, RouteMetadata>

        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: RouteFilter): ListResult<Route, RouteMetadata>

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedEvent
    }
}

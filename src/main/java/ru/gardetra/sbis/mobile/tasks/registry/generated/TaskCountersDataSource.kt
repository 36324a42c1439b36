/*
 * Declares a source of task counters whose work is done in native code. Callers read a
 * TaskCountersModel through load or loadWithSync, start an import with runImport, and obtain sync
 * and refresh event objects. CppProxy is the concrete form: it wraps a nonzero native handle plus
 * an isRef flag and forwards each call through a JNI external function with those two values. Each
 * forwarding method first passes its own signature string to Instrumentator.invokeSteps, then
 * asserts the proxy is not destroyed. destroy, called directly or from finalize, releases the
 * native side once.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

@Keep
abstract class TaskCountersDataSource : TemporaryObject() {
    @Throws(SbisException::class)
    abstract fun load(): TaskCountersModel

    @Throws(SbisException::class)
    abstract fun runImport()

    @Throws(SbisException::class)
    abstract fun loadWithSync(): TaskCountersModel

    abstract fun dataSynced(): DataSyncedTaskCountersDataSourceEvent

    abstract fun dataRefreshed(): DataRefreshedTaskCountersDataSourceEvent

    /**
     * The proxy is built from a native handle. The constructor rejects a zero handle with a
     * RuntimeException, so every live proxy holds a nonzero nativeRef.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : TaskCountersDataSource() {
        private val nativeRef: Long

        /**
         * This flag turns from false to true once, in destroy. The forwarding methods check it
         * only through assert, which Kotlin evaluates only when JVM assertions are enabled; with
         * them off, the check is skipped.
         */
        private val destroyed = AtomicBoolean(false)
        /**
         * Passed unchanged, together with nativeRef, to each native call.
         */
        private val isRef: Boolean

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        override fun activate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersDataSource\$CppProxy.activate()")
            assert(!destroyed.get())
            native_activate(this.nativeRef, this.isRef)
        }

        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersDataSource\$CppProxy.deactivate()")
            assert(!destroyed.get())
            native_deactivate(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun load(): TaskCountersModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersDataSource\$CppProxy.load()")
            assert(!destroyed.get())
            return native_load(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun runImport(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersDataSource\$CppProxy.runImport()")
            assert(!destroyed.get())
            return native_runImport(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun loadWithSync(): TaskCountersModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersDataSource\$CppProxy.loadWithSync()")
            assert(!destroyed.get())
            return native_loadWithSync(this.nativeRef, this.isRef)
        }

        override fun dataSynced(): DataSyncedTaskCountersDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersDataSource\$CppProxy.dataSynced()")
            assert(!destroyed.get())
            return native_dataSynced(this.nativeRef, this.isRef)
        }

        override fun dataRefreshed(): DataRefreshedTaskCountersDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersDataSource\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_activate(`this`: Long, isRef: Boolean)

        private external fun native_deactivate(`this`: Long, isRef: Boolean)

        private external fun native_load(
            `this`: Long,
            isRef: Boolean
        ): TaskCountersModel

        private external fun native_runImport(`this`: Long, isRef: Boolean)
        private external fun native_loadWithSync(
            `this`: Long,
            isRef: Boolean
        ): TaskCountersModel

        private external fun native_dataSynced(
            `this`: Long,
            isRef: Boolean
        ): DataSyncedTaskCountersDataSourceEvent

        private external fun native_dataRefreshed(
            `this`: Long,
            isRef: Boolean
        ): DataRefreshedTaskCountersDataSourceEvent

        fun destroy() {
            // getAndSet makes the native release happen at most once, even when destroy runs from
            // both an explicit call and finalize, or from two threads at the same time.
            val wasDestroyed: Boolean = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Lets garbage collection release the native side of a proxy that was never destroyed
         * explicitly. After an earlier destroy, this does nothing.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(
            `this`: Long,
            isRef: Boolean
        )
    }
}

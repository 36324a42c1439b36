/*
 * Exposes task counters as a DataSource whose work is done in native code. Callers get a
 * TasksCounters from instance(), pass a TasksCountersFilter to list or refresh, and receive a
 * ListResult of RegistryCounters with string maps, while dataRefreshed() returns the event object.
 * CppProxy holds a native handle and forwards every call with it. destroy() or finalize releases
 * the handle at most once, and the proxy must not be used after that.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
public abstract class TasksCounters
: DataSource<RegistryCounters, TasksCountersFilter, HashMap<String,String>, HashMap<String,String>, DataRefreshedTasksCountersEvent> {
    // list may also fail with no-network, no-rights-to-read and unknown-cloud errors, which
    // refresh does not declare.
    @Throws(FatalException::class, NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
        UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    abstract override fun list(f: TasksCountersFilter): ListResult<RegistryCounters, HashMap<String,String>>

    @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
    abstract override fun refresh(f: TasksCountersFilter): ListResult<RegistryCounters, HashMap<String,String>>

    class CppProxy: TasksCounters
    {
        // Native handle passed to every native call; the constructor guarantees it is never zero.
        private val nativeRef: Long
        // Passed along with nativeRef to each native call, including nativeDestroy.
        private val isRef: Boolean
        // Set by the first destroy(). It makes the native release happen once even when destroy
        // and finalize both run or race.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected here, so no native method ever receives it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }

            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        @Throws(FatalException::class, NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
            UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
        override fun list(f: TasksCountersFilter): ListResult<RegistryCounters, HashMap<String,String>> {
            // The call is reported to Instrumentator by its signature before the destroyed check,
            // so it is recorded even on a destroyed proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TasksCounters\$CppProxy.list(ru.gardetra.sbis.tasks.generated.TasksCountersFilter)")
            // This check runs only when JVM assertions are enabled, so callers themselves must not
            // use the proxy after destroy().
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, this.isRef, f)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: TasksCountersFilter): ListResult<RegistryCounters, HashMap<String,String>>

        @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
        override fun refresh(f: TasksCountersFilter): ListResult<RegistryCounters, HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TasksCounters\$CppProxy.refresh(ru.gardetra.sbis.tasks.generated.TasksCountersFilter)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: TasksCountersFilter): ListResult<RegistryCounters, HashMap<String,String>>

        override fun dataRefreshed(): DataRefreshedTasksCountersEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TasksCounters\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedTasksCountersEvent

        fun destroy() {
            // For example, the first call sees false and frees the native object, and a later
            // finalize sees true and skips it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): TasksCounters
    }
}

/*
 * Declares an abstract API for listing and refreshing task milestones, plus a proxy that forwards
 * each call to native code through JNI. Callers get an implementation from the native instance()
 * function. CppProxy holds a native handle and a flag. Each of its calls records itself with
 * Instrumentator, checks that the proxy has not been disposed, and passes the handle and flag to
 * the matching external function. destroy() releases the handle and must come after all other
 * calls; finalize() also calls it.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class TaskMilestones {

    @Throws(FatalException::class, NoNetworkException::class, OtherErrorsException::class,
        UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    abstract fun list(f: ListFilterForTaskMilestonesFactory?): ListResult<TaskMilestone, HashMap<String, String>>

    /**
     * Unlike list and isMilestonesAvailable, refresh does not declare NoNetworkException or
     * UnknownCloudErrorsException.
     */
    @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
    abstract fun refresh(f: ListFilterForTaskMilestonesFactory?): ListResult<TaskMilestone, HashMap<String, String>>

    abstract fun dataRefreshed(): DataRefreshedTaskMilestonesEvent

    @Throws(FatalException::class, NoNetworkException::class, OtherErrorsException::class,
        UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    abstract fun isMilestonesAvailable(): Boolean

    companion object {

        @JvmStatic
        external fun instance(): TaskMilestones
    }

    /**
     * Every native call receives nativeRef and isRef unchanged. A zero handle is rejected in init,
     * so no proxy is ever built around it.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : TaskMilestones() {
        /**
         * Starts false and turns true once, on the first destroy(). It is atomic so that an
         * explicit destroy() and the finalizer cannot both release the native object.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Throws(FatalException::class, NoNetworkException::class, OtherErrorsException::class,
            UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
        override fun list(f: ListFilterForTaskMilestonesFactory?): ListResult<TaskMilestone, HashMap<String, String>> {
            // Each override passes its own full JVM-style signature string here before doing
            // anything else.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskMilestones\$CppProxy.list(ru.gardetra.sbis.tasks.generated.ListFilterForTaskMilestonesFactory)")
            // This check uses Kotlin's assert, so it is evaluated only when JVM assertions are
            // enabled.
            assert(!destroyed.get()) { "object is disposed" }
            return native_list(this.nativeRef, this.isRef, f)
        }

        @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
        override fun refresh(f: ListFilterForTaskMilestonesFactory?): ListResult<TaskMilestone, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskMilestones\$CppProxy.refresh(ru.gardetra.sbis.tasks.generated.ListFilterForTaskMilestonesFactory)")
            assert(!destroyed.get()) { "object is disposed" }
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        override fun dataRefreshed(): DataRefreshedTaskMilestonesEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskMilestones\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "object is disposed" }
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        @Throws(FatalException::class, NoNetworkException::class, OtherErrorsException::class,
            UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
        override fun isMilestonesAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskMilestones\$CppProxy.isMilestonesAvailable()")
            assert(!destroyed.get()) { "object is disposed" }
            return native_isMilestonesAvailable(this.nativeRef, this.isRef)
        }

        // Releases the native object only once
        fun destroy() {
            // getAndSet returns the old value. On the first call it returns false, so
            // nativeDestroy runs; every later call returns true and does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Runs when the proxy is garbage-collected. If destroy() was already called, the flag
         * makes this call a no-op.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ListFilterForTaskMilestonesFactory?): ListResult<TaskMilestone, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ListFilterForTaskMilestonesFactory?): ListResult<TaskMilestone, HashMap<String, String>>

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedTaskMilestonesEvent

        private external fun native_isMilestonesAvailable(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}

/*
 * Declares list, refresh and data-refresh-event operations on Group records, implemented by the
 * nested CppProxy over a native handle. The companion's external instance() returns the object
 * created by native code. Each proxy method reports its signature to Instrumentator and asserts
 * the destroyed flag is false. It then forwards nativeRef, isRef and its filter to an external
 * function. destroy() and finalize() share that flag, so the native object is released at most
 * once.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Native-backed operations on task groups.
 */
@Keep
abstract class TaskGroups protected constructor() {

    /**
     * Event signalling that group data was refreshed.
     */
    abstract fun dataRefreshed(): DataRefreshedTaskGroupsEvent

    /**
     * Page of Group items.
     */
    @Throws(
        FatalException::class, NoNetworkException::class, NoRightsToReadException::class,
        OtherErrorsException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class
    )
    /**
     * Declares the NoNetwork, NoRightsToRead and UnknownCloudErrors exceptions, which refresh does
     * not.
     */
    abstract fun list(f: ListFilterForTaskGroupsFactory?): ListResult<Group, HashMap<String, String>>

    /**
     * Refresh a page of Group items.
     */
    @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
    abstract fun refresh(f: ListFilterForTaskGroupsFactory?): ListResult<Group, HashMap<String, String>>

    /**
     * Same lifecycle as TaskFolders.CppProxy: a non-zero handle fixed at construction and passed
     * with isRef to every external call.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : TaskGroups() {
        // Read by every operation and set by destroy(); once true it is never reset.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects a zero handle before any native call can use it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun dataRefreshed(): DataRefreshedTaskGroupsEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskGroups\$CppProxy.dataRefreshed()")
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        fun destroy() {
            // getAndSet lets only the first of repeated or concurrent calls reach nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Releases on garbage collection if destroy() was not called; otherwise the flag makes it
        // a no-op.
        fun finalize() {
            destroy()
        }

        @Throws(
            FatalException::class, NoNetworkException::class, NoRightsToReadException::class,
            OtherErrorsException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class
        )
        override fun list(f: ListFilterForTaskGroupsFactory?): ListResult<Group, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskGroups\$CppProxy.list(ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory)")
            assert(!destroyed.get())
            // Passes the nullable filter through unchanged.
            return native_list(nativeRef, isRef, f)
        }

        @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
        override fun refresh(f: ListFilterForTaskGroupsFactory?): ListResult<Group, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskGroups\$CppProxy.refresh(ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory)")
            assert(!destroyed.get())
            // Uses the same filter type as list but declares a narrower set of exceptions.
            return native_refresh(nativeRef, isRef, f)
        }

        // JNI resolves these externals against the loaded native library; if it is not loaded, the
        // first call throws UnsatisfiedLinkError.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedTaskGroupsEvent
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ListFilterForTaskGroupsFactory?): ListResult<Group, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ListFilterForTaskGroupsFactory?): ListResult<Group, HashMap<String, String>>
    }

    companion object {
        /**
         * Native instance of the groups interface.
         */
        @JvmStatic
        external fun instance(): TaskGroups
    }
}

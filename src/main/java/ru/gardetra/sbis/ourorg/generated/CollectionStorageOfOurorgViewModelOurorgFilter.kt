/*
 * Wraps a native collection-storage object behind a Kotlin class through JNI. CppProxy holds a
 * native handle plus a flag and never touches data itself. Each public method passes its own
 * qualified signature string to Instrumentator.invokeSteps, checks (as an assertion) that the
 * proxy is not destroyed, and then forwards to a matching external native function with the
 * handle, the flag and its arguments. Returned HierarchyCollection objects and thrown exceptions
 * come straight from the native side. destroy releases the native object at most once, whether it
 * is called explicitly or from finalize.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/** Interface which aggregates Collection and Collection Filters interfaces */
@Keep
abstract class CollectionStorageOfOurorgViewModelOurorgFilter
: CollectionStorage<OurorgViewModel, ParcelableTuple1<String>, OurorgFilter>
{
    // Must be constructed with a non-zero native handle; the constructor throws otherwise.
    class CppProxy: CollectionStorageOfOurorgViewModelOurorgFilter
    {
        // Becomes true on the first destroy and never resets; it guards the single native release.
        private val destroyed = AtomicBoolean(false)
        // Passed as the first argument of every native call, including nativeDestroy.
        private val nativeRef: Long
        // Stored unchanged and forwarded with every native call; only the native side interprets
        // it.
        private val isRef: Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        constructor(nativeRef: Long, isRef: Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle raises a RuntimeException here, so callers never receive a proxy that
            // holds a zero handle.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy()
        {
            // getAndSet returns the previous value. Only the first caller sees false and releases
            // the native object. For example, destroy() followed later by finalize() gives exactly
            // one nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        // Releases the native object when the JVM finalizes the proxy, if destroy was not called
        // earlier; the flag makes a repeat call a no-op.
        fun finalize() {
            destroy()
        }
        override public fun dispose(
        )
        {
            // The signature string is passed before the destroyed check, so calls on a destroyed
            // proxy are reported too.
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.dispose()")

            // Kotlin assert runs only when JVM assertions are enabled; when they are off, the call
            // goes to native with the stored handle whether or not destroy has run.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef, this.isRef)
        }
        private external fun native_dispose(me: Long, isRef: Boolean)

        override public fun get(
        ): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.get()")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The returned collection is whatever the native side builds; the proxy does not cache
            // or wrap it.
            return native_get(this.nativeRef, this.isRef)
        }
        private external fun native_get(me: Long, isRef: Boolean): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>

        override public fun getWithSettings(
                params: Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>
        ): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(this.nativeRef, this.isRef, params)
        }
        // The native parameter is declared nullable, but the Kotlin override accepts only non-null
        // params, so null never reaches it through this path.
        private external fun native_getWithSettings(me: Long, isRef: Boolean, params: Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>?): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>

        override public fun hibernate(
        )
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.hibernate()")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_hibernate(this.nativeRef, this.isRef)
        }
        private external fun native_hibernate(me: Long, isRef: Boolean)

        // @Throws declares the checked InvalidRootException and SbisException for Java callers;
        // both propagate from native_move unchanged.
        @Throws(InvalidRootException::class, SbisException::class)
        override public fun move(
                path: PathModel<ParcelableTuple1<String>, HashMap<String,String>>
        ): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_move(this.nativeRef, this.isRef, path)
        }
        private external fun native_move(me: Long, isRef: Boolean, path: PathModel<ParcelableTuple1<String>, HashMap<String,String>>?): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>

        // Has no return value; any effect of this call is visible only through later calls on the
        // storage.
        override public fun rollbackPrev(
        )
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.rollbackPrev()")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(this.nativeRef, this.isRef)
        }
        private external fun native_rollbackPrev(me: Long, isRef: Boolean)

        override public fun showMarked(
        ): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.showMarked()")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(this.nativeRef, this.isRef)
        }
        private external fun native_showMarked(me: Long, isRef: Boolean): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>

        // Sends the filter to native and returns the collection that the native side produces for
        // it.
        override public fun changeFilter(
                filter: OurorgFilter
        ): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.changeFilter(ru.gardetra.sbis.ourorg.generated.OurorgFilter)")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(this.nativeRef, this.isRef, filter)
        }
        private external fun native_changeFilter(me: Long, isRef: Boolean, filter: OurorgFilter?): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>

        // Like rollbackPrev, it only forwards the handle and returns nothing.
        override public fun commitPrev(
        )
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.commitPrev()")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(this.nativeRef, this.isRef)
        }
        private external fun native_commitPrev(me: Long, isRef: Boolean)

        // createPrev, next and prev(folder) accept a null folder and pass it through to native as
        // null.
        @Throws(InvalidRootException::class, SbisException::class)
        override public fun createPrev(
                folder: ParcelableTuple1<String>?
        ): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(this.nativeRef, this.isRef, folder)
        }
        private external fun native_createPrev(me: Long, isRef: Boolean, folder: ParcelableTuple1<String>?): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>

        // The view argument is non-null in Kotlin, though the native function also accepts null.
        @Throws(InvalidRootException::class, SbisException::class)
        override public fun next(
                view: ParcelableTuple1<String>,
                folder: ParcelableTuple1<String>?
        ): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_next(this.nativeRef, this.isRef, view, folder)
        }
        private external fun native_next(me: Long, isRef: Boolean, view: ParcelableTuple1<String>?, folder: ParcelableTuple1<String>?): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>

        @Throws(InvalidRootException::class, SbisException::class)
        override public fun prev(
                folder: ParcelableTuple1<String>?
        ): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef, this.isRef, folder)
        }
        private external fun native_prev(me: Long, isRef: Boolean, folder: ParcelableTuple1<String>?): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>

        // This overload has no folder and maps to a separate two-argument native_prev; JNI tells
        // the two native_prev functions apart by signature.
        override public fun prev(
        ): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.CollectionStorageOfOurorgViewModelOurorgFilter${'$'}CppProxy.prev()")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef, this.isRef)
        }
        private external fun native_prev(me: Long, isRef: Boolean): HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>>
    }
}

/*
 * CppProxy wraps a native object for this event and forwards subscription checks and callback
 * registration to external functions, passing nativeRef and isRef each time. Each public method
 * first calls Instrumentator.invokeSteps with its own signature string, then asserts the proxy is
 * still live, then makes the native call. destroy releases the native side at most once, and
 * finalize calls destroy as a fallback.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedDialogTasksGroupsDataSourceEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedDialogTasksGroupsDataSourceCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedDialogTasksGroupsDataSourceCallback?)

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedDialogTasksGroupsDataSourceEvent() {

        // Set by the first destroy call; getAndSet returns the old value, so a second destroy, or
        // one from finalize, skips nativeDestroy.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails here, so the methods below receive a nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            val isDestroyed = destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // Runs destroy when the JVM finalizes the proxy; after an explicit destroy it does nothing
        // more.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedDialogTasksGroupsDataSourceEvent\$CppProxy.hasSubscriptions()")
            // Kotlin assert checks only when JVM assertions are enabled; with them on, a call
            // after destroy throws AssertionError.
            assert(!destroyed.get())
            val result = native_hasSubscriptions(this.nativeRef, this.isRef)
            return result
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: DataRefreshedDialogTasksGroupsDataSourceCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedDialogTasksGroupsDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedDialogTasksGroupsDataSourceCallback)")
            assert(!destroyed.get())
            // The returned Subscription comes straight from native code, and a null cb is handed
            // over as is.
            val result = native_subscribe(this.nativeRef, this.isRef, cb)
            return result
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDialogTasksGroupsDataSourceCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedDialogTasksGroupsDataSourceCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedDialogTasksGroupsDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedDialogTasksGroupsDataSourceCallback)")
            assert(!destroyed.get())
            // Unlike subscribe, the caller gets no Subscription back.
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDialogTasksGroupsDataSourceCallback?)

    }
}

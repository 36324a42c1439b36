/*
 * Exposes a native event that fires when staff document and certificate data is refreshed, with
 * DataRefreshedStaffDocumentControllerCallback as the listener type. Code depends on the abstract
 * class. CppProxy forwards every call, together with its nonzero native handle, to external code.
 * The methods share one atomic destroyed flag: after destroy, the proxy must not be used again.
 */
package ru.gardetra.sbis.staffdoc.generated

import android.annotation.SuppressLint
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@SuppressLint(value = ["ParcelCreator"])
abstract class DataRefreshedStaffDocumentControllerEvent {

    abstract fun subscribe(callback: DataRefreshedStaffDocumentControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedStaffDocumentControllerCallback?)

    abstract fun hasSubscriptions(): Boolean

    companion object

    /**
     * The handle passed in must be nonzero, or construction fails with a RuntimeException.
     */
    class CppProxy(private var nativeRef: Long) : DataRefreshedStaffDocumentControllerEvent() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The old flag value decides the branch. Only the call that first flips it from false
            // to true frees the native object.
            val didDestroy = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Finalization routes through destroy, so it adds no second nativeDestroy call after an
         * explicit destroy.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: DataRefreshedStaffDocumentControllerCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, callback)
        }

        private external fun native_subscribe(me: Long, callback: DataRefreshedStaffDocumentControllerCallback?): Subscription

        override fun subscribeUnmanaged(callback: DataRefreshedStaffDocumentControllerCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(me: Long, callback: DataRefreshedStaffDocumentControllerCallback?)

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_hasSubscriptions(me: Long): Boolean


        private external fun nativeDestroy(nativeRef: Long)
    }

}

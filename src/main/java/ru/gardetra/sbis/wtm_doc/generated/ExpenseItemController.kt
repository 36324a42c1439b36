/*
 * Declares an abstract controller for expense items whose CppProxy subclass forwards each call
 * through JNI to a native object identified by a stored handle. Callers get the controller from
 * the native instance() function. They can fetch the top expense items directly, or get a
 * completion event and subscribe a callback that receives the same kind of list. Each proxy
 * requires a nonzero handle and keeps an atomic flag so its native object is released at most
 * once, whether by destroy() or by finalization. Every proxied method first passes its class name
 * and signature to Instrumentator.invokeSteps.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ExpenseItemController {
    abstract fun getTopExpenseItems(): ArrayList<ExpenseItemDto>

    abstract fun getTopExpenseItemsComplete(): GetTopExpenseItemsCompleteEvent

    companion object {
        /**
         * JvmStatic makes instance() a static method on the outer class, so its native
         * implementation is bound as a static function.
         */
        @JvmStatic
        external fun instance(): ExpenseItemController
    }

    /**
     * nativeRef is the handle of the native object; nativeRef and isRef are passed unchanged to
     * every native call.
     */
    class CppProxy(
            private val nativeRef: Long,
            private val isRef: Boolean
    ) : ExpenseItemController() {

        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means no proxy ever exists that would forward calls
            // with an empty native reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous flag atomically, so only the first of any concurrent
            // destroy() or finalize() calls sees false and frees the native object; later calls do
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs when the garbage collector reclaims the proxy, releasing the native object if
         * destroy() was never called explicitly.
         */
        fun finalize() {
            destroy()
        }

        override fun getTopExpenseItems(): ArrayList<ExpenseItemDto> {
            Instrumentator.invokeSteps("${javaClass.name}.getTopExpenseItems()")
            this.destroyed.get()
            // The list and its ExpenseItemDto elements are built by the native side.
            val _ret = native_getTopExpenseItems(this.nativeRef, this.isRef)
            return _ret
        }

        override fun getTopExpenseItemsComplete(): GetTopExpenseItemsCompleteEvent {
            Instrumentator.invokeSteps("${javaClass.name}.getTopExpenseItemsComplete()")
            this.destroyed.get()
            val _ret = native_getTopExpenseItemsComplete(this.nativeRef, this.isRef)
            return _ret
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_getTopExpenseItems(_nativeRef: Long, _isRef: Boolean): ArrayList<ExpenseItemDto>

        private external fun native_getTopExpenseItemsComplete(_nativeRef: Long, _isRef: Boolean): GetTopExpenseItemsCompleteEvent
    }

    /**
     * Event that fires when the top expense items are ready; its CppProxy forwards each call to
     * native code in the same way as the controller's proxy.
     */
    @Keep
    abstract class GetTopExpenseItemsCompleteEvent {
        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: GetTopExpenseItemsCompleteCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: GetTopExpenseItemsCompleteCallback?)

        class CppProxy(
                private val nativeRef: Long,
                private val isRef: Boolean
        ) : GetTopExpenseItemsCompleteEvent() {

            private val destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("${javaClass.name}.hasSubscriptions()")
                this.destroyed.get()
                val _ret = native_hasSubscriptions(this.nativeRef, this.isRef)
                return _ret
            }

            override fun subscribe(cb: GetTopExpenseItemsCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("${javaClass.name}.subscribe(ru.gardetra.sbis.wtm_doc.generated.ExpenseItemController\$GetTopExpenseItemsCompleteCallback)")
                this.destroyed.get()
                // The callback is passed to native code as is, including null, and the returned
                // Subscription comes from native code.
                val _ret = native_subscribe(this.nativeRef, this.isRef, cb)
                return _ret
            }

            override fun subscribeUnmanaged(cb: GetTopExpenseItemsCompleteCallback?) {
                Instrumentator.invokeSteps("${javaClass.name}.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.ExpenseItemController\$GetTopExpenseItemsCompleteCallback)")
                this.destroyed.get()
                // Unlike subscribe, this returns nothing, so the caller gets no Subscription
                // object for this registration.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: GetTopExpenseItemsCompleteCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: GetTopExpenseItemsCompleteCallback?)
        }
    }

    @Keep
    abstract class GetTopExpenseItemsCompleteCallback(val name: String = "") {

        fun name(): String {
            return name
        }

        /**
         * The subscriber implements this method, which receives the list of top expense items.
         */
        abstract fun onEvent(topExpenseItems: ArrayList<ExpenseItemDto>)
    }
}

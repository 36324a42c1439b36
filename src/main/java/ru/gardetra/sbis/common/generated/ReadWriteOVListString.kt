/*
 * Bridges a native list of strings to Kotlin as ArrayList<String> through JNI.
 * ReadWriteOVListString.CppProxy holds a native handle and forwards getValue, setValue and
 * onChanged to external functions along with nativeRef and isRef. onChanged returns an
 * OnChangedEvent, whose own CppProxy forwards subscription calls, and subscribers receive each
 * delivered list in OnChangedCallback.onEvent. Both proxies free native state in destroy, and an
 * atomic flag limits that to one run across explicit calls and finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadWriteOVListString: ReadWriteOV<ArrayList<String>, ReadWriteOVListString.OnChangedEvent> {
    @Keep
    abstract class OnChangedEvent {
        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: OnChangedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        /**
         * Event proxy; a non-zero nativeRef and isRef are handed to every native call, including
         * the final nativeDestroy.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : OnChangedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)
            init {
                // Construction with a zero handle fails immediately with RuntimeException.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVListString\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, isRef)
            }

            // Passes cb, null included, to native code and returns the Subscription that native
            // code creates for it.
            override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVListString\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadWriteOVListString\$OnChangedCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef, isRef, cb)
            }

            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVListString\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadWriteOVListString\$OnChangedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, isRef, cb)
            }

            fun destroy() {
                // Whichever call first swaps the flag from false to true runs nativeDestroy; every
                // later call, including finalize after an explicit destroy, returns here.
                if (destroyed.getAndSet(true)) return
                nativeDestroy(this.nativeRef, isRef)
            }

            // Invoked when the collector reclaims the proxy, releasing a handle that was never
            // destroyed explicitly.
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnChangedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnChangedCallback?)
        }
    }

    @Keep
    abstract class OnChangedCallback(val name: String = "") {
        fun name(): String = name

        /**
         * Receives the list delivered by the event as an ArrayList<String>.
         */
        abstract fun onEvent(value: ArrayList<String>)
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ReadWriteOVListString() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Returns the ArrayList that native_getValue builds from the native value.
         */
        override fun getValue(): ArrayList<String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVListString\$CppProxy.getValue()")
            destroyed.get()
            return native_getValue(this.nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun setValue(value: ArrayList<String>) {
            // The literal lists the parameter as java.util.ArrayList with its type argument left
            // out, as JVM signatures show it, and uses \$ for nested classes.
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVListString\$CppProxy.setValue(java.util.ArrayList)")
            destroyed.get()
            native_setValue(this.nativeRef, isRef, value)
        }

        /**
         * Returns the OnChangedEvent made by native_onChanged; callbacks are subscribed through
         * that object.
         */
        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVListString\$CppProxy.onChanged()")
            destroyed.get()
            return native_onChanged(this.nativeRef, isRef)
        }

        fun destroy() {
            if (destroyed.getAndSet(true)) return
            nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getValue(_nativeRef: Long, _isRef: Boolean): ArrayList<String>
        private external fun native_onChanged(_nativeRef: Long, _isRef: Boolean): OnChangedEvent
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: ArrayList<String>)
    }
}

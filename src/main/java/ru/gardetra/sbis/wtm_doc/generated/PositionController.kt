/*
 * Exposes a native-backed source of positions to Kotlin. PositionController fixes DataSource's
 * type arguments, and its CppProxy forwards dataRefreshed, list and refresh to external functions
 * using a stored native handle. dataRefreshed returns a DataRefreshedEvent, whose own CppProxy
 * forwards subscribe, subscribeUnmanaged and hasSubscriptions to native code. It hands native code
 * a DataRefreshedCallback, which receives PositionCallbackResult values through onEvent. Both
 * proxies hold a nonzero handle plus an isRef flag that go with every native call, and release the
 * handle at most once through destroy, which finalize also calls.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
public abstract class PositionController public constructor() :
    DataSource<PositionDto, PositionFilter, HashMap<String, String>, PositionCallbackResult,
            PositionController.DataRefreshedEvent
            > {
    @Keep
    public abstract class DataRefreshedEvent {
        public abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        public abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        public abstract fun hasSubscriptions(): Boolean

        /**
         * Wraps a native event object; nativeRef and isRef are handed unchanged to every native
         * call, nativeDestroy included.
         */
        public class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ): DataRefreshedEvent() {
            /**
             * Shared by destroy and finalize so that the native release runs only once.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)
            init {
                // A zero handle is rejected at construction, so every later native call receives a
                // nonzero nativeRef.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            public fun destroy() {
                // getAndSet returns the previous value, so only the first caller sees false and
                // calls nativeDestroy. That caller may be an explicit destroy or the finalizer,
                // and later or concurrent calls do nothing.
                val destroyed: Boolean = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
            }

            /**
             * Delegates to destroy, so running it after an explicit destroy releases nothing a
             * second time.
             */
            public fun finalize() {
                this.destroy()
            }

            public override fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit {
                // Passes this method's full signature string to Instrumentator.invokeSteps before
                // forwarding to native code.
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.PositionController\$DataRefreshedCallback)")
                val _ret: Boolean = destroyed.get()
                // cb may be null and is passed to native code as is; unlike subscribe, this
                // returns no Subscription.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean,
                                                           cb: DataRefreshedCallback?): Unit

            public override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.PositionController\$DataRefreshedCallback)")
                val _ret: Boolean = destroyed.get()
                // The returned Subscription is whatever native code creates for this callback.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribe(nativeRef: Long, isRef: Boolean,
                                                  cb: DataRefreshedCallback?): Subscription

            public override fun hasSubscriptions(): Boolean {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                val _ret: Boolean = destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
        }
    }

    @Keep
    public abstract class DataRefreshedCallback(public val name: String = "") {
        public fun name(): String = name
        /**
         * Receives a result that pairs the filter in use with the positions found for it.
         */
        public abstract fun onEvent(param: PositionCallbackResult)
    }

    // Controller side of the native bridge, following the same handle and single-release rules as
    // the event proxy.
    public class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean,
    ): PositionController() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        public fun finalize() {
            this.destroy()
        }

        /**
         * Each call asks native code for the event object; no DataRefreshedEvent is cached on the
         * Kotlin side.
         */
        public override fun dataRefreshed(): DataRefreshedEvent {
            val _ret: Boolean = destroyed.get()
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedEvent

        @Throws(SbisException::class)
        public override fun list(f: PositionFilter): ListResult<PositionDto, HashMap<String, String>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionController\$CppProxy.list(ru.gardetra.sbis.wtm_doc.generated.PositionFilter)")
            val _ret: Boolean = destroyed.get()
            return native_list(this.nativeRef, this.isRef, f)
        }
        @Throws(SbisException::class)
        private external fun native_list(nativeRef: Long, isRef: Boolean,
                                         f: PositionFilter): ListResult<PositionDto, HashMap<String, String>>

        @Throws(SbisException::class)
        public override fun refresh(f: PositionFilter): ListResult<PositionDto, HashMap<String, String>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionController\$CppProxy.refresh(ru.gardetra.sbis.wtm_doc.generated.PositionFilter)")
            val _ret: Boolean = destroyed.get()
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        @Throws(SbisException::class)
        private external fun native_refresh(nativeRef: Long, isRef: Boolean,
                                            f: PositionFilter): ListResult<PositionDto, HashMap<String, String>>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }

    public companion object {
        /**
         * JvmStatic makes this a static Java method, so Java callers reach it as
         * PositionController.instance() and its body comes from native code.
         */
        @JvmStatic
        public external fun instance(): PositionController
    }
}

/*
 * Exposes position-by-year data whose behaviour lives in native code; the instance() method on the
 * companion returns a controller. On that controller, list and refresh each take a
 * PositionByYearFilter and return a ListResult of PositionByYearDto with a string map, and
 * dataRefreshed returns an event that DataRefreshedCallback objects subscribe to in order to
 * receive PositionByYearResult values. Both CppProxy classes hold a non-zero native handle with an
 * isRef flag and pass them to a matching external function on every call. They share one
 * lifecycle: calls are meant only until destroy, which releases the native object at most once,
 * either when called directly or from finalize.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class PositionByYearController(
) : ru.gardetra.sbis.service.generated.DataSource<ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto, ru.gardetra.sbis.wtm_doc.generated.PositionByYearFilter, java.util.HashMap<String, String>, ru.gardetra.sbis.wtm_doc.generated.PositionByYearResult, ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedEvent> {
    /**
     * Event which allows to subscribe to data refresh notifications.
     */
    @Keep
    abstract class DataRefreshedEvent() {
        /**
         * subscribes callback to be notified about events of ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedEvent type
         */
        abstract fun subscribe(cb: ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedCallback?): Subscription
        /**
         * subscribes callback to be notified about events of ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedEvent type
         * without returning a Subscription.
         */
        abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedCallback?)
        /**
         * true if somebody has a subscription.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Proxy to the native event object.
         */
        class CppProxy(
            private val nativeRef: Long,
            private val isRef: Boolean
        ): DataRefreshedEvent() {
            /**
             * Set by destroy; once true, each forwarding method below fails its assertion instead
             * of reaching native code, when assertions are enabled.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is rejected at construction, so a proxy that exists always carries
                // a non-zero nativeRef for its external calls.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy() {
                // getAndSet checks and sets the flag in one atomic step, so nativeDestroy runs at
                // most once even if destroy is called repeatedly or concurrently with finalize.
                if (!destroyed.getAndSet(true)) {
                    this.nativeDestroy(this.nativeRef, this.isRef)
                }
            }

            fun finalize() {
                // Releases the native object at garbage collection when destroy was never called;
                // if it was, the flag makes this a no-op.
                destroy()
            }

            override fun subscribe(cb: ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedCallback?): Subscription {
                // Each forwarding method follows the same order: report its signature string to
                // Instrumentator, check the destroyed flag, then pass nativeRef and isRef to the
                // external function.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionByYearController${'$'}DataRefreshedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.PositionByYearController${'$'}DataRefreshedCallback)")
                // Kotlin assert only evaluates when JVM assertions are enabled; without them, the
                // call proceeds to the native function regardless of the flag.
                assert(!destroyed.get()) { "Illegal attempt to call PositionByYearController.DataRefreshedEvent subscribe on destroyed native object"  }
                // The returned Subscription is the handle for this registration, unlike
                // subscribeUnmanaged below, which returns nothing.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionByYearController${'$'}DataRefreshedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.PositionByYearController${'$'}DataRefreshedCallback)")
                assert(!destroyed.get()) { "Illegal attempt to call PositionByYearController.DataRefreshedEvent subscribeUnmanaged on destroyed native object"  }
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionByYearController${'$'}DataRefreshedEvent${'$'}CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) { "Illegal attempt to call PositionByYearController.DataRefreshedEvent hasSubscriptions on destroyed native object"  }
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            /**
             * Each external function receives the proxy's handle and isRef flag explicitly rather
             * than reading fields on the native side.
             */
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            /**
             * Called only from destroy, behind the atomic flag.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Callback notified with the refreshed result.
     */
    @Keep
    abstract class DataRefreshedCallback(
        val name: String = "",
    ) {
        /**
         * The argument is a whole PositionByYearResult, which carries the filter it was produced
         * for along with the positions and error fields.
         */
        public abstract fun onEvent(filterParam: ru.gardetra.sbis.wtm_doc.generated.PositionByYearResult)
        fun name(): String {
            return this.name
        }
    }

    /**
     * Proxy to the native controller object.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ): PositionByYearController() {
        /**
         * Same once-only release scheme as the event proxy: destroy flips this flag, and finalize
         * calls destroy.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejecting zero here keeps every later native call supplied with a non-zero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun list(f: ru.gardetra.sbis.wtm_doc.generated.PositionByYearFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto, java.util.HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionByYearController${'$'}CppProxy.list(ru.gardetra.sbis.wtm_doc.generated.PositionByYearFilter)")
            assert(!destroyed.get()) { "Illegal attempt to call PositionByYearController list on destroyed native object"  }
            // The ListResult pairs PositionByYearDto items with a HashMap of strings, matching the
            // third DataSource type argument.
            return native_list(this.nativeRef, this.isRef, f)
        }

        /**
         * Same signature, exception and forwarding order as list; only the external function
         * differs.
         */
        @Throws(SbisException::class)
        override fun refresh(f: ru.gardetra.sbis.wtm_doc.generated.PositionByYearFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto, java.util.HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionByYearController${'$'}CppProxy.refresh(ru.gardetra.sbis.wtm_doc.generated.PositionByYearFilter)")
            assert(!destroyed.get()) { "Illegal attempt to call PositionByYearController refresh on destroyed native object"  }
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        override fun dataRefreshed(): ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.PositionByYearController${'$'}CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "Illegal attempt to call PositionByYearController dataRefreshed on destroyed native object"  }
            // Subscribers registered on the returned event get DataRefreshedCallback.onEvent calls
            // carrying a PositionByYearResult.
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.wtm_doc.generated.PositionByYearFilter): ListResult<ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto, java.util.HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.wtm_doc.generated.PositionByYearFilter): ListResult<ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto, java.util.HashMap<String, String>>
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.wtm_doc.generated.PositionByYearController.DataRefreshedEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): PositionByYearController
    }
}

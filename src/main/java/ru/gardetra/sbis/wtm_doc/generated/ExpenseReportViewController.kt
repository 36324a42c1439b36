/*
 * Provides a list data source of expense reports whose work is done in native code through JNI
 * proxies. The companion's instance() returns the controller. list and refresh take an
 * ExpenseReportViewFilter and return a ListResult of ExpenseReportViewDto rows with
 * ExpenseReportViewMetadata. dataRefreshed() returns an event object that DataRefreshedCallback
 * listeners subscribe to, and each notification carries an ExpenseReportViewCallbackResult. Both
 * proxies hold a native handle plus an isRef flag, pass both into every native call, and release
 * the native side at most once.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Класс для запрока списков отчетов о расходах
 */
@Keep
abstract class ExpenseReportViewController : DataSource<ExpenseReportViewDto, ExpenseReportViewFilter, ExpenseReportViewMetadata, ExpenseReportViewCallbackResult, ExpenseReportViewController.DataRefreshedEvent> {
    /**
     * Listener for the refresh event: subclasses implement onEvent. The name, empty by default,
     * can be read through both the property and name().
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name(): String {
            return this.name
        }

        /**
         * Receives the result holding the filter; the declaration exposes SbisException to Java
         * callers as a checked exception.
         */
        @Throws(SbisException::class)
        abstract fun onEvent(param: ExpenseReportViewCallbackResult)
    }

    /**
     * Event object returned by dataRefreshed(); hasSubscriptions reports whether any listener is
     * attached.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean

        /**
         * Returns a Subscription for the callback, whereas subscribeUnmanaged returns nothing,
         * leaving the caller no handle for that subscription.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Wraps a native event object; the Long handle and isRef flag are opaque here and are only
         * passed back to the native functions.
         */
        class CppProxy : DataRefreshedEvent {
            private val destroyed = AtomicBoolean(false)
            private var nativeRef: Long
            private var isRef: Boolean

            // Gives the fields a value before the secondary constructor body runs, since there is
            // no primary constructor; the constructor then overwrites both.
            init {
                isRef = false
                nativeRef = 0
            }

            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                // A zero handle is rejected here, so every later native call receives a non-zero
                // nativeRef.
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }


            // getAndSet lets only the first caller release the native object. For example,
            // destroy() followed by finalization produces one nativeDestroy call.
            fun destroy() {
                if (!this.destroyed.getAndSet(true)) {
                    this.nativeDestroy(this.nativeRef, this.isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            // Every forwarding method follows the same pattern: report its signature to
            // Instrumentator, assert the proxy is not destroyed, then pass handle, flag and
            // arguments to the native function and return its result.
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                assert(!this.destroyed.get())
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController\$DataRefreshedCallback)")
                assert(!this.destroyed.get())
                // A null callback is passed through to native code as given.
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController\$DataRefreshedCallback)")
                assert(!this.destroyed.get())
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)
        }
    }

    /**
     * Wraps a native controller handle under the same construction, destroy and finalize rules as
     * the event proxy.
     */
    class CppProxy : ExpenseReportViewController {
        private val destroyed = AtomicBoolean(false)
        private var nativeRef: Long
        private var isRef: Boolean

        init {
            isRef = false
            nativeRef = 0
        }

        /**
         * refresh and list both send the filter unchanged to native code and return its
         * ListResult.
         */
        @Throws(SbisException::class)
        override fun refresh(f: ExpenseReportViewFilter): ListResult<ExpenseReportViewDto, ExpenseReportViewMetadata> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController\$CppProxy.refresh(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewFilter)")
            assert(!this.destroyed.get())
            return this.native_refresh(this.nativeRef, this.isRef, f)
        }

        @Throws(SbisException::class)
        override fun list(f: ExpenseReportViewFilter): ListResult<ExpenseReportViewDto, ExpenseReportViewMetadata> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController\$CppProxy.list(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewFilter)")
            assert(!this.destroyed.get())
            return this.native_list(this.nativeRef, this.isRef, f)
        }

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }


        fun destroy() {
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * Returns a native-backed event object; subscribe to it to receive
         * ExpenseReportViewCallbackResult notifications.
         */
        override fun dataRefreshed(): ExpenseReportViewController.DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get())
            return this.native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): ExpenseReportViewController.DataRefreshedEvent

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ExpenseReportViewFilter): ListResult<ExpenseReportViewDto, ExpenseReportViewMetadata>

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ExpenseReportViewFilter): ListResult<ExpenseReportViewDto, ExpenseReportViewMetadata>
    }

    companion object {
        @JvmStatic
        external fun instance(): ExpenseReportViewController
    }
}

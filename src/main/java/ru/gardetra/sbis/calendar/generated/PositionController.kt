/*
 * Exposes a native-backed data source of PositionDto records: PositionController.instance()
 * obtains a controller from native code, and its CppProxy forwards dataRefreshed, list and refresh
 * to native functions along with its stored handle. dataRefreshed returns a DataRefreshedEvent,
 * another CppProxy over its own handle, through which DataRefreshedCallback objects subscribe to
 * receive PositionCallbackResult values. Every proxy method first reports its signature to
 * Instrumentator, then asserts the proxy is not destroyed, then passes nativeRef and isRef to the
 * native side. Each handle is released at most once, either by destroy or at finalization.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class PositionController : DataSource<PositionDto, PositionFilter, HashMap<String, @JvmSuppressWildcards String>, PositionCallbackResult, PositionController.DataRefreshedEvent > {
    @Keep
    abstract class DataRefreshedEvent
    {
        abstract fun hasSubscriptions(): Boolean

        // Returns a Subscription for the registration, whereas subscribeUnmanaged returns nothing
        // to the caller.
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        class CppProxy: DataRefreshedEvent
        {
            private val nativeRef: Long
            // Shared by destroy and finalize, which may run on different threads; the atomic flag
            // lets only one of them reach nativeDestroy.
            private val destroyed = AtomicBoolean(false)
            private val isRef: Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            constructor(nativeRef: Long, isRef: Boolean)
            {
                // A zero handle is rejected here, so every constructed proxy holds a non-zero
                // nativeRef.
                if (nativeRef == 0.toLong()) throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            fun destroy()
            {
                // getAndSet returns the previous value, which is false only for the first call, so
                // the local is true exactly once and later calls skip nativeDestroy.
                val destroyed = !this.destroyed.getAndSet(true)
                if (destroyed) nativeDestroy(this.nativeRef, isRef)
            }

            fun finalize()
            {
                // Releases the handle when the proxy is collected without an explicit destroy;
                // after an explicit destroy this call does nothing.
                destroy()
            }

            override fun hasSubscriptions(): Boolean
            {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PositionController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()");
                // This check is a Kotlin assert, so it is evaluated only when JVM assertions are
                // enabled.
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            override fun subscribe(cb: DataRefreshedCallback?): Subscription
            {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PositionController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.PositionController\$DataRefreshedCallback)");
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?)
            {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PositionController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.PositionController\$DataRefreshedCallback)");
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)
        }
    }
    @Keep
    abstract class DataRefreshedCallback(name: String = "")
    {
        val name: String

        fun name(): String
        {
            return name
        }

        abstract fun onEvent(param: PositionCallbackResult)

        init
        {
            this.name = name
        }
    }

    companion object
    {
        // JvmStatic makes this a static method on PositionController for Java callers; the
        // controller comes from native code.
        @JvmStatic
        external fun instance(): PositionController
    }

    class CppProxy : PositionController
    {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        private val isRef: Boolean
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        constructor(nativeRef: Long, isRef: Boolean)
        {
            // Same rule as the event proxy: a zero handle throws before any field is set.
            if (nativeRef == 0.toLong()) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Follows the same once-only release as the event proxy, sharing nothing with it, since
        // each proxy has its own flag and handle.
        fun destroy()
        {
            val destroyed = !this.destroyed.getAndSet(true)
            if (destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize()
        {
            destroy()
        }

        override fun dataRefreshed(): DataRefreshedEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PositionController\$CppProxy.dataRefreshed()");
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean) : DataRefreshedEvent

        // The Kotlin body throws no SbisException itself, so one can only come from native_list;
        // the annotation declares it for Java callers.
        @Throws(SbisException::class)
        override fun list(f: PositionFilter): ListResult<PositionDto, HashMap<String, @JvmSuppressWildcards String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PositionController\$CppProxy.list(ru.gardetra.sbis.calendar.generated.PositionFilter)");
            assert(!destroyed.get())
            return native_list(this.nativeRef, this.isRef, f)
        }

        // The native signature accepts a nullable filter, but list and refresh only pass the
        // non-null f they receive.
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: PositionFilter?):  ListResult<PositionDto, HashMap<String, @JvmSuppressWildcards String>>

        // Takes the same filter type and returns the same ListResult type as list, and reaches
        // native code through a separate entry point.
        @Throws(SbisException::class)
        override fun refresh(f: PositionFilter): ListResult<PositionDto, HashMap<String, @JvmSuppressWildcards String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PositionController\$CppProxy.refresh(ru.gardetra.sbis.calendar.generated.PositionFilter)");
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: PositionFilter?):  ListResult<PositionDto, HashMap<String, @JvmSuppressWildcards String>>
    }
}

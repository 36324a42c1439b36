/*
 * Exposes a network-state service implemented in native code. The static instance() is itself
 * native and returns a NetworkStateManager. Each CppProxy forwards its calls to JNI functions
 * together with its native handle and isRef flag. getState and networkStateChanged return
 * directly, while setInitialState and setState suspend until native code settles a Promise. The
 * event object from networkStateChanged is a second proxy, through which
 * NetworkStateChangedCallback instances subscribe. Each proxy releases its native side once,
 * through destroy() or finalization, and must not be called afterwards.
 */
package ru.gardetra.sbis.network.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class NetworkStateManager {
    /**
     * Implemented on the Kotlin side and passed to subscribe or subscribeUnmanaged. name defaults
     * to an empty string and is also readable through name().
     */
    @Keep
    abstract class NetworkStateChangedCallback(
        val name: String = ""
    ) {
        fun name() = name

        /**
         * Receives the new state on each change the event reports.
         */
        abstract fun onEvent(newState: NetworkState)
    }

    /**
     * Holds a nonzero native handle fixed at construction; every override forwards to an external
     * function with that handle and isRef.
     */
    class CppProxy : NetworkStateManager {
        private var nativeRef: Long

        private var isRef: Boolean

        /**
         * Guards the single native release, so destroy can be reached from both explicit calls and
         * finalize without releasing twice.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected here, so no proxy ever forwards a zero handle to native
            // code.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet is atomic, so only the first caller sees false and runs nativeDestroy,
            // even if calls race; later calls do nothing.
            val wasDestroyed = this.destroyed.getAndSet(true)
            if (!wasDestroyed) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * When the garbage collector finalizes an undestroyed proxy, this still releases the
         * native side; the JVM decides when that happens.
         */
        fun finalize() {
            this.destroy()
        }

        override fun getState(): NetworkState {
            // Every forwarded call first reports its full signature string to Instrumentator.
            Instrumentator.invokeSteps("ru.gardetra.sbis.network.generated.NetworkStateManager\$CppProxy.getState()")
            // Precondition: destroy has not been called. The check runs only when JVM assertions
            // are enabled.
            assert(!this.destroyed.get())
            return this.native_getState(this.nativeRef, this.isRef)
        }
        private external fun native_getState(_nativeRef: Long, _isRef: Boolean): NetworkState

        /**
         * Returns a separate event proxy that callbacks subscribe through.
         */
        override fun networkStateChanged(): NetworkStateChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.network.generated.NetworkStateManager\$CppProxy.networkStateChanged()")
            assert(!this.destroyed.get())
            return this.native_networkStateChanged(this.nativeRef, this.isRef)
        }
        private external fun native_networkStateChanged(_nativeRef: Long, _isRef: Boolean): NetworkStateChangedEvent

        override suspend fun setInitialState(newState: NetworkState) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.network.generated.NetworkStateManager\$CppProxy.setInitialState(ru.gardetra.sbis.network.generated.NetworkState,kotlin.coroutines.Continuation)")
            assert(!this.destroyed.get())
            // The promise is built from the caller's Job. native code receives it and completes
            // it, and await suspends until then.
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setInitialState(nativeRef, isRef, newState, promise)
            promise.await()
        }
        private external fun native_setInitialState(_nativeRef: Long, _isRef: Boolean, newState: NetworkState, promise: Promise<Unit>)

        /**
         * Follows the same steps as setInitialState, but calls a separate native entry point.
         */
        override suspend fun setState(newState: NetworkState) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.network.generated.NetworkStateManager\$CppProxy.setState(ru.gardetra.sbis.network.generated.NetworkState,kotlin.coroutines.Continuation)")
            assert(!this.destroyed.get())
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setState(nativeRef, isRef, newState, promise)
            promise.await()
        }
        private external fun native_setState(_nativeRef: Long, _isRef: Boolean, newState: NetworkState, promise: Promise<Unit>)
    }

    /**
     * Lets callers subscribe to state changes. subscribe hands back a Subscription, while
     * subscribeUnmanaged returns nothing for the caller to hold.
     */
    @Keep
    abstract class NetworkStateChangedEvent {
        abstract fun subscribe(cb: NetworkStateChangedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: NetworkStateChangedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Follows the same handle rules as the manager proxy: the handle must be nonzero, and it
         * is released once through destroy or finalize.
         */
        class CppProxy : NetworkStateChangedEvent {
            private var nativeRef: Long

            private var isRef: Boolean

            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            constructor(nativeRef: Long, isRef: Boolean) {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            fun destroy() {
                val wasDestroyed = this.destroyed.getAndSet(true)
                if (!wasDestroyed) {
                    this.nativeDestroy(this.nativeRef, this.isRef)
                }
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            fun finalize() {
                this.destroy()
            }

            /**
             * cb may be null and is forwarded to native code unchanged.
             */
            override fun subscribe(cb: NetworkStateChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.network.generated.NetworkStateManager\$NetworkStateChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.network.generated.NetworkStateManager\$NetworkStateChangedCallback)")
                assert(!this.destroyed.get())
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: NetworkStateChangedCallback?): Subscription

            override fun subscribeUnmanaged(cb: NetworkStateChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.network.generated.NetworkStateManager\$NetworkStateChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.network.generated.NetworkStateManager\$NetworkStateChangedCallback)")
                assert(!this.destroyed.get())
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: NetworkStateChangedCallback?)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.network.generated.NetworkStateManager\$NetworkStateChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!this.destroyed.get())
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    abstract fun getState(): NetworkState

    abstract fun networkStateChanged(): NetworkStateChangedEvent

    abstract suspend fun setInitialState(newState: NetworkState)

    abstract suspend fun setState(newState: NetworkState)

    companion object {
        // @JvmStatic also makes instance a static method of NetworkStateManager for Java and JNI
        // callers; its body lives in native code.
        @JvmStatic
        external fun instance(): NetworkStateManager
    }
}

/*
 * Exposes a video-call service whose operations run in native code: instance() comes from a JNI
 * binding, and the nested proxy forwards each call to an external method along with its stored
 * handle and isRef flag. Each suspending operation creates a Promise tied to the caller's
 * coroutine job, passes it to native code and suspends on await until it completes. onCommand
 * instead returns its native result directly. destroy, also run from finalize, releases the handle
 * at most once through an atomic flag that every operation asserts on.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class VideocallService {
    companion object {
        /**
         * JvmStatic lets native code and Java call instance() as a static method on
         * VideocallService.
         */
        @JvmStatic
        external fun instance(): VideocallService
    }

    suspend abstract fun configure(callScreenConfiguration: CallScreenConfiguration)
    suspend abstract fun notify(event: VideocallUiEvent)
    abstract fun onCommand(): OnCommandEvent
    suspend abstract fun startCall(config: StartCallConfig)
    suspend abstract fun startCallLegacy(callId: UUID)
    suspend abstract fun terminate()

    /**
     * Wraps a native handle; nativeRef and isRef are passed unchanged to every external call.
     */
    internal class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : VideocallService() {

        // Flipped only by destroy, so nativeDestroy runs at most once even if destroy and finalize
        // race.
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every later native call receives a non-zero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override suspend fun configure(callScreenConfiguration: CallScreenConfiguration) {
            // The instrumentation hook runs before the destroyed check and before any native work.
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallService\$CppProxy.configure(ru.gardetra.sbis.videocall.generated.CallScreenConfiguration,kotlin.coroutines.Continuation)")
            // The check is evaluated only when JVM assertions are enabled.
            assert(!destroyed.get()) { "Native reference has been destroyed" }
            // Binding the promise to coroutineContext.job links it to the calling coroutine.
            val _promise_configure = Promise<Unit>(coroutineContext.job)
            native_configure(
                nativeRef,
                isRef,
                callScreenConfiguration,
                _promise_configure
            )
            // Suspends until the promise passed to native_configure completes, then returns Unit.
            return _promise_configure.await()
        }

        private external fun native_configure(
            nativeRef: Long, isRef: Boolean,
            callScreenConfiguration: CallScreenConfiguration,
            promise: Promise<Unit>
        )

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false; destroy()
            // followed by finalize() calls nativeDestroy once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(
                    nativeRef,
                    isRef
                )
            }
        }

        // Releases the handle when the object is finalized if destroy was never called explicitly.
        fun finalize() {
            destroy()
        }

        override suspend fun notify(event: VideocallUiEvent) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallService\$CppProxy.notify(ru.gardetra.sbis.videocall.generated.VideocallUiEvent,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "Native reference has been destroyed" }
            // Same sequence as configure: a job-bound promise goes to native code, and await
            // suspends on it.
            val _promise_notify = Promise<Unit>(coroutineContext.job)
            native_notify(
                nativeRef,
                isRef,
                event,
                _promise_notify
            )
            return _promise_notify.await()
        }

        private external fun native_notify(
            nativeRef: Long, isRef: Boolean, event: VideocallUiEvent,
            promise: Promise<Unit>
        )

        override fun onCommand(): OnCommandEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallService\$CppProxy.onCommand()")
            assert(!destroyed.get()) { "Native reference has been destroyed" }
            // Not suspending, so no promise is made; the native result is returned as is.
            return native_onCommand(
                nativeRef,
                isRef
            )
        }

        private external fun native_onCommand(nativeRef: Long, isRef: Boolean): OnCommandEvent

        override suspend fun startCall(config: StartCallConfig) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallService\$CppProxy.startCall(ru.gardetra.sbis.videocall.generated.StartCallConfig,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "Native reference has been destroyed" }
            // Same promise-and-await sequence as configure, with the start configuration passed
            // through.
            val _promise_startCall = Promise<Unit>(coroutineContext.job)
            native_startCall(
                nativeRef,
                isRef,
                config,
                _promise_startCall
            )
            return _promise_startCall.await()
        }

        private external fun native_startCall(
            nativeRef: Long, isRef: Boolean, config: StartCallConfig,
            promise: Promise<Unit>
        )

        override suspend fun startCallLegacy(callId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallService\$CppProxy.startCallLegacy(java.util.UUID,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "Native reference has been destroyed" }
            // Takes only a call UUID instead of a StartCallConfig and otherwise follows the same
            // promise-and-await sequence.
            val _promise_startCallLegacy = Promise<Unit>(coroutineContext.job)
            native_startCallLegacy(
                nativeRef,
                isRef,
                callId,
                _promise_startCallLegacy
            )
            return _promise_startCallLegacy.await()
        }

        private external fun native_startCallLegacy(
            nativeRef: Long, isRef: Boolean, callId: UUID,
            promise: Promise<Unit>
        )

        override suspend fun terminate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallService\$CppProxy.terminate(kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "Native reference has been destroyed" }
            // Same promise-and-await sequence, with no arguments besides the handle, flag and
            // promise.
            val _promise_terminate = Promise<Unit>(coroutineContext.job)
            native_terminate(
                nativeRef,
                isRef,
                _promise_terminate
            )
            return _promise_terminate.await()
        }

        private external fun native_terminate(
            nativeRef: Long, isRef: Boolean,
            promise: Promise<Unit>
        )

        // Called only from destroy, with the same handle and flag the operations use.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}

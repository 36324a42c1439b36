/*
 * Exposes call settings as suspend functions and backs them with a proxy over a native object.
 * Each proxy method follows the same path. It first reports its own signature to Instrumentator
 * and asserts the proxy is not destroyed. It then wraps the calling coroutine's Job in a Promise
 * and hands nativeRef, isRef, the arguments and that Promise to a matching external function.
 * Finally it suspends in await until the Promise yields a value or an error. The proxy holds the
 * native handle until destroy or finalize releases it exactly once. Callers get an instance from
 * the static external instance().
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.job
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.videocall.generated.BackdropInfo

@Keep
abstract class CallSettingsService {
    @Throws(CallSettingsException::class, SbisException::class)
    abstract suspend fun getGroupTimeSettingsById(id: UUID): CallGroupTimeSettings

    @Throws(CallSettingsException::class, SbisException::class)
    abstract suspend fun configure(configuration: CallSettingsConfiguration)

    @Throws(CallSettingsException::class, SbisException::class)
    abstract suspend fun getRingtoneMode(): RingtoneMode

    @Throws(CallSettingsException::class, SbisException::class)
    abstract suspend fun setRingtoneMode(ringtoneMode: RingtoneMode)

    @Throws(CallSettingsException::class, SbisException::class)
    abstract suspend fun readIncomingCallsIsOn(): Boolean

    @Throws(CallSettingsException::class, SbisException::class)
    abstract suspend fun setIncomingCallsState(shouldEnable: Boolean)

    @Throws(CallSettingsException::class, SbisException::class)
    abstract suspend fun getSystemCallHistoryState(): Boolean

    @Throws(CallSettingsException::class, SbisException::class)
    abstract suspend fun setSystemCallHistory(shouldEnable: Boolean)

    abstract suspend fun setTimeSettings(id: UUID, valueJson: String)

    abstract suspend fun setTimeSettingsState(id: UUID, shouldEnable: Boolean)

    @Throws(CallSettingsException::class, SbisException::class)
    abstract suspend fun setGroupTimeSettings(groupId: UUID, timeSettings: CallGroupTimeSettings)

    @Throws(CallSettingsException::class, SbisException::class)
    abstract suspend fun setGroupTimeSettingsState(groupId: UUID, shouldEnable1: Boolean)

    /**
     * Null is a permitted argument and is forwarded to the native side as is.
     */
    abstract suspend fun setBackdrop(backdrop: BackdropInfo?)

    /**
     * Wraps a native object identified by nativeRef. isRef is never read on the Kotlin side and is
     * only passed along to every native call and to nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ): CallSettingsService() {
        // Set once, by the first destroy, and never cleared; it guards both the single native
        // release and the use-after-destroy assertion.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // Rejecting a zero handle at construction means every later native call receives a nonzero
        // nativeRef.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Same flow as every suspend override below: instrument, assert, take the Job, create a
        // Promise, call native, await. Only the Promise's type and the forwarded arguments differ.
        @Throws(CallSettingsException::class, SbisException::class)
        override suspend fun getGroupTimeSettingsById(id: UUID): CallGroupTimeSettings {
            // The string is this method's name as Java sees it, where a suspend function takes a
            // trailing Continuation parameter.
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.getGroupTimeSettingsById(java.util.UUID,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // coroutineContext.job throws IllegalStateException when the calling context has no
            // Job, before any native call is made.
            val job = kotlin.coroutines.coroutineContext.job
            // The Promise's type argument must match what native_getGroupTimeSettingsById
            // declares, or the awaited value would not fit the return type.
            val promise = ru.gardetra.sbis.CXX.Promise<CallGroupTimeSettings>(job)
            // The native call only receives the Promise; the result arrives later through it
            // rather than as a return value.
            native_getGroupTimeSettingsById(nativeRef, isRef, id, promise)
            // Suspends until the Promise completes; a failure reported through the Promise
            // surfaces here as the thrown exception.
            return promise.await()
        }

        @Throws(CallSettingsException::class, SbisException::class)
        override suspend fun configure(configuration: CallSettingsConfiguration) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.configure(ru.gardetra.sbis.call_settings.generated.CallSettingsConfiguration,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            // A Unit Promise only signals completion or failure, so await is used for ordering and
            // error propagation, not for a value.
            val promise = Promise<Unit>(job)
            native_configure(nativeRef, isRef, configuration, promise)
            promise.await()
        }

        @Throws(CallSettingsException::class, SbisException::class)
        override suspend fun getRingtoneMode(): RingtoneMode {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.getRingtoneMode(kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            val promise = Promise<RingtoneMode>(job)
            native_getRingtoneMode(nativeRef, isRef, promise)
            return promise.await()
        }

        @Throws(CallSettingsException::class, SbisException::class)
        override suspend fun setRingtoneMode(ringtoneMode: RingtoneMode) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.setRingtoneMode(ru.gardetra.sbis.call_settings.generated.RingtoneMode,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setRingtoneMode(nativeRef, isRef, ringtoneMode, promise)
            promise.await()
        }

        @Throws(CallSettingsException::class, SbisException::class)
        override suspend fun readIncomingCallsIsOn(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.readIncomingCallsIsOn(kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            // A Boolean Promise carries the on/off answer back from the native side.
            val promise = Promise<Boolean>(job)
            native_readIncomingCallsIsOn(nativeRef, isRef, promise)
            return promise.await()
        }

        @Throws(CallSettingsException::class, SbisException::class)
        override suspend fun setIncomingCallsState(shouldEnable: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.setIncomingCallsState(boolean,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setIncomingCallsState(nativeRef, isRef, shouldEnable, promise)
            promise.await()
        }

        @Throws(CallSettingsException::class, SbisException::class)
        override suspend fun getSystemCallHistoryState(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.getSystemCallHistoryState(kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            val promise = Promise<Boolean>(job)
            native_getSystemCallHistoryState(nativeRef, isRef, promise)
            return promise.await()
        }

        @Throws(CallSettingsException::class, SbisException::class)
        override suspend fun setSystemCallHistory(shouldEnable: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.setSystemCallHistory(boolean,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setSystemCallHistory(nativeRef, isRef, shouldEnable, promise)
            promise.await()
        }

        override suspend fun setTimeSettings(id: UUID, valueJson: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.setTimeSettings(java.util.UUID,java.lang.String,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setTimeSettings(nativeRef, isRef, id, valueJson, promise)
            promise.await()
        }

        override suspend fun setTimeSettingsState(id: UUID, shouldEnable: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.setTimeSettingsState(java.util.UUID,boolean,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setTimeSettingsState(nativeRef, isRef, id, shouldEnable, promise)
            promise.await()
        }

        @Throws(CallSettingsException::class, SbisException::class)
        override suspend fun setGroupTimeSettings(groupId: UUID, timeSettings: CallGroupTimeSettings) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.setGroupTimeSettings(java.util.UUID,ru.gardetra.sbis.call_settings.generated." +
                "CallGroupTimeSettings,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setGroupTimeSettings(nativeRef, isRef, groupId, timeSettings, promise)
            promise.await()
        }

        // The parameter named shouldEnable1 is forwarded into the external function's shouldEnable
        // slot.
        @Throws(CallSettingsException::class, SbisException::class)
        override suspend fun setGroupTimeSettingsState(groupId: UUID, shouldEnable1: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.setGroupTimeSettingsState(java.util.UUID,boolean,kotlin.coroutines.Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setGroupTimeSettingsState(nativeRef, isRef, groupId, shouldEnable1, promise)
            promise.await()
        }

        override suspend fun setBackdrop(backdrop: BackdropInfo?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CallSettingsService$" +
                "CppProxy.setBackdrop(ru.gardetra.sbis.videocall.generated.BackdropInfo,kotlin.coroutines" +
                ".Continuation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val job = kotlin.coroutines.coroutineContext.job
            val promise = Promise<Unit>(job)
            native_setBackdrop(nativeRef, isRef, backdrop, promise)
            promise.await()
        }

        // Releases the native object, and may be called more than once.
        fun destroy() {
            // getAndSet flips the flag atomically, so only the first caller sees false;
            // nativeDestroy therefore runs at most once, even if destroy and finalize race.
            val callDestroy = !destroyed.getAndSet(true)
            if (callDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Declaring finalize lets the JVM garbage collector call destroy, so the native object is
        // released even without an explicit destroy. After that the flag makes an explicit destroy
        // a no-op.
        fun finalize() {
            destroy()
        }

        // Receives the same nativeRef and isRef as the data calls, so the native side can release
        // whatever the proxy holds.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Each external function below takes the handle, isRef, the method's arguments and a
        // Promise to complete.
        private external fun native_getGroupTimeSettingsById(
            _nativeRef: Long,
            isRef: Boolean,
            id: UUID,
            result: Promise<CallGroupTimeSettings>
        )

        private external fun native_configure(
            _nativeRef: Long,
            isRef: Boolean,
            configuration: CallSettingsConfiguration,
            result: Promise<Unit>
        )

        private external fun native_getRingtoneMode(
            _nativeRef: Long,
            isRef: Boolean,
            result: Promise<RingtoneMode>
        )

        private external fun native_setRingtoneMode(
            _nativeRef: Long,
            isRef: Boolean,
            ringtoneMode: RingtoneMode,
            result: Promise<Unit>
        )

        private external fun native_readIncomingCallsIsOn(
            _nativeRef: Long,
            isRef: Boolean,
            result: Promise<Boolean>
        )

        private external fun native_setIncomingCallsState(
            _nativeRef: Long,
            isRef: Boolean,
            shouldEnable: Boolean,
            result: Promise<Unit>
        )

        private external fun native_getSystemCallHistoryState(
            _nativeRef: Long,
            isRef: Boolean,
            result: Promise<Boolean>
        )

        private external fun native_setSystemCallHistory(
            _nativeRef: Long,
            isRef: Boolean,
            shouldEnable: Boolean,
            result: Promise<Unit>
        )

        private external fun native_setTimeSettings(
            _nativeRef: Long,
            isRef: Boolean,
            id: UUID,
            valueJson: String,
            result: Promise<Unit>
        )

        private external fun native_setTimeSettingsState(
            _nativeRef: Long,
            isRef: Boolean,
            id: UUID,
            shouldEnable: Boolean,
            result: Promise<Unit>
        )

        private external fun native_setGroupTimeSettings(
            _nativeRef: Long,
            isRef: Boolean,
            groupId: UUID,
            timeSettings: CallGroupTimeSettings,
            result: Promise<Unit>
        )

        private external fun native_setGroupTimeSettingsState(
            _nativeRef: Long,
            isRef: Boolean,
            groupId: UUID,
            shouldEnable: Boolean,
            result: Promise<Unit>
        )

        // Declared with a nullable BackdropInfo to match setBackdrop, which forwards null
        // unchanged.
        private external fun native_setBackdrop(
            _nativeRef: Long,
            isRef: Boolean,
            backdrop: BackdropInfo?,
            result: Promise<Unit>
        )
    }

    /**
     * JvmStatic makes instance() a static method of CallSettingsService, so it can be called from
     * Java without the Companion.
     */
    companion object {
        @JvmStatic
        external fun instance(): CallSettingsService
    }
}

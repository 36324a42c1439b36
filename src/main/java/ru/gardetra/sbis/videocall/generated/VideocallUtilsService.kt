/*
 * Exposes the video call utilities service to Kotlin as suspend calls and event getters, all
 * served by native code. An abstract class declares the API, and the native `instance()` returns a
 * concrete object. `CppProxy` is the concrete form and wraps a native handle. Each suspend method
 * passes the handle and a `Promise` to a native function, then suspends on `promise.await()` until
 * a value arrives. Each event getter returns the native event object directly. The handle must be
 * released exactly once, through `destroy()` or finalization, and no method call should follow
 * that release.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.job

import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class VideocallUtilsService {
    /**
     * Получить текущий режим заглушки для рингтона входящего вызова.
     */
    abstract suspend fun getRingtoneMode(): IncomingRingtoneMode
    /**
     * Задать режим заглушки для рингтона входящего вызова.
     */
    abstract suspend fun setRingtoneMode(mode: IncomingRingtoneMode)
    /**
     * Получить текущий рингтон.
     */
    abstract suspend fun getRingtone(): RingtoneInfo?
    /**
     * Проверка доступности Jigasi
     */
    abstract suspend fun checkSipCallIsAllowed(): Boolean
    /**
     * Событие, срабатывающее при изменении доступности SIP звонков.
     */
    abstract fun onSipCallIsAllowedChanged(): ru.gardetra.sbis.videocall.generated.OnSipCallIsAllowedChangedEvent
    /**
     * Событие, срабатывающее при изменении режима заглушки для рингтона входящего вызова.
     */
    abstract fun onRingtoneModeChanged(): ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedEvent
    /**
     * Событие, срабатывающее при изменении рингтона.
     */
    abstract fun onRingtoneChanged(): ru.gardetra.sbis.videocall.generated.OnRingtoneChangedEvent
    /**
     * Получить адрес видеоконференции (переговорка вне организации) для текущего пользователя.
     */
    abstract suspend fun getCallMeLink(): String?
    /**
     * Событие, срабатывающее при изменении адреса видеоконференции для текущего пользователя.
     */
    abstract fun onCallMeLinkChanged(): ru.gardetra.sbis.videocall.generated.OnCallMeLinkChangedEvent
    /**
     * Получить расписание видеоконференций в виде json строки
     */
    abstract suspend fun getCallSchedule(): String?
    /**
     * Задать расписание видеоконференций
     * @param scheduleJson json строка, описывающая расписание
     */
    abstract suspend fun setCallSchedule(scheduleJson: String)
    /**
     * Событие, срабатывающее при изменении расписания видеоконференций.
     */
    abstract fun onCallScheduleChanged(): ru.gardetra.sbis.videocall.generated.OnCallScheduleChangedEvent
    /**
     * Событие, срабатывающее при изменении возможности использования jigasi для SIP-вызовов.
     */
    abstract fun onUseJigasiSipConnectionChanged(): ru.gardetra.sbis.videocall.generated.OnUseJigasiSipConnectionChangedEvent
    /**
     * Метод, позволяющий определить, следует ли использовать SIP Connection для вызова.
     */
    abstract suspend fun shouldUseJigasiSipConnection(): Boolean
    /**
     * Событие, срабатывающее при изменении списка вызовов в истории телефона.
     */
    abstract fun onSystemCallHistoryChanged(): ru.gardetra.sbis.videocall.generated.OnSystemCallHistoryChangedEvent
    /**
     * Отобразить ли вызовы видео/аудио в истории телефона.
     */
    abstract suspend fun isSystemCallHistoryEnabled(): Boolean
    /**
     * Включить ли вызовы видео/аудио в истории телефона.
     */
    abstract suspend fun setSystemCallHistoryEnabled(isEnabled: Boolean)

    /**
     * The service object is obtained only through the native factory here, since the class itself
     * is abstract.
     */
    companion object {
        // `@JvmStatic` makes `instance()` a real static method on `VideocallUtilsService`, so it
        // can be called without going through the companion object.
        @JvmStatic
        external fun instance(): VideocallUtilsService
    }

    /**
     * Wraps a native handle (`nativeRef`) together with the `isRef` flag, and sends every API call
     * across JNI with both values. Neither value changes after construction.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean)

    : VideocallUtilsService()

    {
        /**
         * This is the opaque native handle passed as the first argument to every native call. It
         * is never zero, because `init` rejects zero.
         */
        private var nativeRef: Long

        /**
         * This flag is forwarded unchanged to every native call and to `nativeDestroy`. It is
         * never interpreted on the Kotlin side.
         */
        private var isRef: Boolean

        /**
         * This is set to true once the native handle has been released. It is atomic so that only
         * one of several racing `destroy()` callers wins.
         */
        private var destroyed: AtomicBoolean

        /**
         * The constructor parameters shadow the fields, so `this.` is needed here to assign the
         * fields rather than reassign the parameters.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            destroyed = AtomicBoolean(false)
            // A zero handle is refused at once with a `RuntimeException`, so a proxy with no
            // native object behind it can never be created.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * When the garbage collector finalizes the proxy, the native side is released through
         * `destroy()`. If `destroy()` was already called explicitly, this does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * This can be called any number of times from any thread. Only the first call reaches
         * `nativeDestroy`.
         */
        fun destroy() {
            // `getAndSet(true)` returns the previous value. For example, the first call reads
            // false and proceeds, while later calls, including the finalizer's, read true and skip
            // the release.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(nativeRef, isRef)
        }

        /**
         * Native counterpart of `destroy()`. It receives the same handle and flag that every other
         * call uses.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * All the suspend overrides follow this pattern: record the call, create a `Promise` bound
         * to the caller's coroutine, start the native call with it, then suspend until the promise
         * yields the typed result.
         */
        override suspend fun getRingtoneMode(): IncomingRingtoneMode {
            // The fully qualified JVM signature is passed as a string, including the trailing
            // `kotlin.coroutines.Continuation` parameter that suspend functions have at the
            // bytecode level. Renaming the method or changing its parameters means updating this
            // string to match.
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.getRingtoneMode(kotlin.coroutines.Continuation)")
            destroyed.get()
            // The promise is built with the current coroutine's `Job`, tying it to the coroutine
            // that is waiting on it.
            val promise = Promise<IncomingRingtoneMode>(coroutineContext.job)
            // The native function receives the promise and returns without a value. The result
            // comes back only through the promise.
            native_getRingtoneMode(nativeRef, isRef, promise)
            // The call suspends here, not in the native call. The enum returned is whatever value
            // the promise is completed with.
            return promise.await()
        }

        private external fun native_getRingtoneMode(_nativeRef: Long, _isRef: Boolean, promise: Promise<IncomingRingtoneMode>)

        /**
         * The argument `mode` is passed straight through to native code. A `Promise<Unit>` only
         * marks completion.
         */
        override suspend fun setRingtoneMode(mode: IncomingRingtoneMode) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.setRingtoneMode(ru.gardetra.sbis.videocall.generated.IncomingRingtoneMode,kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<Unit>(coroutineContext.job)
            native_setRingtoneMode(nativeRef, isRef, mode, promise)
            // Awaiting the `Unit` promise makes the caller wait until native code reports that the
            // setter has finished.
            promise.await()
        }

        private external fun native_setRingtoneMode(_nativeRef: Long, _isRef: Boolean, mode: IncomingRingtoneMode, promise: Promise<Unit>)

        /**
         * The result type is nullable, so the promise can complete with `null` and that value is
         * returned to the caller unchanged.
         */
        override suspend fun getRingtone(): RingtoneInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.getRingtone(kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<RingtoneInfo?>(coroutineContext.job)
            native_getRingtone(nativeRef, isRef, promise)
            return promise.await()
        }

        private external fun native_getRingtone(_nativeRef: Long, _isRef: Boolean, promise: Promise<RingtoneInfo?>)

        /**
         * Uses the same promise round trip with a `Boolean` result.
         */
        override suspend fun checkSipCallIsAllowed(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.checkSipCallIsAllowed(kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<Boolean>(coroutineContext.job)
            native_checkSipCallIsAllowed(nativeRef, isRef, promise)
            return promise.await()
        }

        private external fun native_checkSipCallIsAllowed(_nativeRef: Long, _isRef: Boolean, promise: Promise<Boolean>)

        /**
         * Event getters are plain, non-suspending calls. They return the event object made by
         * native code without any promise, and the signature string has no `Continuation`
         * parameter.
         */
        override fun onSipCallIsAllowedChanged(): ru.gardetra.sbis.videocall.generated.OnSipCallIsAllowedChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.onSipCallIsAllowedChanged()")
            destroyed.get()
            return native_onSipCallIsAllowedChanged(nativeRef, isRef)
        }

        private external fun native_onSipCallIsAllowedChanged(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.videocall.generated.OnSipCallIsAllowedChangedEvent

        /**
         * Событие, срабатывающее при изменении режима заглушки для рингтона входящего вызова.
         */
        override fun onRingtoneModeChanged(): ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.onRingtoneModeChanged()")
            destroyed.get()
            return native_onRingtoneModeChanged(nativeRef, isRef)
        }

        private external fun native_onRingtoneModeChanged(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedEvent

        /**
         * Follows the same direct native return as the other event getters.
         */
        override fun onRingtoneChanged(): ru.gardetra.sbis.videocall.generated.OnRingtoneChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.onRingtoneChanged()")
            destroyed.get()
            return native_onRingtoneChanged(nativeRef, isRef)
        }

        private external fun native_onRingtoneChanged(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.videocall.generated.OnRingtoneChangedEvent

        /**
         * The result is nullable, so the returned string may be `null`.
         */
        override suspend fun getCallMeLink(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.getCallMeLink(kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<String?>(coroutineContext.job)
            native_getCallMeLink(nativeRef, isRef, promise)
            return promise.await()
        }

        private external fun native_getCallMeLink(_nativeRef: Long, _isRef: Boolean, promise: Promise<String?>)

        /**
         * Событие, срабатывающее при изменении адреса видеоконференции для текущего пользователя.
         */
        override fun onCallMeLinkChanged(): ru.gardetra.sbis.videocall.generated.OnCallMeLinkChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.onCallMeLinkChanged()")
            destroyed.get()
            return native_onCallMeLinkChanged(nativeRef, isRef)
        }

        private external fun native_onCallMeLinkChanged(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.videocall.generated.OnCallMeLinkChangedEvent

        /**
         * Получить расписание видеоконференций в виде json строки
         */
        override suspend fun getCallSchedule(): String? {
            // The schedule arrives as a JSON string, or `null`, and is returned without being
            // parsed on the Kotlin side.
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.getCallSchedule(kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<String?>(coroutineContext.job)
            native_getCallSchedule(nativeRef, isRef, promise)
            return promise.await()
        }

        private external fun native_getCallSchedule(_nativeRef: Long, _isRef: Boolean, promise: Promise<String?>)

        /**
         * Задать расписание видеоконференций
         * @param scheduleJson json строка, описывающая расписание
         */
        override suspend fun setCallSchedule(scheduleJson: String) {
            // The signature string lists `java.lang.String`, the JVM name of the Kotlin `String`
            // parameter.
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.setCallSchedule(java.lang.String,kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<Unit>(coroutineContext.job)
            // `scheduleJson` is handed to native code as is, with no validation or parsing here.
            native_setCallSchedule(nativeRef, isRef, scheduleJson, promise)
            promise.await()
        }

        private external fun native_setCallSchedule(_nativeRef: Long, _isRef: Boolean, scheduleJson: String, promise: Promise<Unit>)

        /**
         * Событие, срабатывающее при изменении расписания видеоконференций.
         */
        override fun onCallScheduleChanged(): ru.gardetra.sbis.videocall.generated.OnCallScheduleChangedEvent {
            // Returns the native event object for schedule changes, following the event pattern.
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.onCallScheduleChanged()")
            destroyed.get()
            return native_onCallScheduleChanged(nativeRef, isRef)
        }

        private external fun native_onCallScheduleChanged(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.videocall.generated.OnCallScheduleChangedEvent

        /**
         * Событие, срабатывающее при изменении возможности использования jigasi для SIP-вызовов.
         */
        override fun onUseJigasiSipConnectionChanged(): ru.gardetra.sbis.videocall.generated.OnUseJigasiSipConnectionChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.onUseJigasiSipConnectionChanged()")
            destroyed.get()
            return native_onUseJigasiSipConnectionChanged(nativeRef, isRef)
        }

        private external fun native_onUseJigasiSipConnectionChanged(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.videocall.generated.OnUseJigasiSipConnectionChangedEvent

        /**
         * Метод, позволяющий определить, следует ли использовать SIP Connection для вызова.
         */
        override suspend fun shouldUseJigasiSipConnection(): Boolean {
            // Uses the same promise round trip with a `Boolean` result.
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.shouldUseJigasiSipConnection(kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<Boolean>(coroutineContext.job)
            native_shouldUseJigasiSipConnection(nativeRef, isRef, promise)
            return promise.await()
        }

        private external fun native_shouldUseJigasiSipConnection(_nativeRef: Long, _isRef: Boolean, promise: Promise<Boolean>)

        /**
         * Событие, срабатывающее при изменении списка вызовов в истории телефона.
         */
        override fun onSystemCallHistoryChanged(): ru.gardetra.sbis.videocall.generated.OnSystemCallHistoryChangedEvent {
            // Returns the native event object for history changes, following the event pattern.
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.onSystemCallHistoryChanged()")
            destroyed.get()
            return native_onSystemCallHistoryChanged(nativeRef, isRef)
        }

        private external fun native_onSystemCallHistoryChanged(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.videocall.generated.OnSystemCallHistoryChangedEvent

        /**
         * Отобразить ли вызовы видео/аудио в истории телефона.
         */
        override suspend fun isSystemCallHistoryEnabled(): Boolean {
            // Uses the same promise round trip with a `Boolean` result.
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.isSystemCallHistoryEnabled(kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<Boolean>(coroutineContext.job)
            native_isSystemCallHistoryEnabled(nativeRef, isRef, promise)
            return promise.await()
        }

        private external fun native_isSystemCallHistoryEnabled(_nativeRef: Long, _isRef: Boolean, promise: Promise<Boolean>)

        /**
         * Включить ли вызовы видео/аудио в истории телефона.
         */
        override suspend fun setSystemCallHistoryEnabled(isEnabled: Boolean) {
            // The signature string uses the primitive `boolean`, because a non-null Kotlin
            // `Boolean` parameter compiles to the JVM primitive.
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallUtilsService\$CppProxy.setSystemCallHistoryEnabled(boolean,kotlin.coroutines.Continuation)")
            destroyed.get()
            val promise = Promise<Unit>(coroutineContext.job)
            native_setSystemCallHistoryEnabled(nativeRef, isRef, isEnabled, promise)
            promise.await()
        }

        /**
         * Native counterpart of `setSystemCallHistoryEnabled`. Completion is signalled through the
         * `Unit` promise.
         */
        private external fun native_setSystemCallHistoryEnabled(_nativeRef: Long, _isRef: Boolean, isEnabled: Boolean, promise: Promise<Unit>)
    }
}

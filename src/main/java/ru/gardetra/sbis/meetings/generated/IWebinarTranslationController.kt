/*
 * Gives Kotlin access to a webinar translation controller that lives in native code. Through the
 * Crud and DataSource interfaces it handles WebinarTranslationStream records selected by
 * WebinarTranslationFilter, and it adds calls that attend or leave a webinar by token, send logs,
 * statistics and quality votes, and fetch several event objects. instance() supplies an
 * implementation from native code. CppProxy holds the native handle and passes each call, with
 * nativeRef and isRef prepended, to an external function of matching name. Its destroyed flag is
 * shared by all methods: after destroy has released the native object, which happens at most once,
 * the proxy must not be used.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class IWebinarTranslationController: Crud<WebinarTranslationStream, Unit>, DataSource<WebinarTranslationStream, WebinarTranslationFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedIWebinarTranslationControllerEvent> {

    /**
     * Meets Crud's create, whose parameter type is Unit here, by calling the no-argument create,
     * so an implementation only has to supply create().
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): WebinarTranslationStream {
        return create()
    }

    /**
     * attend, leave, sendStats and vote take the same webinarToken UUID, and attend and leave both
     * return nothing.
     */
    abstract fun attend(webinarToken: UUID)

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): WebinarTranslationStream

    abstract fun leave(webinarToken: UUID)

    /**
     * Each of these event accessors is answered by native code on every proxy call; the Kotlin
     * side keeps no event objects.
     */
    abstract fun onSlideUpdate(): OnSlideUpdateEvent

    abstract fun onStreamCameraStateChanged(): OnStreamCameraStateChangedEvent

    abstract fun onStreamsChanged(): OnStreamsChangedEvent

    abstract fun restartQualityPoll(): RestartQualityPollEvent

    /**
     * The parameter type WeninarTranslationLog is used exactly as it is spelled in this package.
     */
    abstract fun sendLog(log: WeninarTranslationLog)

    abstract fun sendStats(webinarToken: UUID, statisticData: WebinarTranslationStatisticData)

    /**
     * quality is passed as a raw Int with no range check on the Kotlin side, and comment is a
     * non-null String, so Kotlin callers cannot pass null.
     */
    abstract fun vote(webinarToken: UUID, quality: Int, comment: String)

    /**
     * Every override here follows one pattern: pass its full JVM signature string to
     * Instrumentator.invokeSteps, assert the proxy is not destroyed, then call the native
     * function.
     */
    class CppProxy : IWebinarTranslationController {
        // Atomic so that destroy, whether it is called directly, from another thread or from
        // finalize, flips the flag from false to true exactly once.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        // Handle to the native object, passed unchanged as the first argument of every external
        // call.
        private var nativeRef: Long
        private var isRef: Boolean

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected before any field is set, so CppProxy(0L, false) throws
            // RuntimeException.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): WebinarTranslationStream {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.create()")
            // This check only runs when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_create(nativeRef, isRef)
        }

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): WebinarTranslationStream? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            // native_read is declared nullable, so a missing stream reaches the caller as null
            // rather than as an exception raised in Kotlin.
            return native_read(nativeRef, isRef, id)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: WebinarTranslationStream): WebinarTranslationStream {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.update(ru.gardetra.sbis.meetings.generated.WebinarTranslationStream)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            // The Boolean from native code is returned unchanged.
            return native_delete(nativeRef, isRef, id)
        }

        @Throws(SbisException::class)
        override fun list(f: WebinarTranslationFilter): ListResult<WebinarTranslationStream, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.list(ru.gardetra.sbis.meetings.generated.WebinarTranslationFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: WebinarTranslationFilter): ListResult<WebinarTranslationStream, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.refresh(ru.gardetra.sbis.meetings.generated.WebinarTranslationFilter)")
            assert(!destroyed.get())
            // refresh has the same signature as list but calls native_refresh, so any difference
            // between the two results comes from native code.
            return native_refresh(nativeRef, isRef, f)
        }

        override fun onSlideUpdate(): OnSlideUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.onSlideUpdate()")
            assert(!destroyed.get())
            return native_onSlideUpdate(nativeRef, isRef)
        }

        override fun onStreamCameraStateChanged(): OnStreamCameraStateChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.onStreamCameraStateChanged()")
            assert(!destroyed.get())
            return native_onStreamCameraStateChanged(nativeRef, isRef)
        }

        override fun onStreamsChanged(): OnStreamsChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.onStreamsChanged()")
            assert(!destroyed.get())
            return native_onStreamsChanged(nativeRef, isRef)
        }

        override fun restartQualityPoll(): RestartQualityPollEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.restartQualityPoll()")
            assert(!destroyed.get())
            // Unlike the on-prefixed accessors, this event accessor has no "on" prefix, but it is
            // forwarded in the same way.
            return native_restartQualityPoll(nativeRef, isRef)
        }

        override fun dataRefreshed(): DataRefreshedIWebinarTranslationControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        override fun attend(webinarToken: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.attend(java.util.UUID)")
            assert(!destroyed.get())
            // attend and leave only forward the token; any state about which webinar is being
            // attended is kept in native code.
            native_attend(nativeRef, isRef, webinarToken)
        }

        override fun leave(webinarToken: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.leave(java.util.UUID)")
            assert(!destroyed.get())
            native_leave(nativeRef, isRef, webinarToken)
        }

        override fun sendLog(log: WeninarTranslationLog) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.sendLog(ru.gardetra.sbis.meetings.generated.WeninarTranslationLog)")
            assert(!destroyed.get())
            // The log object is handed to native code as it is, with no Kotlin-side copy or check.
            native_sendLog(nativeRef, isRef, log)
        }

        override fun sendStats(webinarToken: UUID, statisticData: WebinarTranslationStatisticData) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.sendStats(java.util.UUID,ru.gardetra.sbis.meetings.generated.WebinarTranslationStatisticData)")
            assert(!destroyed.get())
            // Both arguments are handed to native code in the order they were given, after
            // nativeRef and isRef.
            native_sendStats(nativeRef, isRef, webinarToken, statisticData)
        }

        override fun vote(webinarToken: UUID, quality: Int, comment: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarTranslationController\$CppProxy.vote(java.util.UUID,int,java.lang.String)")
            assert(!destroyed.get())
            // The signature string for vote names the parameter types as they appear on the JVM:
            // int for quality and java.lang.String for comment.
            native_vote(nativeRef, isRef, webinarToken, quality, comment)
        }

        fun destroy() {
            // getAndSet returns the previous value: the first call sees false and runs
            // nativeDestroy, while any later call sees true and does nothing.
            val already_destroyed: Boolean = destroyed.getAndSet(true)
            if (!already_destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Runs when the garbage collector finalizes the proxy; if destroy was already called,
            // this does nothing.
            destroy()
        }

        private external fun native_create(_nativeRef: Long, _isRef: Boolean): WebinarTranslationStream

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): WebinarTranslationStream?

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: WebinarTranslationStream): WebinarTranslationStream

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: WebinarTranslationFilter): ListResult<WebinarTranslationStream, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: WebinarTranslationFilter): ListResult<WebinarTranslationStream, HashMap<String, String>>

        private external fun native_onSlideUpdate(_nativeRef: Long, _isRef: Boolean): OnSlideUpdateEvent

        private external fun native_onStreamCameraStateChanged(_nativeRef: Long, _isRef: Boolean): OnStreamCameraStateChangedEvent

        private external fun native_onStreamsChanged(_nativeRef: Long, _isRef: Boolean): OnStreamsChangedEvent

        private external fun native_restartQualityPoll(_nativeRef: Long, _isRef: Boolean): RestartQualityPollEvent

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedIWebinarTranslationControllerEvent

        // The attend, leave, sendLog, sendStats and vote external functions return nothing, so
        // their public wrappers return Unit.
        private external fun native_attend(_nativeRef: Long, _isRef: Boolean, webinarToken: UUID)

        private external fun native_leave(_nativeRef: Long, _isRef: Boolean, webinarToken: UUID)

        private external fun native_sendLog(_nativeRef: Long, _isRef: Boolean, log: WeninarTranslationLog)

        private external fun native_sendStats(_nativeRef: Long, _isRef: Boolean, webinarToken: UUID, statisticData: WebinarTranslationStatisticData)

        // Takes quality and comment after the token, in the same order as the public vote method.
        private external fun native_vote(_nativeRef: Long, _isRef: Boolean, webinarToken: UUID, quality: Int, comment: String)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): IWebinarTranslationController
    }
}

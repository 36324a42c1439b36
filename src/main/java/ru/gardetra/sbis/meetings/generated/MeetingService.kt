/*
 * Declares the meeting service contract and the CppProxy class, which forwards every call through
 * JNI to a native object identified by nativeRef together with the isRef flag. Each proxy method
 * follows the same three steps: it records a step through Instrumentator, asserts that the proxy
 * has not been destroyed, and then calls its matching external function with nativeRef and isRef.
 * The suspend methods create a Promise from the caller's coroutine Job, pass it to native code,
 * and suspend in await until the result arrives. The companion's instance() gets the service
 * object from native code. destroy() releases the native side exactly once, and no other method
 * should be called after it.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Keep stops code shrinkers from removing or renaming this class, because native code finds it and
 * its members by their names.
 */
@Keep
@Suppress("KotlinJniMissingFunction")
abstract class MeetingService {
    /**
     * These abstract members form the contract. In the Kotlin signatures, a nullable return type
     * means callers must handle null. CppProxy below is the implementation that delegates to
     * native code.
     */
    abstract fun onNetworkStateChanged(): OnNetworkStateChangedEvent

    /**
     * Последняя открываемая ссылка на видео конференцию
     */
    abstract fun getCallMeLink(): String?

    abstract fun onCallMeLinkChanged(): OnCallMeLinkChangedEvent

    /**
     * Кнопки на экранах совещание изменились
     */
    abstract fun registryButtonsChanged(): RegistryButtonsChangedEvent

    /**
     * Ошибка на DetailScreen
     */
    abstract fun meetingErrorHandler(): MeetingErrorHandlerEvent

    /**
     * Последний обработанный фильтр для сообщений
     */
    abstract fun getLastFilter(): MeetingCollectionFilter?

    /**
     * Последний обработанный фильтр для иерархий
     */
    abstract fun getLastHierarchyFilter(): MeetingHierarchyFilter

    /**
     * Получение условия для создания пагинации
     */
    abstract fun getPaginationByFilter(
        filter: MeetingCollectionFilter
    ): MeetingCollectionPagination

    /**
     * Чтение с сервера совещания по UUID
     */
    @Throws(MeetingReadException::class, SbisException::class)
    abstract suspend fun read(
        meetingId: UUID
    ): MeetingBase?

    /**
     * Чтение с сервера совещания по URL-encoded.
     */
    @Throws(MeetingReadException::class, SbisException::class)
    abstract suspend fun read(
        encodedMeetingId: String
    ): MeetingBase?

    /**
     * Получение ссылки на совещание по ID/ShortName
     * return Ссылка на инстанс Сбис, в формате web/view/35eb.../meeting/video?uuid=... или web/view/35eb.../meeting/video?shortName=...
     */
    abstract fun getWebLink(
        idOrShortName: String,
        meetingType: MeetingType
    ): String

    /**
     * Принятие совещания
     */
    abstract fun accept(
        meetingId: UUID
    ): Boolean

    /**
     * Отклонение совещания
     */
    abstract fun reject(
        meetingId: UUID
    ): Boolean

    /**
     * Информирование о совещании
     */
    abstract fun inform(
        meetingId: UUID
    ): Boolean

    /**
     * Подтверждение информирования
     */
    abstract fun informed(
        meetingId: UUID
    ): Boolean

    /**
     * Отмена совещания
     */
    abstract fun cancel(
        meetingId: UUID
    ): Boolean

    /**
     * Удаление принимаемого/отклоненного совещания
     */
    abstract fun delete(
        meetingId: UUID
    ): Boolean

    /**
     * Завершение совещания
     */
    abstract fun finish(
        meetingId: UUID
    ): Boolean

    /**
     * Получение данных для открытия участника совещания
     */
    @Throws(ParticipantOpenerDataException::class, SbisException::class)
    abstract suspend fun getParticipantOpenerData(
        meetingId: UUID,
        profileId: UUID
    ): ParticipantOpenerData?

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : MeetingService() {
        // Both an explicit destroy() call and finalize() on the finalizer thread can reach this
        // flag, so it is an AtomicBoolean. That way a race between them still releases the native
        // object only once.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // A zero handle is rejected at construction, so every later native call receives a
        // non-zero nativeRef.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        // getAndSet(true) returns the previous value. For example, if destroy() is called first
        // and finalize() later, the first call sees false and runs nativeDestroy, while the second
        // sees true and does nothing.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        
        // The garbage collector calls this when the proxy is collected without an explicit
        // destroy(). Going through destroy() keeps the release-once rule.
        fun finalize() {
            destroy()
        }
        
        // Gets the same nativeRef and isRef values that were given to the constructor.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        
        override fun onNetworkStateChanged(): OnNetworkStateChangedEvent {
            // The method signature string escapes the dollar sign with a backslash so that Kotlin
            // does not read $CppProxy as a string template. Without the escape, the nested-class
            // name would be lost from the string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.onNetworkStateChanged()")
            // Kotlin assert only runs when JVM assertions are enabled. In builds without them, a
            // call on a destroyed proxy is not stopped here and goes on to the native call.
            assert(!destroyed.get())
            return native_onNetworkStateChanged(nativeRef, isRef)
        }
        
        private external fun native_onNetworkStateChanged(
            _nativeRef: Long,
            _isRef: Boolean
        ): OnNetworkStateChangedEvent
        
        // The value returned by native code is passed straight through to the caller.
        override fun getCallMeLink(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.getCallMeLink()")
            assert(!destroyed.get())
            return native_getCallMeLink(nativeRef, isRef)
        }
        
        private external fun native_getCallMeLink(_nativeRef: Long, _isRef: Boolean): String
        
        override fun onCallMeLinkChanged(): OnCallMeLinkChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.onCallMeLinkChanged()")
            assert(!destroyed.get())
            return native_onCallMeLinkChanged(nativeRef, isRef)
        }
        
        private external fun native_onCallMeLinkChanged(
            _nativeRef: Long,
            _isRef: Boolean
        ): OnCallMeLinkChangedEvent
        
        override fun registryButtonsChanged(): RegistryButtonsChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.registryButtonsChanged()")
            assert(!destroyed.get())
            return native_registryButtonsChanged(nativeRef, isRef)
        }
        
        private external fun native_registryButtonsChanged(
            _nativeRef: Long,
            _isRef: Boolean
        ): RegistryButtonsChangedEvent
        
        override fun meetingErrorHandler(): MeetingErrorHandlerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.meetingErrorHandler()")
            assert(!destroyed.get())
            return native_meetingErrorHandler(nativeRef, isRef)
        }
        
        private external fun native_meetingErrorHandler(
            _nativeRef: Long,
            _isRef: Boolean
        ): MeetingErrorHandlerEvent
        
        // Unlike getLastHierarchyFilter below, this result is nullable, so callers must handle
        // null.
        override fun getLastFilter(): MeetingCollectionFilter? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.getLastFilter()")
            assert(!destroyed.get())
            return native_getLastFilter(nativeRef, isRef)
        }
        
        private external fun native_getLastFilter(
            _nativeRef: Long,
            _isRef: Boolean
        ): MeetingCollectionFilter?
        
        override fun getLastHierarchyFilter(): MeetingHierarchyFilter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.getLastHierarchyFilter()")
            assert(!destroyed.get())
            return native_getLastHierarchyFilter(nativeRef, isRef)
        }
        
        private external fun native_getLastHierarchyFilter(
            _nativeRef: Long,
            _isRef: Boolean
        ): MeetingHierarchyFilter
        
        override fun getPaginationByFilter(
            filter: MeetingCollectionFilter
        ): MeetingCollectionPagination {
            // For methods with parameters, the instrumentation string lists each parameter's fully
            // qualified type, so the two read overloads and the other methods each get a distinct
            // key.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.getPaginationByFilter(ru.gardetra.sbis.meetings.generated.MeetingCollectionFilter)")
            assert(!destroyed.get())
            // The filter object goes to native code unchanged. The pagination result comes back as
            // the return value of this same call.
            return native_getPaginationByFilter(nativeRef, isRef, filter)
        }
        
        private external fun native_getPaginationByFilter(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: MeetingCollectionFilter
        ): MeetingCollectionPagination
        
        // @Throws declares the checked exceptions for Java callers. For Kotlin callers, these
        // failures come out of promise.await().
        @Throws(MeetingReadException::class, SbisException::class)
        override suspend fun read(meetingId: UUID): MeetingBase? {
            // The signature string ends with kotlin.coroutines.Continuation because a suspend
            // function receives a hidden continuation parameter.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.read(java.util.UUID,kotlin.coroutines.Continuation)")
            assert(!destroyed.get())
            // coroutineContext.job throws IllegalStateException when the calling context has no
            // Job, so this method must run inside a coroutine that has one.
            val job = coroutineContext.job
            val promise = Promise<MeetingBase>(job)
            // native_read returns nothing. The meeting, or an error, is delivered through the
            // promise instead, so the await call on the next line is needed to get any result.
            native_read(nativeRef, isRef, meetingId, promise)
            // The function's return type is MeetingBase? even though the promise is typed with
            // MeetingBase. The caller gets whatever await produces.
            return promise.await()
        }
        
        private external fun native_read(
            _nativeRef: Long,
            _isRef: Boolean,
            meetingId: UUID,
            promise: Promise<MeetingBase>?
        )
        
        // This overload takes the URL-encoded identifier as a String but follows the same Promise
        // path as the UUID version. JNI tells the two native_read functions apart by their
        // parameter types.
        @Throws(MeetingReadException::class, SbisException::class)
        override suspend fun read(encodedMeetingId: String): MeetingBase? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.read(java.lang.String,kotlin.coroutines.Continuation)")
            assert(!destroyed.get())
            val job = coroutineContext.job
            val promise = Promise<MeetingBase>(job)
            native_read(nativeRef, isRef, encodedMeetingId, promise)
            return promise.await()
        }
        
        private external fun native_read(
            _nativeRef: Long,
            _isRef: Boolean,
            encodedMeetingId: String,
            promise: Promise<MeetingBase>?
        )
        
        // Returns the link string built by native code from idOrShortName and meetingType. Nothing
        // is checked or changed on the Kotlin side.
        override fun getWebLink(
            idOrShortName: String,
            meetingType: MeetingType
        ): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.getWebLink(java.lang.String,ru.gardetra.sbis.meetings.generated.MeetingType)")
            assert(!destroyed.get())
            return native_getWebLink(nativeRef, isRef, idOrShortName, meetingType)
        }
        
        private external fun native_getWebLink(
            _nativeRef: Long,
            _isRef: Boolean,
            idOrShortName: String,
            meetingType: MeetingType
        ): String
        
        // accept, reject, inform, informed, cancel, delete and finish are ordinary synchronous
        // calls. The calling thread waits for the native call to return and gets its Boolean back
        // directly, without a Promise or coroutine.
        override fun accept(meetingId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.accept(java.util.UUID)")
            assert(!destroyed.get())
            return native_accept(nativeRef, isRef, meetingId)
        }
        
        private external fun native_accept(
            _nativeRef: Long,
            _isRef: Boolean,
            meetingId: UUID
        ): Boolean
        
        // Same path as accept. The only difference is which native function receives meetingId.
        override fun reject(meetingId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.reject(java.util.UUID)")
            assert(!destroyed.get())
            return native_reject(nativeRef, isRef, meetingId)
        }
        
        private external fun native_reject(
            _nativeRef: Long,
            _isRef: Boolean,
            meetingId: UUID
        ): Boolean
        
        override fun inform(meetingId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.inform(java.util.UUID)")
            assert(!destroyed.get())
            return native_inform(nativeRef, isRef, meetingId)
        }
        
        private external fun native_inform(
            _nativeRef: Long,
            _isRef: Boolean,
            meetingId: UUID
        ): Boolean
        
        // informed has its own native function, separate from inform, even though both take only
        // meetingId.
        override fun informed(meetingId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.informed(java.util.UUID)")
            assert(!destroyed.get())
            return native_informed(nativeRef, isRef, meetingId)
        }
        
        private external fun native_informed(
            _nativeRef: Long,
            _isRef: Boolean,
            meetingId: UUID
        ): Boolean
        
        override fun cancel(meetingId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.cancel(java.util.UUID)")
            assert(!destroyed.get())
            return native_cancel(nativeRef, isRef, meetingId)
        }
        
        private external fun native_cancel(
            _nativeRef: Long,
            _isRef: Boolean,
            meetingId: UUID
        ): Boolean
        
        // Same synchronous path, going to native_delete.
        override fun delete(meetingId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, meetingId)
        }
        
        private external fun native_delete(
            _nativeRef: Long,
            _isRef: Boolean,
            meetingId: UUID
        ): Boolean
        
        // Same synchronous path, going to native_finish.
        override fun finish(meetingId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.finish(java.util.UUID)")
            assert(!destroyed.get())
            return native_finish(nativeRef, isRef, meetingId)
        }
        
        private external fun native_finish(
            _nativeRef: Long,
            _isRef: Boolean,
            meetingId: UUID
        ): Boolean
        
        // Same suspend path as read, with two identifiers: meetingId and profileId are passed to
        // native code in that order, together with a Promise for the ParticipantOpenerData.
        @Throws(ParticipantOpenerDataException::class, SbisException::class)
        override suspend fun getParticipantOpenerData(
            meetingId: UUID,
            profileId: UUID
        ): ParticipantOpenerData? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingService\$CppProxy.getParticipantOpenerData(java.util.UUID,java.util.UUID,kotlin.coroutines.Continuation)")
            assert(!destroyed.get())
            // As in read, this requires a Job in the calling coroutine context.
            val job = coroutineContext.job
            val promise = Promise<ParticipantOpenerData>(job)
            native_getParticipantOpenerData(nativeRef, isRef, meetingId, profileId, promise)
            return promise.await()
        }
        
        private external fun native_getParticipantOpenerData(
            _nativeRef: Long,
            _isRef: Boolean,
            meetingId: UUID,
            profileId: UUID,
            promise: Promise<ParticipantOpenerData>?
        )
    }
    
    /**
     * The companion holds the entry point for getting a MeetingService from native code.
     */
    companion object {
        /**
         * JvmStatic makes instance() a static method on MeetingService itself, so the native
         * implementation is bound to that static method rather than to the companion object.
         */
        @JvmStatic
        external fun instance(): MeetingService
    }
}

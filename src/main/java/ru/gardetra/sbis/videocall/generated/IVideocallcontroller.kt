/*
 * Declares a controller for a video conference server connection that can connect and disconnect,
 * send requests, conversation, member and user data, accept meetings and look up candidates and
 * people, plus a CppProxy that implements each operation through JNI. The static instance() yields
 * the object. Each override passes its signature string to Instrumentator.invokeSteps and asserts
 * that the proxy is not destroyed. It then forwards nativeRef, isRef and its arguments to the
 * matching native_ function and returns that function's result unchanged. The handle must be
 * nonzero at construction and is released once, by destroy() or finalization, after which no calls
 * may follow.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator

/**
 * Набор методов для работы с сервером видеоконференций.
 */
@Keep
@Suppress("KDocMissingDocumentation")
abstract class IVideocallcontroller {
    /**
     * Takes no arguments and returns nothing, so success or failure can only show up through
     * native state, isConnected() or the event objects below.
     */
    abstract fun connect()

    abstract fun disconnect()

    /**
     * The answer comes from native code on every call and is not cached in Kotlin.
     */
    abstract fun isConnected(): Boolean

    /**
     * Sends the request type, a caller-supplied requestId and a string payload together in a
     * single native call.
     */
    abstract fun sendRequest(type: RequestType, requestId: UUID, data: String)

    /**
     * Both ids are plain strings that are passed to native code unchanged.
     */
    abstract fun sendConversationMember(memberId: String, conversationId: String)

    abstract fun sendNewConversation(conversationId: String, creatorId: String)

    /**
     * Sends three strings, the member id, member name and department, together in one native call.
     */
    abstract fun sendUserInfo(memberId: String, memberName: String, department: String)

    /**
     * Returns an event object produced by native code; the same applies to onDisconnect, onError
     * and onMessage.
     */
    abstract fun onConnect(): OnConnectEvent

    abstract fun onDisconnect(): OnDisconnectEvent

    abstract fun onError(): OnErrorEvent

    abstract fun onMessage(): OnMessageEvent

    /**
     * Passes only the meeting UUID to native code; the call returns nothing.
     */
    abstract fun acceptMeeting(meetingId: UUID)

    /**
     * The result is nullable, and a null from native code reaches the caller unchanged.
     */
    abstract fun getCandidateInfo(eventId: String, schemeId: Long): CandidateInfo?

    abstract fun getPersonUuidByLogin(login: String): UUID?

    companion object {
        // @JvmStatic makes instance() a static method of IVideocallcontroller, and its body is
        // supplied natively.
        @JvmStatic
        external fun instance(): IVideocallcontroller
    }

    /**
     * nativeRef identifies the native object for every call, while isRef is forwarded with it
     * unchanged and never read in Kotlin.
     */
    class CppProxy(private var nativeRef: Long,
            private var isRef: Boolean
    ) : IVideocallcontroller() {
        override fun connect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.connect()")
            // The assert fires only when JVM assertions are enabled, and in that case it reports a
            // call made after destroy(); every override repeats this guard.
            assert(!destroyed.get())
            native_connect(nativeRef, isRef)
        }

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.disconnect()")
            assert(!destroyed.get())
            native_disconnect(nativeRef, isRef)
        }

        override fun isConnected(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.isConnected()")
            assert(!destroyed.get())
            // The Boolean comes straight from native_isConnected with no Kotlin-side state.
            return native_isConnected(nativeRef, isRef)
        }

        override fun sendRequest(type: RequestType, requestId: UUID, data: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.sendRequest(ru.gardetra.sbis.videocall.generated.RequestType,java.util.UUID,java.lang.String)")
            assert(!destroyed.get())
            // Arguments are forwarded in the declared order: type, requestId, then data.
            native_sendRequest(nativeRef, isRef, type, requestId, data)
        }

        override fun sendConversationMember(memberId: String, conversationId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.sendConversationMember(java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            native_sendConversationMember(nativeRef, isRef, memberId, conversationId)
        }

        override fun sendNewConversation(conversationId: String, creatorId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.sendNewConversation(java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            native_sendNewConversation(nativeRef, isRef, conversationId, creatorId)
        }

        override fun sendUserInfo(memberId: String, memberName: String, department: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.sendUserInfo(java.lang.String,java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            native_sendUserInfo(nativeRef, isRef, memberId, memberName, department)
        }

        override fun onConnect(): OnConnectEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.onConnect()")
            assert(!destroyed.get())
            // Returns a fresh native result on each call; the Kotlin side keeps no reference to
            // it.
            return native_onConnect(nativeRef, isRef)
        }

        override fun onDisconnect(): OnDisconnectEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.onDisconnect()")
            assert(!destroyed.get())
            return native_onDisconnect(nativeRef, isRef)
        }

        override fun onError(): OnErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.onError()")
            assert(!destroyed.get())
            return native_onError(nativeRef, isRef)
        }

        override fun onMessage(): OnMessageEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.onMessage()")
            assert(!destroyed.get())
            return native_onMessage(nativeRef, isRef)
        }

        override fun acceptMeeting(meetingId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.acceptMeeting(java.util.UUID)")
            assert(!destroyed.get())
            native_acceptMeeting(nativeRef, isRef, meetingId)
        }

        override fun getCandidateInfo(eventId: String, schemeId: Long): CandidateInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.getCandidateInfo(java.lang.String,long)")
            assert(!destroyed.get())
            // schemeId is a Long and is passed through as is; a null result is returned without a
            // check.
            return native_getCandidateInfo(nativeRef, isRef, eventId, schemeId)
        }

        override fun getPersonUuidByLogin(login: String): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallcontroller\$CppProxy.getPersonUuidByLogin(java.lang.String)")
            assert(!destroyed.get())
            // The login string goes to native code unchanged, and a null UUID from there comes
            // straight back.
            return native_getPersonUuidByLogin(nativeRef, isRef, login)
        }

        // CppProxy-specific methods.
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle aborts construction with RuntimeException, so any usable proxy holds a
            // nonzero nativeRef.
            if (`nativeRef` == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first call, whether explicit,
            // concurrent or from finalize, calls nativeDestroy; later calls skip it.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Releases the handle during garbage collection if destroy() was never called, and does
         * nothing otherwise.
         */
        fun finalize() {
            destroy()
        }

        /**
         * This is the single release point for the native object and is called only from
         * destroy().
         */
        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        external private fun native_connect(_nativeRef: Long, isRef: Boolean)

        external private fun native_disconnect(_nativeRef: Long, isRef: Boolean)

        external private fun native_isConnected(_nativeRef: Long, isRef: Boolean): Boolean

        /**
         * Mirrors sendRequest, with nativeRef and isRef placed ahead of the caller's three
         * arguments.
         */
        external private fun native_sendRequest(_nativeRef: Long, isRef: Boolean, type: RequestType, requestId: UUID, data: String)

        external private fun native_sendConversationMember(_nativeRef: Long, isRef: Boolean, memberId: String, conversationId: String)

        external private fun native_sendNewConversation(_nativeRef: Long, isRef: Boolean, conversationId: String, creatorId: String)

        external private fun native_sendUserInfo(_nativeRef: Long, isRef: Boolean, memberId: String, memberName: String, department: String)

        external private fun native_onConnect(_nativeRef: Long, isRef: Boolean): OnConnectEvent

        external private fun native_onDisconnect(_nativeRef: Long, isRef: Boolean): OnDisconnectEvent

        external private fun native_onError(_nativeRef: Long, isRef: Boolean): OnErrorEvent

        external private fun native_onMessage(_nativeRef: Long, isRef: Boolean): OnMessageEvent

        external private fun native_acceptMeeting(_nativeRef: Long, isRef: Boolean, meetingId: UUID)

        /**
         * The nullable return type here is what makes getCandidateInfo nullable.
         */
        external private fun native_getCandidateInfo(_nativeRef: Long, isRef: Boolean, eventId: String, schemeId: Long): CandidateInfo?

        external private fun native_getPersonUuidByLogin(_nativeRef: Long, isRef: Boolean, login: String): UUID?
    }
}

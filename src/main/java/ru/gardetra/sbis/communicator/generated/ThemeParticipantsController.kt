/*
 * Lists and refreshes the participants of a message and adds or removes them; the nested CppProxy
 * is the concrete controller and sends every call to native code through a held handle. Each
 * public proxy method reports its own signature string to Instrumentator, asserts that the proxy
 * is not destroyed, then passes nativeRef and isRef with its arguments to a matching private
 * external function. The companion's external instance() supplies the controller. destroy() and
 * finalize() share one atomic flag, so the native object is freed at most once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
/**
 * Контроллер для получения информации об участниках сообщения и редактирования состава участников.
 */
abstract class ThemeParticipantsController : DataSource<ThemeParticipantListItem, ThemeParticipantsFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedThemeParticipantsControllerEvent> {
    /**
     * Добавить участников в сообщение.
     */
    abstract fun addParticipants(dialogUuid: UUID,
        participantsList: ArrayList<UUID>)

    /**
     * instance() has no Kotlin body; the controller object comes from native code.
     */
    companion object {
        @JvmStatic
        external fun instance(): ThemeParticipantsController
    }

    /**
     * Удалить участников из сообщения.
     */
    abstract fun removeParticipants(dialogUuid: UUID,
        participantsList: ArrayList<UUID>)

    /**
     * nativeRef is the native handle given to every external call, and isRef is passed along with
     * it unchanged.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ThemeParticipantsController() {
        private val destroyed = AtomicBoolean(false)
        init{
            // A zero handle is rejected here, so any proxy that exists holds a nonzero nativeRef.
            if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        override fun addParticipants(dialogUuid: UUID,
            participantsList: ArrayList<UUID>) {
            // The ${'$'} template yields a literal dollar sign, giving the JVM binary name of the
            // nested class in the signature string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeParticipantsController${'$'}CppProxy.addParticipants(java.util.UUID,java.util.ArrayList)")
            // Kotlin assert only runs when JVM assertions are enabled; otherwise a destroyed proxy
            // still reaches the native call.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_addParticipants(this.nativeRef, this.isRef, dialogUuid, participantsList)
        }

        private external fun native_addParticipants(_nativeRef: Long, _isRef: Boolean, dialogUuid: UUID,
            participantsList: ArrayList<UUID>)

        override fun dataRefreshed(): DataRefreshedThemeParticipantsControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeParticipantsController${'$'}CppProxy.dataRefreshed()")
            // Instrumentation happens only here; calling dataRefreshed_2 directly runs the assert
            // and native call without reporting.
            return this.dataRefreshed_2()
        }

        fun dataRefreshed_2(): DataRefreshedThemeParticipantsControllerEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean):
                    DataRefreshedThemeParticipantsControllerEvent

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false; a later
            // destroy or finalize call skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Runs when the garbage collector reclaims the proxy, releasing the native object if
        // destroy() was never called.
        fun finalize() {
            destroy()
        }


        // @Throws exposes SbisException to Java callers as a checked exception raised through the
        // native call.
        @Throws(SbisException::class)
        override fun list(f: ThemeParticipantsFilter):
                    ListResult<ThemeParticipantListItem, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeParticipantsController${'$'}CppProxy.list(ru.gardetra.sbis.communicator.generated.ThemeParticipantsFilter)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, this.isRef, f)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ThemeParticipantsFilter):
                    ListResult<ThemeParticipantListItem, HashMap<String, String>>


        @Throws(SbisException::class)
        override fun refresh(f: ThemeParticipantsFilter):
                    ListResult<ThemeParticipantListItem, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeParticipantsController${'$'}CppProxy.refresh(ru.gardetra.sbis.communicator.generated.ThemeParticipantsFilter)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ThemeParticipantsFilter):
                    ListResult<ThemeParticipantListItem, HashMap<String, String>>

        override fun removeParticipants(dialogUuid: UUID,
            participantsList: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeParticipantsController${'$'}CppProxy.removeParticipants(java.util.UUID,java.util.ArrayList)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_removeParticipants(this.nativeRef, this.isRef, dialogUuid, participantsList)
        }

        private external fun native_removeParticipants(_nativeRef: Long, _isRef: Boolean, dialogUuid: UUID,
            participantsList: ArrayList<UUID>)

    }
}

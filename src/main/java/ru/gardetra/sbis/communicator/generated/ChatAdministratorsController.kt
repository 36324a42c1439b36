/*
 * Serves theme participants as a paged data source driven by ChatAdministratorsFilter, and adds or
 * removes chat administrators. The implementation is native and is obtained through the static
 * instance() as a CppProxy. Each proxy method records an Instrumentator step, asserts the proxy is
 * not destroyed, and then calls its matching external function with the handle, the isRef flag and
 * its arguments unchanged. Any result comes straight back from native code. list and refresh can
 * raise SbisException. The native handle is released once, through destroy or finalize.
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

/**
 * Контроллер списка участников темы.
 */
@Keep
abstract class ChatAdministratorsController protected constructor(): DataSource<ThemeParticipant, ChatAdministratorsFilter, HashMap<String, String>, Unit, DataRefreshedChatAdministratorsControllerEvent> {
    /**
     * Добавляет чату администраторов.
     */
    abstract fun addAdministrators(
        chatUuid: UUID,
        administratorsList: ArrayList<UUID>
    )

    /**
     * Убирает чату администраторов.
     */
    abstract fun removeAdministrators(
        chatUuid: UUID,
        administratorsList: ArrayList<UUID>
    )

    /**
     * Wraps a native handle that init requires to be nonzero. Every override here is a thin
     * forwarder with no Kotlin-side logic.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        ChatAdministratorsController() {
        // A single flag shared by all five forwarding methods and by destroy. It is checked only
        // by assert, so with assertions off, calls still reach native code after destroy.
        private val destroyed = AtomicBoolean(false)
        override fun addAdministrators(
            chatUuid: UUID,
            administratorsList: ArrayList<UUID>
        ) {
            // The step is recorded before the destroyed check, so it also runs for calls on a
            // destroyed proxy. The string is the method's full signature.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatAdministratorsController\$CppProxy.addAdministrators(java.util.UUID,java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_addAdministrators(nativeRef, isRef, chatUuid, administratorsList)
        }

        private external fun native_addAdministrators(
            nativeRef: Long,
            isRef: Boolean,
            chatUuid: UUID,
            administratorsList: ArrayList<UUID>
        )

        override fun removeAdministrators(
            chatUuid: UUID,
            administratorsList: ArrayList<UUID>
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatAdministratorsController\$CppProxy.removeAdministrators(java.util.UUID,java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_removeAdministrators(nativeRef, isRef, chatUuid, administratorsList)
        }

        private external fun native_removeAdministrators(
            nativeRef: Long,
            isRef: Boolean,
            chatUuid: UUID,
            administratorsList: ArrayList<UUID>
        )

        // Returns the event object for data-refresh notifications, exactly as native code builds
        // it.
        override fun dataRefreshed(): DataRefreshedChatAdministratorsControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatAdministratorsController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(
            nativeRef: Long,
            isRef: Boolean
        ): DataRefreshedChatAdministratorsControllerEvent

        // @Throws puts SbisException into the JVM signature, so Java callers must handle the error
        // that the native list raises.
        @Throws(SbisException::class)
        override fun list(f: ChatAdministratorsFilter): ListResult<ThemeParticipant, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatAdministratorsController\$CppProxy.list(ru.gardetra.sbis.communicator.generated.ChatAdministratorsFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(
            nativeRef: Long,
            isRef: Boolean,
            f: ChatAdministratorsFilter
        ): ListResult<ThemeParticipant, HashMap<String, String>>

        // Follows the same path as list but calls native_refresh. Both take the same filter and
        // return the same result type.
        @Throws(SbisException::class)
        override fun refresh(f: ChatAdministratorsFilter): ListResult<ThemeParticipant, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatAdministratorsController\$CppProxy.refresh(ru.gardetra.sbis.communicator.generated.ChatAdministratorsFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(
            nativeRef: Long,
            isRef: Boolean,
            f: ChatAdministratorsFilter
        ): ListResult<ThemeParticipant, HashMap<String, String>>

        fun destroy() {
            // getAndSet makes a repeated or concurrent destroy skip nativeDestroy after the first
            // call.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // Releases the handle for a proxy that was never destroyed explicitly. If destroy already
        // ran, it does nothing.
        fun finalize() {
            destroy()
        }

        init {
            // Rejects a zero handle, so no proxy ever forwards 0 to the native functions.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): ChatAdministratorsController
    }
}

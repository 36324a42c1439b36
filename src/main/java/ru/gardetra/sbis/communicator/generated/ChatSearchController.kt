/*
 * Declares a chat search data source whose work runs in native code. ChatSearchController fits the
 * generic DataSource with ConversationViewData items, ChatSearchFilter filters and string maps for
 * the two extra type slots, and it adds cancelSearch. CppProxy forwards list, refresh,
 * dataRefreshed and cancelSearch over JNI with its native handle. The companion's instance()
 * supplies the controller. A proxy requires a nonzero handle at construction and calls
 * nativeDestroy at most once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
@Suppress("unused")
abstract class ChatSearchController :
    DataSource<ConversationViewData, ChatSearchFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedChatSearchControllerEvent> {
    abstract fun cancelSearch()

    /**
     * Every call passes nativeRef and isRef unchanged to its native counterpart.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ChatSearchController() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // list and refresh can throw SbisException out of native code, and @Throws declares it for
        // Java callers because Kotlin has no checked exceptions.
        @Throws(SbisException::class)
        override fun list(f: ChatSearchFilter): ListResult<ConversationViewData, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatSearchController${'$'}CppProxy.list(ru.gardetra.sbis.communicator.generated.ChatSearchFilter)")
            destroyed.get()
            return native_list(this.nativeRef, this.isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: ChatSearchFilter): ListResult<ConversationViewData, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatSearchController${'$'}CppProxy.refresh(ru.gardetra.sbis.communicator.generated.ChatSearchFilter)")
            destroyed.get()
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        // Fetched from native code on every call, because the proxy keeps no copy of the returned
        // event.
        override fun dataRefreshed(): DataRefreshedChatSearchControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatSearchController${'$'}CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        // Returns nothing, since native_cancelSearch is declared with a Unit result.
        override fun cancelSearch() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatSearchController${'$'}CppProxy.cancelSearch()")
            destroyed.get()
            native_cancelSearch(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Atomic getAndSet lets only the first of destroy or finalize reach nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            f: ChatSearchFilter
        ): ListResult<ConversationViewData, HashMap<String, String>>

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            f: ChatSearchFilter
        ): ListResult<ConversationViewData, HashMap<String, String>>

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedChatSearchControllerEvent

        private external fun native_cancelSearch(_nativeRef: Long, _isRef: Boolean): Unit

    }

    companion object {
        /**
         * Returns a controller from native code, which decides whether each call yields a new
         * object.
         */
        @JvmStatic
        external fun instance(): ChatSearchController
    }
}

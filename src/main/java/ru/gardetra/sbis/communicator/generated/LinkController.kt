/*
 * Gives Kotlin callers four link operations on a conversation (attach, detach, pin, unpin), each
 * answering with a CommandStatus. instance() obtains a controller from native code. CppProxy
 * implements each operation in the same order: record an Instrumentator step keyed by method and
 * parameter types, assert the proxy is not destroyed, then pass the handle, isRef and arguments to
 * the matching external function. The destroyed flag is shared by all calls. destroy sets it
 * atomically and releases the native object once, and finalize calls destroy when the proxy is
 * collected.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Управление вложениями переписки.
 */
@Keep
abstract class LinkController {
    /**
     * Прикрепить ссылку к переписке.
     */
    abstract fun attach(themeId: java.util.UUID, link: String): CommandStatus

    /**
     * Удалить ссылку из переписки.
     */
    abstract fun detach(themeId: java.util.UUID, linkId: java.util.UUID): CommandStatus

    /**
     * Закрепить ссылку.
     */
    abstract fun pin(themeId: java.util.UUID, linkId: java.util.UUID): CommandStatus

    /**
     * Открепить ссылку.
     */
    abstract fun unpin(themeId: java.util.UUID, linkId: java.util.UUID): CommandStatus

    /**
     * A zero nativeRef makes construction throw RuntimeException. isRef is forwarded unchanged to
     * every native call, including nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : LinkController() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // The first destroy sees false and calls nativeDestroy; a second call, or the later
            // finalize, sees true and skips it.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * attach takes the link as a String, while detach, pin and unpin name an existing link by
         * UUID. No argument is checked here, and the CommandStatus comes straight from
         * native_attach.
         */
        override fun attach(themeId: java.util.UUID, link: String): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.LinkController${'$'}CppProxy.attach(java.util.UUID,java.lang.String)")
            assert(!destroyed.get())
            return native_attach(this.nativeRef, this.isRef, themeId, link)
        }

        private external fun native_attach(_nativeRef: Long, _isRef: Boolean, themeId: java.util.UUID, link: String): CommandStatus

        /**
         * Both UUIDs are non-null in Kotlin, and the status is returned without inspection.
         */
        override fun detach(themeId: java.util.UUID, linkId: java.util.UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.LinkController${'$'}CppProxy.detach(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return native_detach(this.nativeRef, this.isRef, themeId, linkId)
        }

        private external fun native_detach(_nativeRef: Long, _isRef: Boolean, themeId: java.util.UUID, linkId: java.util.UUID): CommandStatus

        /**
         * pin and unpin share detach's signature, so only the external function reached differs
         * between them.
         */
        override fun pin(themeId: java.util.UUID, linkId: java.util.UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.LinkController${'$'}CppProxy.pin(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return native_pin(this.nativeRef, this.isRef, themeId, linkId)
        }

        private external fun native_pin(_nativeRef: Long, _isRef: Boolean, themeId: java.util.UUID, linkId: java.util.UUID): CommandStatus

        /**
         * Like every method here, the Instrumentator step runs before the destroyed assert, which
         * only fires when JVM assertions are enabled.
         */
        override fun unpin(themeId: java.util.UUID, linkId: java.util.UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.LinkController${'$'}CppProxy.unpin(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return native_unpin(this.nativeRef, this.isRef, themeId, linkId)
        }

        private external fun native_unpin(_nativeRef: Long, _isRef: Boolean, themeId: java.util.UUID, linkId: java.util.UUID): CommandStatus

    }

    companion object {

        @JvmStatic
        external fun instance(): LinkController

    }

}

/*
 * Exposes a recipient list and multiple-selection controller whose work is done in native code.
 * The abstract class sets the Kotlin-side contract. CppProxy implements it by passing each call,
 * together with its stored nativeRef and isRef, to a matching external function. Paging comes from
 * CollectionProvider.get, which takes a RecipientFilter and a Pagination keyed by RecipientAnchor.
 * The other methods act on the selection. A proxy is meant to be used only until destroy runs, and
 * destroy releases its native handle at most once.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class RecipientController :
    CollectionProvider<RecipientViewModel, RecipientFilter, RecipientAnchor> {
    /**
     * Механизм множественного выбора.
     */
    abstract fun select(recipient: RecipientId): CommandStatus
    /**
     * Unlike select, this returns no CommandStatus, so the caller gets no result back from it.
     */
    abstract fun unselect(recipient: RecipientId)

    abstract fun replaceSelected(recipient: RecipientId)
    /**
     * isConfirming defaults to false. Overrides cannot restate a default and inherit this one, so
     * callers of any implementation get false when they omit the argument.
     */
    abstract fun getSelectedRecipients(isConfirming: Boolean = false): ArrayList<RecipientViewModel>

    /** Определяет были ли произведены выборы пользователем.  */
    abstract fun hasSelectedRecipients(): Boolean

    /**
     * Wraps a native object handle. Every call passes nativeRef and isRef unchanged to the
     * external function for the same operation.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        RecipientController() {
        /**
         * Set once by destroy, and checked by each forwarding method before it uses nativeRef.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Rejects a zero handle at construction, so a proxy never exists without a non-zero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Runs destroy when the garbage collector finalizes the proxy, so a handle that was not
         * released explicitly is still freed. If destroy was already called, this does nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet means only the first caller sees false, so nativeDestroy runs at most once
            // even if destroy and finalize race on different threads.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun get(f: RecipientFilter, p: Pagination<RecipientAnchor>): Collection<RecipientViewModel> {
            // Each forwarding method does three things in order: it passes its own qualified
            // signature to Instrumentator.invokeSteps, checks the destroyed flag, and then calls
            // native code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.RecipientController\$CppProxy.get(ru.gardetra.sbis.recipients.generated.RecipientFilter,ru.gardetra.sbis.service.generated.Pagination)")
            // This is a Kotlin assert, so the check is evaluated only when JVM assertions are
            // enabled. When it fails, it throws AssertionError with this message.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef, f, p)
        }

        override fun select(recipient: RecipientId): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.RecipientController\$CppProxy.select(ru.gardetra.sbis.recipients.generated.RecipientId)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_select(nativeRef, isRef, recipient)
        }

        override fun unselect(recipient: RecipientId) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.RecipientController\$CppProxy.unselect(ru.gardetra.sbis.recipients.generated.RecipientId)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_unselect(nativeRef, isRef, recipient)
        }

        override fun replaceSelected(recipient: RecipientId) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.RecipientController\$CppProxy.replaceSelected(ru.gardetra.sbis.recipients.generated.RecipientId)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_replaceSelected(nativeRef, isRef, recipient)
        }

        override fun getSelectedRecipients(isConfirming: Boolean): ArrayList<RecipientViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.RecipientController\$CppProxy.getSelectedRecipients(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelectedRecipients(nativeRef, isRef, isConfirming)
        }

        override fun hasSelectedRecipients(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.RecipientController\$CppProxy.hasSelectedRecipients()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSelectedRecipients(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: RecipientFilter, p: Pagination<RecipientAnchor>): Collection<RecipientViewModel>
        private external fun native_select(_nativeRef: Long, _isRef: Boolean, recipient: RecipientId): CommandStatus
        private external fun native_unselect(_nativeRef: Long, _isRef: Boolean, recipient: RecipientId)
        private external fun native_replaceSelected(_nativeRef: Long, _isRef: Boolean, recipient: RecipientId)
        private external fun native_getSelectedRecipients(_nativeRef: Long, _isRef: Boolean, isConfirming: Boolean): ArrayList<RecipientViewModel>
        private external fun native_hasSelectedRecipients(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}

/*
 * Exposes a chat notification options state machine whose logic runs in native code reached
 * through JNI. The abstract class declares the operations, and CppProxy wraps a native handle made
 * of nativeRef and isRef. CppProxy forwards each call to a matching external function and passes
 * that handle every time. Each change method returns a state machine object produced by native
 * code, so callers carry on with the returned object. The companion's static external functions
 * create instances, with or without starting options, and supply default options, while
 * nativeDestroy runs at most once, from destroy or finalize.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
@Suppress("unused")
abstract class ChatNotificationOptionsStateMachine {
    /**
     * Returns the options view model for the current state, which CppProxy obtains from
     * native_get.
     */
    abstract fun get(): ChatNotificationOptionsViewModel

    /**
     * Each change method takes the new toggle value and returns the state machine for the
     * resulting state, and callers should keep that returned object because it may differ from the
     * receiver.
     */
    abstract fun changeNotifications(isEnabled: Boolean): ChatNotificationOptionsStateMachine

    abstract fun changePrivateNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine

    abstract fun changeAdminNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine

    abstract fun changeAllNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine

    abstract fun changeMute(isChecked: Boolean): ChatNotificationOptionsStateMachine

    /**
     * nativeRef and isRef are passed unchanged to every native call and to nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        ChatNotificationOptionsStateMachine() {
        /**
         * Becomes true once destroy has run, which keeps nativeDestroy from running a second time.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun get(): ChatNotificationOptionsViewModel {
            // Reports the call by its full JVM signature string before forwarding it, and the
            // ${'$'} in the string produces the nested class name
            // ChatNotificationOptionsStateMachine$CppProxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsStateMachine${'$'}CppProxy.get()")
            destroyed.get()
            return native_get(this.nativeRef, this.isRef)
        }

        override fun changeNotifications(isEnabled: Boolean): ChatNotificationOptionsStateMachine {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsStateMachine${'$'}CppProxy.changeNotifications(boolean)")
            destroyed.get()
            return native_changeNotifications(this.nativeRef, this.isRef, isEnabled)
        }

        override fun changePrivateNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsStateMachine${'$'}CppProxy.changePrivateNotifications(boolean)")
            destroyed.get()
            return native_changePrivateNotifications(this.nativeRef, this.isRef, isChecked)
        }

        override fun changeAdminNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsStateMachine${'$'}CppProxy.changeAdminNotifications(boolean)")
            destroyed.get()
            return native_changeAdminNotifications(this.nativeRef, this.isRef, isChecked)
        }

        override fun changeAllNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsStateMachine${'$'}CppProxy.changeAllNotifications(boolean)")
            destroyed.get()
            return native_changeAllNotifications(this.nativeRef, this.isRef, isChecked)
        }

        override fun changeMute(isChecked: Boolean): ChatNotificationOptionsStateMachine {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsStateMachine${'$'}CppProxy.changeMute(boolean)")
            destroyed.get()
            return native_changeMute(this.nativeRef, this.isRef, isChecked)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Runs when the object is finalized and routes through destroy, so the at-most-once guard
         * also covers this path.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value atomically, so when destroy and finalize race,
            // or destroy is called twice, only the first caller sees false and calls
            // nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Native counterparts of the public methods take the two handle fields first and then the
         * method's own argument, if it has one.
         */
        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean
        ): ChatNotificationOptionsViewModel

        private external fun native_changeNotifications(
            _nativeRef: Long,
            _isRef: Boolean,
            isEnabled: Boolean
        ): ChatNotificationOptionsStateMachine

        private external fun native_changePrivateNotifications(
            _nativeRef: Long,
            _isRef: Boolean,
            isChecked: Boolean
        ): ChatNotificationOptionsStateMachine

        private external fun native_changeAdminNotifications(
            _nativeRef: Long,
            _isRef: Boolean,
            isChecked: Boolean
        ): ChatNotificationOptionsStateMachine

        private external fun native_changeAllNotifications(
            _nativeRef: Long,
            _isRef: Boolean,
            isChecked: Boolean
        ): ChatNotificationOptionsStateMachine

        private external fun native_changeMute(
            _nativeRef: Long,
            _isRef: Boolean,
            isChecked: Boolean
        ): ChatNotificationOptionsStateMachine

    }

    companion object {
        /**
         * Creates a state machine that starts from the given options.
         */
        @JvmStatic
        external fun create(notificationOptions: ChatNotificationOptionsViewModel): ChatNotificationOptionsStateMachine

        /**
         * Creates a state machine without explicit starting options.
         */
        @JvmStatic
        external fun create(): ChatNotificationOptionsStateMachine

        /**
         * Returns a default options view model built in native code.
         */
        @JvmStatic
        external fun getDefault(): ChatNotificationOptionsViewModel

    }
}

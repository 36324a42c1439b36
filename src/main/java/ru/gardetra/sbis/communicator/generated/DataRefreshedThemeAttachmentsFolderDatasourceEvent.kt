/*
 * Specifies an event that callers can query for listeners and subscribe to, either keeping a
 * Subscription handle or not. CppProxy backs it by delegating to external native functions. Before
 * delegating, every proxy method records its qualified signature through
 * Instrumentator.invokeSteps. All native calls share the nativeRef and isRef given to the
 * constructor, and the atomic destroyed flag ensures nativeDestroy runs no more than once for that
 * pair.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedThemeAttachmentsFolderDatasourceEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedThemeAttachmentsFolderDatasourceCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedThemeAttachmentsFolderDatasourceCallback?)

    class CppProxy : DataRefreshedThemeAttachmentsFolderDatasourceEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedThemeAttachmentsFolderDatasourceEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedThemeAttachmentsFolderDatasourceCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedThemeAttachmentsFolderDatasourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedThemeAttachmentsFolderDatasourceCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        // Returns Unit rather than a Subscription, so the caller gets no Subscription from this
        // call.
        override fun subscribeUnmanaged(cb: DataRefreshedThemeAttachmentsFolderDatasourceCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedThemeAttachmentsFolderDatasourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedThemeAttachmentsFolderDatasourceCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        // Fails fast on a zero handle; for example nativeRef = 0L with isRef = true throws
        // RuntimeException before the object can be used.
        constructor(nativeRef: Long, isRef: Boolean) {
            this@CppProxy.nativeRef = nativeRef
            this@CppProxy.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        // Answers from native state; nothing on the Kotlin side of this class tracks subscribers.
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedThemeAttachmentsFolderDatasourceCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedThemeAttachmentsFolderDatasourceCallback?
        )

        // Frees the handle pair; destroy calls it at most once per proxy.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}

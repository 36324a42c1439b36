/*
 * Builds RecipientController instances through a native factory. The static
 * createControllerProvider takes the preselected recipients, an optional intent JSON string and an
 * exclusion list, and returns a provider. Calling createController on that provider returns a
 * controller. CppProxy follows the same lifecycle rules as the controller proxy: a zero handle is
 * rejected, and the handle is released at most once through destroy or finalize.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.Throws

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class RecipientControllerProvider {
    companion object {
        @JvmStatic
        @Throws(SbisException::class)
        external fun createControllerProvider(
            selectedRecipients: ArrayList<RecipientId>,
            intentJson: String?,
            excludeList: ArrayList<RecipientId>
        ): RecipientControllerProvider
    }

    abstract fun createController(): RecipientController

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : RecipientControllerProvider() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Each call makes a new native call, and its result is returned as-is.
         */
        override fun createController(): RecipientController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.RecipientControllerProvider\$CppProxy.createController()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createController(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_createController(_nativeRef: Long, _isRef: Boolean): RecipientController
    }
}

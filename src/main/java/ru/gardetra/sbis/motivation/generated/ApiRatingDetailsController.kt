/*
 * Declares the rating details controller as two actions keyed by a person UUID and a rating id,
 * with the work done in native code. The companion's instance() gets a controller from the native
 * side. CppProxy holds a non-zero native pointer and a reference flag and passes both to the
 * matching external function. Each forwarding call first records its step with Instrumentator,
 * then asserts the proxy is not destroyed, so calls are expected before destroy().
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ApiRatingDetailsController {
    abstract fun expandBottom(
        personUuid: UUID,
        ratingId: Long
    )
    abstract fun expandMiddle(
        personUuid: UUID,
        ratingId: Long
    )

    companion object {
        // Implemented in native code, so the Kotlin side only declares the entry point.
        @JvmStatic
        external fun instance(): ApiRatingDetailsController
    }

    class CppProxy : ApiRatingDetailsController {
        /**
         * In destroy(), getAndSet(true) lets only the first caller see false, so nativeDestroy
         * runs once even when both destroy() and finalize() are called.
         */
        private var destroyed = AtomicBoolean(false)
        private val nativeRef: Long
        private val isRef: Boolean

        /**
         * для доступа к CppProxy требуется C++ указатель на нативную сущность.
         * @param nativeRef - C++ указатель на нативную сущность,
         * @param isRef - признак ссылки, передаваемый в нативные вызовы,
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero pointer is refused at construction, so every later native call receives a
            // non-zero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(
                nativeRef,
                isRef
            )
        }

        override fun expandBottom(
            personUuid: UUID,
            ratingId: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.ApiRatingDetailsController\$CppProxy.expandBottom(java.util.UUID,long)")
            assert(!destroyed.get())
            native_expandBottom(
                nativeRef,
                isRef,
                personUuid,
                ratingId
            )
        }

        override fun expandMiddle(
            personUuid: UUID,
            ratingId: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.ApiRatingDetailsController\$CppProxy.expandMiddle(java.util.UUID,long)")
            assert(!destroyed.get())
            native_expandMiddle(
                nativeRef,
                isRef,
                personUuid,
                ratingId
            )
        }

        private external fun nativeDestroy(
            nativeRef: Long,
            isRef: Boolean
        )

        private external fun native_expandBottom(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID,
            ratingId: Long
        )

        private external fun native_expandMiddle(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID,
            ratingId: Long
        )

        /**
         * Delegates to destroy(), so a proxy that was already destroyed explicitly is not released
         * a second time.
         */
        fun finalize() {
            destroy()
        }
    }
}

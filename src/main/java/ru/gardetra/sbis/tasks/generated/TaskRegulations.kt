/*
 * Declares a regulations service for tasks, obtained through the static instance(). It answers
 * four queries: supported document types, supported visual presentation UUIDs, the presentation
 * types for one UUID, and a regulations API object. CppProxy answers each query by passing its
 * native handle and isRef flag to a matching external method. It releases the native side at most
 * once, through destroy or finalization.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.regulation.generated.IRegulation
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 *  Регламент с полезными методами в рамках задачи.
 * Умеет:
 *    возвращать api для работы с установленными регламентами.
 */
@Keep
abstract class TaskRegulations {

    abstract fun supportedDocTypes(): ArrayList<String?>

    abstract fun supportedVisualPresentations(): ArrayList<java.util.UUID?>

    abstract fun visualPresentation(vpUuid: java.util.UUID?): ArrayList<VisualPresentationType?>

    abstract fun regulationsApi(): IRegulation

    /**
     * Every override first records an instrumentation step under its own signature string, then
     * guards against use after destroy, then delegates to its external twin.
     */
    class CppProxy : TaskRegulations {
        private val nativeRef: Long

        private val isRef: Boolean

        /**
         * This flag is shared by destroy and the guards in every method, so release and use checks
         * see the same state.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected up front, so every later native call receives a non-zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet makes release idempotent: if destroy runs twice, or finalize runs after an
            // explicit destroy, only the first caller reads false and calls nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        override fun supportedDocTypes(): ArrayList<String?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskRegulations\$CppProxy.supportedDocTypes()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_supportedDocTypes(this.nativeRef, this.isRef)
        }

        private external fun native_supportedDocTypes(nativeRef: Long, isRef: Boolean): ArrayList<String?>

        override fun supportedVisualPresentations(): ArrayList<java.util.UUID?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskRegulations\$CppProxy.supportedVisualPresentations()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_supportedVisualPresentations(this.nativeRef, this.isRef)
        }

        private external fun native_supportedVisualPresentations(
            nativeRef: Long,
            isRef: Boolean
        ): ArrayList<java.util.UUID?>

        override fun visualPresentation(vpUuid: java.util.UUID?): ArrayList<VisualPresentationType?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskRegulations\$CppProxy.visualPresentation(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_visualPresentation(this.nativeRef, this.isRef,vpUuid )
        }

        private external fun native_visualPresentation(
            nativeRef: Long,
            isRef: Boolean, vpUuid: java.util.UUID?
        ): ArrayList<VisualPresentationType?>

        override fun regulationsApi(): IRegulation {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskRegulations\$CppProxy.regulationsApi()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_regulationsApi(this.nativeRef, this.isRef)
        }

        private external fun native_regulationsApi(nativeRef: Long, isRef: Boolean): IRegulation

        /**
         * The garbage collector calls this, so a proxy that was never destroyed explicitly still
         * frees its native side.
         */
        fun finalize() {
            this.destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): TaskRegulations
    }
}

/*
 * Describes a chainable set of task-card filter inputs, finished by build(), which may throw
 * SbisException. CppProxy keeps only a native handle, an isRef flag and a destroyed marker, and
 * sends each call to a JNI method together with that handle and flag. Each call returns whatever
 * factory the native side hands back. Instances come from the static getObject(). The forwarding
 * methods assert that the proxy has not been destroyed, so callers chain their setters and call
 * build() before destroy().
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Фабрика создания модели для формирования данных фильтра карточек задач.
 */
@Keep
abstract class CreateFilterForTaskCardsFactory {

    /**
     * Each setter returns a factory so calls can be chained, and callers continue the chain on the
     * returned value.
     */
    abstract fun setExecutors(executors: ArrayList<UUID?>): CreateFilterForTaskCardsFactory

    abstract fun setFolder(folder: UUID): CreateFilterForTaskCardsFactory

    abstract fun setRegulation(regulation: UUID): CreateFilterForTaskCardsFactory

    abstract fun setFace1(face1: UUID): CreateFilterForTaskCardsFactory

    abstract fun setAuthorFace(face: UUID): CreateFilterForTaskCardsFactory

    abstract fun setDescription(description: String): CreateFilterForTaskCardsFactory

    abstract fun setDescriptionJsonW(descriptionJsonW: String): CreateFilterForTaskCardsFactory

    abstract fun setDescriptionFiles(files: ArrayList<DescriptionFile?>): CreateFilterForTaskCardsFactory

    @Throws(SbisException::class)
    abstract fun build(): CreateFilterForTaskCardsFactory

    /**
     * Besides the native object itself, the only state here is the handle, the isRef flag and the
     * destroyed marker.
     */
    class CppProxy : CreateFilterForTaskCardsFactory {
        private var nativeRef: Long

        /**
         * Flipped from false to true only by destroy(). Because the flip is atomic, nativeDestroy
         * runs at most once, even when destroy() and finalize() race.
         */
        private var destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            // A zero handle cannot name a native object, so construction fails at once with
            // RuntimeException instead of passing zero to later native calls.
            if (this.nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Passed unchanged to every native call next to nativeRef, including nativeDestroy.
         */
        private var isRef: Boolean

        fun destroy() {
            // Example: if destroy() is called twice, the first call flips false to true and
            // releases the native object, and the second call sees true and does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs when the garbage collector reclaims the proxy, so the native object is still
         * released if destroy() is never called. After an explicit destroy() this call does
         * nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun setExecutors(executors: ArrayList<UUID?>): CreateFilterForTaskCardsFactory {
            // The call is reported to Instrumentator before the destroyed check, so it is reported
            // even on a destroyed proxy. The string gives the class, the method and the Java
            // parameter types.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory\$CppProxy.setExecutors(java.util.ArrayList)")
            // This check is evaluated only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_setExecutors(this.nativeRef, this.isRef, executors)
        }

        /**
         * The list reaches native code as is, including any null entries that its UUID? element
         * type allows.
         */
        private external fun native_setExecutors(_nativeRef: Long, _isRef: Boolean, executors: ArrayList<UUID?>): CreateFilterForTaskCardsFactory

        override fun setFolder(folder: UUID): CreateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory\$CppProxy.setFolder(java.util.UUID)")
            assert(!destroyed.get())
            return native_setFolder(this.nativeRef, this.isRef, folder)
        }

        /**
         * The native side declares a nullable UUID, while the public setter only ever passes a
         * non-null one.
         */
        private external fun native_setFolder(_nativeRef: Long, _isRef: Boolean, folder: UUID?): CreateFilterForTaskCardsFactory

        override fun setRegulation(regulation: UUID): CreateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory\$CppProxy.setRegulation(java.util.UUID)")
            assert(!destroyed.get())
            return native_setRegulation(this.nativeRef, this.isRef, regulation)
        }

        private external fun native_setRegulation(_nativeRef: Long, _isRef: Boolean, regulation: UUID?): CreateFilterForTaskCardsFactory

        override fun setFace1(face1: UUID): CreateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory\$CppProxy.setFace1(java.util.UUID)")
            assert(!destroyed.get())
            return native_setFace1(this.nativeRef, this.isRef, face1)
        }

        private external fun native_setFace1(_nativeRef: Long, _isRef: Boolean, face1: UUID?): CreateFilterForTaskCardsFactory

        override fun setAuthorFace(face: UUID): CreateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory\$CppProxy.setAuthorFace(java.util.UUID)")
            assert(!destroyed.get())
            return native_setAuthorFace(this.nativeRef, this.isRef, face)
        }

        private external fun native_setAuthorFace(_nativeRef: Long, _isRef: Boolean, face: UUID?): CreateFilterForTaskCardsFactory

        override fun setDescription(description: String): CreateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory\$CppProxy.setDescription(java.lang.String)")
            assert(!destroyed.get())
            return native_setDescription(this.nativeRef, this.isRef, description)
        }

        private external fun native_setDescription(_nativeRef: Long, _isRef: Boolean, description: String): CreateFilterForTaskCardsFactory

        override fun setDescriptionJsonW(descriptionJsonW: String): CreateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory\$CppProxy.setDescriptionJsonW(java.lang.String)")
            assert(!destroyed.get())
            return native_setDescriptionJsonW(this.nativeRef, this.isRef, descriptionJsonW)
        }

        private external fun native_setDescriptionJsonW(_nativeRef: Long, _isRef: Boolean, descriptionJsonW: String): CreateFilterForTaskCardsFactory

        override fun setDescriptionFiles(files: ArrayList<DescriptionFile?>): CreateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory\$CppProxy.setDescriptionFiles(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_setDescriptionFiles(this.nativeRef, this.isRef, files)
        }

        private external fun native_setDescriptionFiles(_nativeRef: Long, _isRef: Boolean, files: ArrayList<DescriptionFile?>): CreateFilterForTaskCardsFactory

        @Throws(SbisException::class)
        override fun build(): CreateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory\$CppProxy.build()")
            assert(!destroyed.get())
            // Any SbisException thrown natively propagates from here to the caller.
            return native_build(this.nativeRef, this.isRef)
        }

        private external fun native_build(_nativeRef: Long, _isRef: Boolean): CreateFilterForTaskCardsFactory
    }

    companion object {
        /**
         * A natively implemented static accessor. JvmStatic lets Java reach it without the
         * companion instance.
         */
        @JvmStatic
        external fun getObject(): CreateFilterForTaskCardsFactory
    }
}

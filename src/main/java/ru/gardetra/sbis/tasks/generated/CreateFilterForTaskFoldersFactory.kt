/*
 * Describes a chainable factory for task-folder filter data that takes a name and a parent folder
 * and is finished by build(), which may throw SbisException. CppProxy keeps only a native handle,
 * an isRef flag and a destroyed marker. Each call is reported to Instrumentator, then asserted to
 * be on a live proxy, then forwarded to a JNI method that returns the next factory. Instances come
 * from the static getObject(), and destroy() or finalization releases the native object once.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Фабрика создания модели для формирования данных для папок задач.
 */
@Keep
abstract class CreateFilterForTaskFoldersFactory {

    abstract fun setName(name: String): CreateFilterForTaskFoldersFactory

    /**
     * The value is non-null here, although the native counterpart declares UUID?.
     */
    abstract fun setParentFolder(parentFolder: UUID): CreateFilterForTaskFoldersFactory

    @Throws(SbisException::class)
    abstract fun build(): CreateFilterForTaskFoldersFactory

    class CppProxy : CreateFilterForTaskFoldersFactory {
        private var nativeRef: Long

        private var destroyed = AtomicBoolean(false)

        /**
         * A zero handle is rejected with RuntimeException before any native call can receive it.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private var isRef: Boolean

        fun destroy() {
            // getAndSet ensures a single nativeDestroy call however many times destroy() or
            // finalize() run.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun setName(name: String): CreateFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskFoldersFactory\$CppProxy.setName(java.lang.String)")
            assert(!destroyed.get())
            return native_setName(this.nativeRef, this.isRef, name)
        }

        private external fun native_setName(_nativeRef: Long, _isRef: Boolean, name: String): CreateFilterForTaskFoldersFactory

        override fun setParentFolder(parentFolder: UUID): CreateFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskFoldersFactory\$CppProxy.setParentFolder(java.util.UUID)")
            assert(!destroyed.get())
            return native_setParentFolder(this.nativeRef, this.isRef, parentFolder)
        }

        private external fun native_setParentFolder(_nativeRef: Long, _isRef: Boolean, parentFolder: UUID?): CreateFilterForTaskFoldersFactory

        @Throws(SbisException::class)
        override fun build(): CreateFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskFoldersFactory\$CppProxy.build()")
            assert(!destroyed.get())
            return native_build(this.nativeRef, this.isRef)
        }

        private external fun native_build(_nativeRef: Long, _isRef: Boolean): CreateFilterForTaskFoldersFactory
    }

    companion object {
        /**
         * A natively implemented static accessor, exposed to Java as a static method.
         */
        @JvmStatic
        external fun getObject(): CreateFilterForTaskFoldersFactory
    }
}

/*
 * Builds a folder-update filter through native code by chained calls. getObject() yields the
 * starting factory. setFolderUuid, changeName and changeParentFolder each return a factory, so
 * calls can be chained, and build() returns the final one. CppProxy keeps a native handle and
 * reports each call to Instrumentator. It then checks that it was not destroyed and forwards the
 * handle, isRef and the arguments to the matching external method. destroy() and finalize release
 * the handle at most once.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class UpdateFilterForTaskFoldersFactory
{
    /**
     * Метод создает фильтр c отредактированными полями
     */
    @Throws(SbisException::class)
    abstract fun build(): UpdateFilterForTaskFoldersFactory

    /**
     * Метод добавляет новое наименование папки в фильтр
     */
    abstract fun changeName(name: String): UpdateFilterForTaskFoldersFactory

    /**
     * Метод добавляет папку-родителя в фильтр
     */
    abstract fun changeParentFolder(parentFolder: UUID): UpdateFilterForTaskFoldersFactory

    /**
     * Метод задает текущий идентификатор папки
     */
    abstract fun setFolderUuid(folder: UUID): UpdateFilterForTaskFoldersFactory

    class CppProxy: UpdateFilterForTaskFoldersFactory
    {
        // Native handle used by every forwarded call and by nativeDestroy. The constructor rejects
        // zero.
        private val nativeRef: Long
        private val isRef: Boolean
        // Flips to true on the first destroy(), after which no other method may be called.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }

            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Метод создает фильтр c отредактированными полями
         */
        @Throws(SbisException::class)
        override fun build(): UpdateFilterForTaskFoldersFactory {
            // The signature string is recorded even when the assertion below would fail.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskFoldersFactory\$CppProxy.build()")
            // Guards the precondition that destroy() has not run, but it is checked only when JVM
            // assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_build(this.nativeRef, this.isRef)
        }

        private external fun native_build(_nativeRef: Long, _isRef: Boolean): UpdateFilterForTaskFoldersFactory

        /**
         * Метод добавляет новое наименование папки в фильтр
         */
        override fun changeName(name: String): UpdateFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskFoldersFactory\$CppProxy.changeName(java.lang.String)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Returns the factory that the native side produces, which lets callers continue the
            // chain.
            return native_changeName(this.nativeRef, this.isRef, name)
        }

        private external fun native_changeName(_nativeRef: Long, _isRef: Boolean, name: String): UpdateFilterForTaskFoldersFactory

        /**
         * Метод добавляет папку-родителя в фильтр
         */
        override fun changeParentFolder(parentFolder: UUID): UpdateFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskFoldersFactory\$CppProxy.changeParentFolder(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_changeParentFolder(this.nativeRef, this.isRef, parentFolder)
        }

        private external fun native_changeParentFolder(_nativeRef: Long, _isRef: Boolean, parentFolder: UUID): UpdateFilterForTaskFoldersFactory

        fun destroy() {
            // getAndSet reads and sets in one step, so of two racing calls only one sees false and
            // calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // If the collector finalizes a proxy that was never destroyed, it is still released here.
        // After an explicit destroy() this does nothing.
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Метод задает текущий идентификатор папки
         */
        override fun setFolderUuid(folder: UUID): UpdateFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskFoldersFactory\$CppProxy.setFolderUuid(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_setFolderUuid(this.nativeRef, this.isRef, folder)
        }

        private external fun native_setFolderUuid(_nativeRef: Long, _isRef: Boolean, folder: UUID): UpdateFilterForTaskFoldersFactory
    }

    // @JvmStatic exposes getObject() as a static method of the class, the entry point for a new
    // chain.
    companion object {
        /**
         * Метод создает начальный фильтр
         */
        @JvmStatic
        external fun getObject(): UpdateFilterForTaskFoldersFactory
    }
}

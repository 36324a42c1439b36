/*
 * Collects parameters on a native object through chained calls: getObject supplies a factory,
 * setters record the owner face and the documents, and build is called last. Each setter and build
 * returns a DeleteFilterForTaskCardsFactory from native code, which lets calls be chained.
 * CppProxy forwards every call with its native handle and isRef flag, after calling
 * Instrumentator.invokeSteps with the method's signature string and checking that destroy has not
 * run. The native handle is released once, by destroy or at finalization.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * <p>Используем, чтобы удалить фильтры из БЛ карточек задач.</p>
 * <p>Все методы возвращают указатель на себя.</p>
 */
@Keep
abstract class DeleteFilterForTaskCardsFactory {
    /**
     * <p>Завершая модификацию, необходимо вызвать этот метод, чтобы сгенерировать JSON.</p>
     */
    @Throws(SbisException::class)
    abstract fun build(  ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory

    /**
     * Sets the owner face by UUID and returns whatever factory the native side gives back.
     */
    abstract fun setOwnerFace( face: java.util.UUID ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory

    /**
     * Takes documents as TotalId values; the two deprecated setters below take plain UUIDs or Long
     * ids and name this method as their replacement.
     */
    abstract fun setDocIds( docs: ArrayList<TotalId> ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory

    /**
     * <p>Добавляет uuid документов, для которых требуется удалить фильтры.</p>
     */
    @Deprecated(message = "Переходим на метод setDocIds")
    abstract fun setDocUuids( docs: ArrayList<java.util.UUID> ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory

    /**
     * <p>Добавляет serverId документов, для которых требуется удалить фильтры.</p>
     */
    @Deprecated(message = "Переходим на метод setDocIds")
    abstract fun setDocCloudIds( docs: ArrayList<Long> ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory



    companion object {
        /**
         * <p>Получение фабрики через метод DeleteFilterForTaskCardsFactory.getObject() вместо конструктора</p>
         */
        @JvmStatic
        external fun getObject(): DeleteFilterForTaskCardsFactory
    }

    class CppProxy : DeleteFilterForTaskCardsFactory
    {
        private val nativeRef : Long
        private val isRef : Boolean
        // Becomes true on the first destroy, so later destroy or finalize calls skip
        // nativeDestroy.
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef : Long, isRef : Boolean) {
            // Zero means no native object, so construction fails here rather than storing an
            // unusable handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero") ;
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }


        // On the JVM this declaration is Object.finalize, so garbage collection calls destroy if
        // the owner never did.
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // build declares SbisException, so Java callers must catch or rethrow it; none of the
        // setters declare it.
        @Throws(SbisException::class)override
            fun build(  ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory {
                Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory\$CppProxy.build()" )
                // Kotlin assert checks this only when JVM assertions are enabled.
                assert(!this.destroyed.get()) ;
                return native_build(this.nativeRef, this.isRef)
            }
            private external fun native_build(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory
        override
            fun setOwnerFace( face: java.util.UUID ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory {
                Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory\$CppProxy.setOwnerFace(java.util.UUID)" )
                assert(!this.destroyed.get()) ;
                return native_setOwnerFace(this.nativeRef, this.isRef, face)
            }
        private external fun native_setOwnerFace(_nativeRef: Long, _isRef: Boolean, face: java.util.UUID ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory
        override
            fun setDocIds( docs: ArrayList<TotalId> ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory {
                Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory\$CppProxy.setDocIds(java.util.ArrayList)" )
                assert(!this.destroyed.get()) ;
                return native_setDocIds(this.nativeRef, this.isRef, docs)
            }
        private external fun native_setDocIds(_nativeRef: Long, _isRef: Boolean, docs: ArrayList<TotalId> ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory
        @Deprecated(message = "Переходим на метод setDocIds")
        override
            // Passes the UUID list to its own native function as is; no conversion to TotalId
            // happens in Kotlin.
            fun setDocUuids( docs: ArrayList<java.util.UUID> ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory {
                Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory\$CppProxy.setDocUuids(java.util.ArrayList)" )
                assert(!this.destroyed.get()) ;
                return native_setDocUuids(this.nativeRef, this.isRef, docs)
            }
        private external fun native_setDocUuids(_nativeRef: Long, _isRef: Boolean, docs: ArrayList<java.util.UUID> ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory
        @Deprecated(message = "Переходим на метод setDocIds")
        override
            // Long ids likewise go straight to native code, with no conversion to TotalId here.
            fun setDocCloudIds( docs: ArrayList<Long> ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory {
                Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory\$CppProxy.setDocCloudIds(java.util.ArrayList)" )
                assert(!this.destroyed.get()) ;
                return native_setDocCloudIds(this.nativeRef, this.isRef, docs)
            }
        private external fun native_setDocCloudIds(_nativeRef: Long, _isRef: Boolean, docs: ArrayList<Long> ): ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory
    }
}

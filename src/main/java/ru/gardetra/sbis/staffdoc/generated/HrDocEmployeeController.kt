/*
 * Native-backed CRUD controller for HrDocEmployeeModel whose create takes no input, so the Crud
 * parameter type is Unit. Callers get an instance from the native instance(). Its CppProxy
 * forwards create, read, update and delete across JNI, using a stored handle and an isRef flag.
 * Each forwarded call first reports its signature to Instrumentator and then expects that the
 * proxy is not yet destroyed. destroy() or finalize releases the handle at most once, and no call
 * should follow that release.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

@Keep
abstract class HrDocEmployeeController () : ru.gardetra.sbis.service.generated.Crud<ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel, Unit>  {

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create() : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p : Unit) : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel  {
        return create()
    }

    companion object {

        @JvmStatic
        external fun instance () : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeController
    }

    class CppProxy (
        private var nativeRef : Long,
        private var isRef : Boolean) : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeController()  {

        /**
         * getAndSet on this flag lets only the first destroy call reach nativeDestroy.
         */
        private var destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            // Zero is refused, so every live proxy holds a non-zero handle.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create() : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel {Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeController${'$'}CppProxy.create()")
            // assert runs only when JVM assertions are enabled; without them this line checks
            // nothing.
            assert(!destroyed.get())
            return native_create(nativeRef,isRef)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id : UUID) : Boolean {Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeController${'$'}CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef,isRef,id)
        }

        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef,isRef)
        }

        /**
         * Finalization calls destroy, so a proxy that was never destroyed still frees its handle
         * once, while an earlier explicit destroy turns this call into a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * The nullable return lets native code report that there is no model for this id.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id : UUID) : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel? {Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeController${'$'}CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef,isRef,id)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel) : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel {Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeController${'$'}CppProxy.update(ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel)")
            assert(!destroyed.get())
            return native_update(nativeRef,isRef,m)
        }

        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)

        private external fun native_create(_nativeRef : Long, _isRef : Boolean) : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel

        private external fun native_delete(_nativeRef : Long, _isRef : Boolean, id : UUID) : Boolean

        private external fun native_read(_nativeRef : Long, _isRef : Boolean, id : UUID) : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel?

        private external fun native_update(_nativeRef : Long, _isRef : Boolean, m : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel) : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeModel
    }
}

/*
 * Connects the Crud operations for bound contact data, plus unbind, to a native object. CppProxy
 * implements each operation by calling a matching private external function with its stored handle
 * and isRef flag. Before that call, every operation asserts that the proxy is not destroyed. Every
 * operation except read first reports its full signature to Instrumentator. The checked exceptions
 * declared with @Throws are raised from the native side. destroy or finalize frees the handle at
 * most once.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

@Keep
abstract class BoundCdCrud: Crud<BoundContactDataModel, BoundCdInfo> {

    /**
     * Аналог Delete для отвязки клиента от ContactBinding
     */
    abstract fun unbind(binding: ContactBindingId, contact: UUID): Boolean

    class CppProxy: BoundCdCrud {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        /**
         * Construction is rejected before any field is set if the handle is zero.
         */
        constructor(nativeRef: Long, isRef: Boolean) { if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        fun destroy() {
            // The atomic flag ensures nativeDestroy runs at most once, whether destroy or finalize
            // comes first.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: BoundCdInfo): BoundContactDataModel {
              // The signature string uses ${'$'} to produce a literal $ for the nested class name,
              // matching the JVM binary name BoundCdCrud$CppProxy.
              Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.BoundCdCrud${'$'}CppProxy.create(ru.gardetra.sbis.crm.generated.BoundCdInfo)")
             // The assert is checked only when JVM assertions are enabled. Otherwise the call goes
             // straight to native code.
             assert(!this.destroyed.get())
            return native_create(this.nativeRef, this.isRef, p)
                    }
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, p: BoundCdInfo): BoundContactDataModel


        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): BoundContactDataModel? {
            // read has no Instrumentator step. A null from native code is returned unchanged.
            assert(!this.destroyed.get())
            return native_read(this.nativeRef, this.isRef, id)
                    }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): BoundContactDataModel?


        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: BoundContactDataModel): BoundContactDataModel {
              Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.BoundCdCrud${'$'}CppProxy.update(ru.gardetra.sbis.crm.generated.BoundContactDataModel)")
             assert(!this.destroyed.get())
            return native_update(this.nativeRef, this.isRef, m)
                    }
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: BoundContactDataModel): BoundContactDataModel


        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
              Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.BoundCdCrud${'$'}CppProxy.delete(java.util.UUID)")
             assert(!this.destroyed.get())
            return native_delete(this.nativeRef, this.isRef, id)
                    }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean


        override fun unbind(binding: ContactBindingId, contact: UUID): Boolean {
              Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.BoundCdCrud${'$'}CppProxy.unbind(ru.gardetra.sbis.crm.generated.ContactBindingId,java.util.UUID)")
             assert(!this.destroyed.get())
            return native_unbind(this.nativeRef, this.isRef, binding, contact)
                    }
        private external fun native_unbind(_nativeRef: Long, _isRef: Boolean, binding: ContactBindingId, contact: UUID): Boolean


    }

}

/*
 * UserDevicesController offers create, read, update and delete for UserDevice, plus ending all
 * sessions and toggling expansion by UserDeviceType. CppProxy implements each of these by passing
 * its stored nativeRef and isRef, with the call's arguments, to a matching external function. The
 * companion's native instance() returns a controller. A CppProxy needs a nonzero handle. destroy
 * releases the handle at most once, and finalize calls destroy so the native object is freed even
 * when nobody destroyed it explicitly.
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 *  Контроллер пользовательских устройств
 */
@Keep
abstract class UserDevicesController : Crud<UserDevice, Unit> {
    /**
     * With Unit as the Crud parameter type, the argument carries no data, so this override drops
     * it and delegates to the parameterless create that subclasses implement.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): UserDevice {
        return create()
    }
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): UserDevice
    /**
     * Завершить сессии на всех устройствах
     */
    abstract fun endAllActiveSessions()
    abstract fun toggleExpand(type: UserDeviceType)
    /**
     * nativeRef is the handle that every native call and nativeDestroy receive, always together
     * with isRef.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : UserDevicesController() {

        init {
            // A zero handle is rejected at construction, so every later native call gets a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): UserDevice {
            // Each proxy method first calls Instrumentator.invokeSteps with its own qualified
            // signature string, then forwards its arguments to the matching external function.
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.UserDevicesController\$CppProxy.create()");
            destroyed.get()
            return native_create(this.nativeRef, isRef)
        }
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.UserDevicesController\$CppProxy.delete(java.util.UUID)");
            destroyed.get()
            return native_delete(this.nativeRef, isRef, id)
        }
        override fun endAllActiveSessions() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.UserDevicesController\$CppProxy.endAllActiveSessions()");
            destroyed.get()
            native_endAllActiveSessions(this.nativeRef, isRef)
        }
        override fun toggleExpand(type: UserDeviceType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.UserDevicesController\$CppProxy.toggleExpand(ru.gardetra.sbis.userdevices.generated.UserDeviceType)");
            destroyed.get()
            native_toggleExpand(this.nativeRef, isRef, type)
        }
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): UserDevice? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.UserDevicesController\$CppProxy.read(java.util.UUID)");
            destroyed.get()
            return native_read(this.nativeRef, isRef, id)
        }
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: UserDevice): UserDevice {
            Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.UserDevicesController\$CppProxy.update(ru.gardetra.sbis.userdevices.generated.UserDevice)");
            destroyed.get()
            return native_update(this.nativeRef, isRef, m)
        }
        // Shared by destroy and finalize; it starts false.
        private var destroyed = AtomicBoolean(false)
        fun destroy() {
            // getAndSet reads the old value and sets true atomically. If destroy runs twice or
            // concurrently, for example an explicit call followed by finalize, only the first
            // caller sees false and calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // The JVM invokes this before collecting the object, so a proxy that was never destroyed
        // explicitly still releases its native object.
        fun finalize() {
            destroy()
        }
        // These functions are resolved in native code through JNI by their names and signatures,
        // so renaming one breaks the lookup unless the native side changes too.
        private external fun native_create(
            _nativeRef: Long, _isRef: Boolean
        ): UserDevice
        private external fun native_delete(
            _nativeRef: Long, _isRef: Boolean, id: UUID
        ): Boolean
        private external fun native_endAllActiveSessions(
            _nativeRef: Long, _isRef: Boolean
        )
        private external fun native_toggleExpand(
            _nativeRef: Long, _isRef: Boolean, type: UserDeviceType
        )
        // The result is nullable, so callers of read must handle null.
        private external fun native_read(
            _nativeRef: Long, _isRef: Boolean, id: UUID
        ): UserDevice?
        private external fun native_update(
            _nativeRef: Long, _isRef: Boolean, m: UserDevice
        ): UserDevice
    }
    /**
     * JvmStatic exposes this as a static method on UserDevicesController, so Java callers use
     * UserDevicesController.instance() without going through Companion.
     */
    companion object {
        /**
         * Получить инстанцию контроллера
         */
        @JvmStatic external fun instance(): UserDevicesController
    }
}

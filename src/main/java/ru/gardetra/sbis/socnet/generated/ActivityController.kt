/*
 * Declares an abstract hook for reporting that a social network entity, given by UUID and type,
 * came into view. CppProxy implements it by passing each call, together with a native handle, to
 * external JNI functions. The proxy owns that handle. It is freed once, by an explicit destroy or
 * by finalization, and calls after that are not allowed.
 */
package ru.gardetra.sbis.socnet.generated

import java.util.concurrent.atomic.AtomicBoolean

/**Контроллер, предоставляющий интерфейс для регистрации активностей просмотра экрана. */
abstract class ActivityController() {

    /**
     * Метод регистрации появления в поле зрения полезных сущностей соцсети по uuid.
     * @groupUuid uuid сущности в соцсети.
     * @entityType тип сущности.
     */
    abstract fun registerView(groupUuid: java.util.UUID, entityType: ru.gardetra.sbis.socnet.generated.ActivityEntityType)
    companion object {

    }

    class CppProxy(private var nativeRef: Long) : ru.gardetra.sbis.socnet.generated.ActivityController() {

        /**
         * A zero handle is rejected at construction, so every proxy that exists carries a non-zero
         * native reference.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private var destroyed = AtomicBoolean(false)

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet lets only the first caller see false, so nativeDestroy runs at most once,
            // even if destroy and finalize both run or overlap.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * This check runs only when JVM assertions are enabled. Otherwise a call after destroy
         * still passes the freed handle to native code.
         */
        override fun registerView(groupUuid: java.util.UUID, entityType: ru.gardetra.sbis.socnet.generated.ActivityEntityType)
        { assert(this.destroyed.get() == false) { ("trying to use a destroyed object") }
            native_registerView(this.nativeRef, groupUuid, entityType)
        }
        private external fun native_registerView(_nativeRef: Long, groupUuid: java.util.UUID, entityType: ru.gardetra.sbis.socnet.generated.ActivityEntityType)


    }
}

/*
 * Gives access to the punishments for a violation through native code. instance() returns the
 * singleton controller, and its CppProxy passes every call, together with the native handle it
 * holds, to the matching external function. punishmentsUpdated() returns the event object whose
 * subscribers receive updated punishment lists.
 */
package ru.gardetra.sbis.schedule_control.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

abstract class PunishmentController {
    abstract fun getPunishments(violationUuid: UUID): ArrayList<PunishmentViewModel>

    abstract fun punishmentsUpdated(): PunishmentsUpdatedEvent

    companion object {
        /**
         * Возвращает singleton контроллера взысканий.
         * @returns PunishmentController.
         */
        @JvmStatic
        external fun instance(): PunishmentController
    }

    class CppProxy(
        private var nativeRef: Long
    ) : PunishmentController() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every proxy that exists holds a nonzero
            // reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first call to destroy or finalize release the native object;
            // later calls do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun getPunishments(violationUuid: UUID): ArrayList<PunishmentViewModel> {
            // The destroyed check is an assert, so it takes effect only when JVM assertions are
            // enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPunishments(nativeRef, violationUuid)
        }


        override fun punishmentsUpdated(): PunishmentsUpdatedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_punishmentsUpdated(nativeRef)
        }


        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_getPunishments(_nativeRef: Long, violationUuid: UUID): ArrayList<PunishmentViewModel>
        external private fun native_punishmentsUpdated(_nativeRef: Long): PunishmentsUpdatedEvent
    }
}

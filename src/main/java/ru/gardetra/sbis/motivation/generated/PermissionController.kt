/*
 * Declares an abstract set of access checks: Boolean queries that take either a person UUID or no
 * argument, plus four methods that return event objects instead of Booleans. The implementation
 * comes from the native instance() function. CppProxy implements every method by passing its
 * stored native handle and isRef flag to a matching external function. Each override runs in the
 * same order: it reports its own signature string to Instrumentator.invokeSteps, asserts that the
 * proxy has not been destroyed, and then forwards the call. The handle is released at most once,
 * through destroy, which can be called explicitly or from finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keep prevents code shrinking from removing or renaming this class and its members, because the
 * external functions below are bound by class and method name.
 */
@Keep
public abstract class PermissionController {

    /**
     * The parameterless methods badgesPersonCardAccess, kpiPersonCardAccess,
     * motivationProfileAccess, ratingsPersonCardAccess and salaryAccess return event objects
     * rather than a Boolean answer.
     */
    abstract fun badgesPersonCardAccess(): BadgesPersonCardAccessEvent

    /**
     * Each per-person check comes as a pair, a plain name and a Refresh-suffixed name, and both
     * members of a pair take the same person UUID.
     */
    abstract fun hasBadgesPersonCardAccess(personUuid: UUID): Boolean

    abstract fun hasBadgesPersonCardAccessRefresh(personUuid: UUID): Boolean

    abstract fun hasKpiPersonCardAccess(personUuid: UUID): Boolean

    abstract fun hasKpiPersonCardAccessRefresh(personUuid: UUID): Boolean

    /**
     * The profile checks take no person argument, so they answer for the context the native side
     * holds rather than for a given UUID.
     */
    abstract fun hasNewMotivationProfileAccess(): Boolean

    abstract fun hasNewMotivationProfileAccessRefresh(): Boolean

    abstract fun hasRatingsPersonCardAccess(personUuid: UUID): Boolean

    abstract fun hasRatingsPersonCardAccessRefresh(personUuid: UUID): Boolean

    abstract fun hasSalaryPersonCardAccess(personUuid: UUID): Boolean

    abstract fun hasSalaryPersonCardAccessRefresh(personUuid: UUID): Boolean

    abstract fun hasSalaryProfileAccess(): Boolean

    abstract fun hasSalaryProfileAccessRefresh(): Boolean

    abstract fun kpiPersonCardAccess(): KpiPersonCardAccessEvent

    abstract fun motivationProfileAccess(): MotivationProfileAccessEvent

    abstract fun ratingsPersonCardAccess(): RatingsPersonCardAccessEvent

    abstract fun salaryAccess(): SalaryAccessEvent

    companion object {

        /**
         * JvmStatic lets callers use PermissionController.instance() as a static method of the
         * class itself, with no Companion hop.
         */
        @JvmStatic
        external fun instance(): PermissionController
    }

    /**
     * Holds a native handle and an isRef flag for its whole life and passes both, unchanged, into
     * every native call and into nativeDestroy.
     */
    class CppProxy constructor (
        private var nativeRef: Long,
        private var isRef: Boolean
    ): PermissionController() {
        /**
         * Because this is atomic, a finalizer thread and an explicit caller can both run destroy
         * and only one of them sees false and releases the handle.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so CppProxy(0L, false) throws a
            // RuntimeException before any native method can receive it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun badgesPersonCardAccess(): BadgesPersonCardAccessEvent {
            // The string is the fully qualified method name, including the $CppProxy nested class
            // and the parameter types. Each override passes its own, for example
            // hasBadgesPersonCardAccess(java.util.UUID).
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.badgesPersonCardAccess()")
            // Methods must not be called after destroy. This check runs only when JVM assertions
            // are enabled and does nothing otherwise.
            assert(!destroyed.get())
            // The result comes straight back from native code, with no caching or conversion on
            // the Kotlin side.
            return native_badgesPersonCardAccess(nativeRef, isRef)
        }
        /**
         * Every override has a private external partner of this form, and the native library must
         * export each one under this exact name and parameter list.
         */
        private external fun native_badgesPersonCardAccess(nativeRef: Long, isRef: Boolean): BadgesPersonCardAccessEvent

        override fun hasBadgesPersonCardAccess(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasBadgesPersonCardAccess(java.util.UUID)")
            assert(!destroyed.get())
            // The UUID object is handed to native code as is, and no null check happens here
            // because the Kotlin type is non-null.
            return native_hasBadgesPersonCardAccess(nativeRef, isRef, personUuid)
        }
        private external fun native_hasBadgesPersonCardAccess(nativeRef: Long, isRef: Boolean, personUuid: UUID): Boolean

        override fun hasBadgesPersonCardAccessRefresh(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasBadgesPersonCardAccessRefresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_hasBadgesPersonCardAccessRefresh(nativeRef, isRef, personUuid)
        }
        private external fun native_hasBadgesPersonCardAccessRefresh(nativeRef: Long, isRef: Boolean, personUuid: UUID): Boolean

        override fun hasKpiPersonCardAccess(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasKpiPersonCardAccess(java.util.UUID)")
            assert(!destroyed.get())
            return native_hasKpiPersonCardAccess(nativeRef, isRef, personUuid)
        }
        private external fun native_hasKpiPersonCardAccess(nativeRef: Long, isRef: Boolean, personUuid: UUID): Boolean

        override fun hasKpiPersonCardAccessRefresh(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasKpiPersonCardAccessRefresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_hasKpiPersonCardAccessRefresh(nativeRef, isRef, personUuid)
        }
        private external fun native_hasKpiPersonCardAccessRefresh(nativeRef: Long, isRef: Boolean, personUuid: UUID): Boolean

        override fun hasNewMotivationProfileAccess(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasNewMotivationProfileAccess()")
            assert(!destroyed.get())
            return native_hasNewMotivationProfileAccess(nativeRef, isRef)
        }
        private external fun native_hasNewMotivationProfileAccess(nativeRef: Long, isRef: Boolean): Boolean

        override fun hasNewMotivationProfileAccessRefresh(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasNewMotivationProfileAccessRefresh()")
            assert(!destroyed.get())
            return native_hasNewMotivationProfileAccessRefresh(nativeRef, isRef)
        }
        private external fun native_hasNewMotivationProfileAccessRefresh(nativeRef: Long, isRef: Boolean): Boolean

        override fun hasRatingsPersonCardAccess(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasRatingsPersonCardAccess(java.util.UUID)")
            assert(!destroyed.get())
            return native_hasRatingsPersonCardAccess(nativeRef, isRef, personUuid)
        }
        private external fun native_hasRatingsPersonCardAccess(nativeRef: Long, isRef: Boolean, personUuid: UUID): Boolean

        override fun hasRatingsPersonCardAccessRefresh(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasRatingsPersonCardAccessRefresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_hasRatingsPersonCardAccessRefresh(nativeRef, isRef, personUuid)
        }
        private external fun native_hasRatingsPersonCardAccessRefresh(nativeRef: Long, isRef: Boolean, personUuid: UUID): Boolean

        override fun hasSalaryPersonCardAccess(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasSalaryPersonCardAccess(java.util.UUID)")
            assert(!destroyed.get())
            return native_hasSalaryPersonCardAccess(nativeRef, isRef, personUuid)
        }
        private external fun native_hasSalaryPersonCardAccess(nativeRef: Long, isRef: Boolean, personUuid: UUID): Boolean

        override fun hasSalaryPersonCardAccessRefresh(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasSalaryPersonCardAccessRefresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_hasSalaryPersonCardAccessRefresh(nativeRef, isRef, personUuid)
        }
        private external fun native_hasSalaryPersonCardAccessRefresh(nativeRef: Long, isRef: Boolean, personUuid: UUID): Boolean

        override fun hasSalaryProfileAccess(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasSalaryProfileAccess()")
            assert(!destroyed.get())
            return native_hasSalaryProfileAccess(nativeRef, isRef)
        }
        private external fun native_hasSalaryProfileAccess(nativeRef: Long, isRef: Boolean): Boolean

        override fun hasSalaryProfileAccessRefresh(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.hasSalaryProfileAccessRefresh()")
            assert(!destroyed.get())
            return native_hasSalaryProfileAccessRefresh(nativeRef, isRef)
        }
        private external fun native_hasSalaryProfileAccessRefresh(nativeRef: Long, isRef: Boolean): Boolean

        override fun kpiPersonCardAccess(): KpiPersonCardAccessEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.kpiPersonCardAccess()")
            assert(!destroyed.get())
            return native_kpiPersonCardAccess(nativeRef, isRef)
        }
        private external fun native_kpiPersonCardAccess(nativeRef: Long, isRef: Boolean): KpiPersonCardAccessEvent

        override fun motivationProfileAccess(): MotivationProfileAccessEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.motivationProfileAccess()")
            assert(!destroyed.get())
            return native_motivationProfileAccess(nativeRef, isRef)
        }
        private external fun native_motivationProfileAccess(nativeRef: Long, isRef: Boolean): MotivationProfileAccessEvent

        override fun ratingsPersonCardAccess(): RatingsPersonCardAccessEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.ratingsPersonCardAccess()")
            assert(!destroyed.get())
            return native_ratingsPersonCardAccess(nativeRef, isRef)
        }
        private external fun native_ratingsPersonCardAccess(nativeRef: Long, isRef: Boolean): RatingsPersonCardAccessEvent

        override fun salaryAccess(): SalaryAccessEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PermissionController\$CppProxy.salaryAccess()")
            assert(!destroyed.get())
            return native_salaryAccess(nativeRef, isRef)
        }
        private external fun native_salaryAccess(nativeRef: Long, isRef: Boolean): SalaryAccessEvent

        /**
         * A plain fun named finalize is how Kotlin declares a JVM finalizer, so the garbage
         * collector calls it on an unreachable proxy and frees the handle if no one destroyed it
         * earlier.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value. The first call reads false and frees the
            // handle, while a second call, from finalize or from user code, reads true and does
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}

/*
 * Exposes a motivation data service to Kotlin as an abstract API. Its one implementation shown
 * here, CppProxy, forwards every call to native code through a handle. The native side supplies
 * the controller through the static instance() call. Each proxy method reports its full signature
 * to Instrumentator.invokeSteps, asserts that the proxy is not destroyed, and passes the handle,
 * the isRef flag and its own arguments to a matching external function, returning that function's
 * result unchanged. The handle is shared by all calls and is released at most once, by destroy or
 * by finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class MotivationController {

    /**
     * Wraps one native object, and every override is a thin pass-through, so results, nulls and
     * thrown errors all come from the native entry it calls.
     */
    class CppProxy : MotivationController {

        /**
         * Opaque handle to the native object, fixed at construction and passed to every external
         * call; the constructor guarantees it is nonzero.
         */
        private val nativeRef: Long
        /**
         * Passed unchanged to every native call, including nativeDestroy; nothing on the Kotlin
         * side reads it.
         */
        private val isRef: Boolean
        /**
         * Flips to true once, in destroy; it prevents a second nativeDestroy and is what the
         * per-call assertions check.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Rejects a zero handle with a RuntimeException before any field is set, so no proxy ever
         * exists with a zero handle.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * getAndSet checks and marks in one atomic step: the first caller gets false and frees the
         * native object, while any later or concurrent caller gets true and does nothing. After
         * this, the assertions treat a call to any other method as an error.
         */
        fun destroy() {
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs destroy when the object is finalized, so the native object is released even if
         * destroy was never called; if it already ran, the flag turns this into a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Asks native code for the data-error event object on every call; this class neither
         * caches it nor creates it.
         */
        override fun dataError(): DataErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.dataError()")
            // The same guard appears in every method, and it is evaluated only when JVM assertions
            // are enabled, so it works as a debugging check rather than a runtime barrier.
            assert(!destroyed.get())

            return native_dataError(nativeRef, isRef)
        }

        private external fun native_dataError(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataErrorEvent

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())

            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataRefreshedEvent

        /**
         * Passes both dates as they are, with no ordering or range check between startDate and
         * endDate, so any validation happens on the native side.
         */
        override fun getKpiTimeQuantum(startDate: Date, endDate: Date): TimeQuantum {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.getKpiTimeQuantum(java.util.Date,java.util.Date)")
            assert(!destroyed.get())

            return native_getKpiTimeQuantum(nativeRef, isRef, startDate, endDate)
        }

        private external fun native_getKpiTimeQuantum(
            _nativeRef: Long,
            _isRef: Boolean,
            startDate: Date,
            endDate: Date
        ): TimeQuantum

        /**
         * Returns the nullable Long from native code unchanged, so callers must handle null.
         */
        override fun getKpiSchemeId(personUuid: UUID): Long? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.getKpiSchemeId(java.util.UUID)")
            assert(!destroyed.get())

            return native_getKpiSchemeId(nativeRef, isRef, personUuid)
        }

        private external fun native_getKpiSchemeId(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID
        ): Long?

        override fun getKpiSchemeIdRefresh(personUuid: UUID): Long? {
            // This Refresh variant takes the same argument as getKpiSchemeId but goes to its own
            // native entry, native_getKpiSchemeIdRefresh.
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.getKpiSchemeIdRefresh(java.util.UUID)")
            assert(!destroyed.get())

            return native_getKpiSchemeIdRefresh(nativeRef, isRef, personUuid)
        }

        private external fun native_getKpiSchemeIdRefresh(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID
        ): Long?

        override fun getKpiSchemes(
            personUuid: UUID,
            timeQuantum: TimeQuantum,
            currentSchemeId: Long?
        ): ArrayList<KpiSchemeViewModel> {
            // currentSchemeId may be null and reaches native code as null; the returned ArrayList
            // is built natively and returned as is.
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.getKpiSchemes(java.util.UUID,ru.gardetra.sbis.motivation.generated.TimeQuantum,java.lang.Long)")
            assert(!destroyed.get())

            return native_getKpiSchemes(
                nativeRef,
                isRef,
                personUuid,
                timeQuantum,
                currentSchemeId
            )
        }

        private external fun native_getKpiSchemes(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID,
            timeQuantum: TimeQuantum,
            currentSchemeId: Long?
        ): ArrayList<KpiSchemeViewModel>

        /**
         * Mirrors getKpiSchemes argument for argument, but calls native_getKpiSchemesRefresh
         * instead.
         */
        override fun getKpiSchemesRefresh(
            personUuid: UUID,
            timeQuantum: TimeQuantum,
            currentSchemeId: Long?
        ): ArrayList<KpiSchemeViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.getKpiSchemesRefresh(java.util.UUID,ru.gardetra.sbis.motivation.generated.TimeQuantum,java.lang.Long)")
            assert(!destroyed.get())

            return native_getKpiSchemesRefresh(
                nativeRef,
                isRef,
                personUuid,
                timeQuantum,
                currentSchemeId
            )
        }

        private external fun native_getKpiSchemesRefresh(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID,
            timeQuantum: TimeQuantum,
            currentSchemeId: Long?
        ): ArrayList<KpiSchemeViewModel>

        /**
         * Returns the badge list that native code builds for personUuid; the Refresh variant below
         * has the same shape but its own native entry.
         */
        override fun getBadgesPersonCard(personUuid: UUID): ArrayList<BadgeViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.getBadgesPersonCard(java.util.UUID)")
            assert(!destroyed.get())

            return native_getBadgesPersonCard(nativeRef, isRef, personUuid)
        }

        private external fun native_getBadgesPersonCard(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID
        ): ArrayList<BadgeViewModel>

        override fun getBadgesPersonCardRefresh(personUuid: UUID): ArrayList<BadgeViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.getBadgesPersonCardRefresh(java.util.UUID)")
            assert(!destroyed.get())

            return native_getBadgesPersonCardRefresh(nativeRef, isRef, personUuid)
        }

        private external fun native_getBadgesPersonCardRefresh(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID
        ): ArrayList<BadgeViewModel>

        /**
         * Passes the filter object through whole, and any use of its fields is left to native
         * code.
         */
        override fun getPivKindsList(filter: PivShortKindFilter): PivShortKindViewModelList {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.getPivKindsList(ru.gardetra.sbis.motivation.generated.PivShortKindFilter)")
            assert(!destroyed.get())

            return native_getPivKindsList(nativeRef, isRef, filter)
        }

        private external fun native_getPivKindsList(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: PivShortKindFilter
        ): PivShortKindViewModelList

        /**
         * The count comes back as a non-null Long; getPenaltiesCountRefresh below forwards the
         * same filter to a separate native entry.
         */
        override fun getPenaltiesCount(filter: PenaltiesCountFilter): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.getPenaltiesCount(ru.gardetra.sbis.motivation.generated.PenaltiesCountFilter)")
            assert(!destroyed.get())

            return native_getPenaltiesCount(nativeRef, isRef, filter)
        }

        private external fun native_getPenaltiesCount(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: PenaltiesCountFilter
        ): Long

        override fun getPenaltiesCountRefresh(filter: PenaltiesCountFilter): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationController\$CppProxy.getPenaltiesCountRefresh(ru.gardetra.sbis.motivation.generated.PenaltiesCountFilter)")
            assert(!destroyed.get())

            return native_getPenaltiesCountRefresh(nativeRef, isRef, filter)
        }

        private external fun native_getPenaltiesCountRefresh(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: PenaltiesCountFilter
        ): Long
    }

    /**
     * CppProxy implements these abstract members, and any other subclass would have to implement
     * every one of them.
     */
    abstract fun dataError(): DataErrorEvent

    abstract fun dataRefreshed(): DataRefreshedEvent

    abstract fun getKpiTimeQuantum(startDate: Date, endDate: Date): TimeQuantum

    abstract fun getKpiSchemeId(personUuid: UUID): Long?

    abstract fun getKpiSchemeIdRefresh(personUuid: UUID): Long?

    abstract fun getKpiSchemes(
        personUuid: UUID,
        timeQuantum: TimeQuantum,
        currentSchemeId: Long?
    ): ArrayList<KpiSchemeViewModel>

    abstract fun getKpiSchemesRefresh(
        personUuid: UUID,
        timeQuantum: TimeQuantum,
        currentSchemeId: Long?
    ): ArrayList<KpiSchemeViewModel>

    abstract fun getBadgesPersonCard(personUuid: UUID): ArrayList<BadgeViewModel>

    abstract fun getBadgesPersonCardRefresh(personUuid: UUID): ArrayList<BadgeViewModel>

    abstract fun getPivKindsList(filter: PivShortKindFilter): PivShortKindViewModelList

    abstract fun getPenaltiesCount(filter: PenaltiesCountFilter): Long

    abstract fun getPenaltiesCountRefresh(filter: PenaltiesCountFilter): Long

    companion object {

        @JvmStatic
        external fun instance(): MotivationController
    }
}
